package analytics;

import android.media.metrics.PlaybackSession;

/**
 * Holds the session that playback metrics are reported to.
 */
public final class MetricsReporter
{
    public final PlaybackSession playbackSession;

    public MetricsReporter(PlaybackSession playbackSession)
    {
        this.playbackSession = playbackSession;
    }
}
