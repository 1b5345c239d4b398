package app.runnable;

import media.TrackSelection;
import video.VideoSizeHolder;

/**
 * The player's listener, implemented by the caller.
 */
public interface PlayerListener
{
    void onVideoSize(VideoSizeHolder videoSize);

    void onChanged(TrackSelection selection);

    void onPositionDiscontinuity(int reason, long position, int oldIndex);
}
