package video;

/**
 * A video size, handed on as it is.
 */
public final class VideoSizeHolder
{
}
