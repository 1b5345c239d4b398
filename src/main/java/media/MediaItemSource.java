package media;

/**
 * A media item source, handed on as it is.
 */
public final class MediaItemSource
{
}
