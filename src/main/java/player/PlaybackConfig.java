package player;

/**
 * A playback configuration, handed on as it is.
 */
public final class PlaybackConfig
{
}
