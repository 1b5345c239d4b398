package media;

/**
 * A selection of tracks, handed on as it is.
 */
public final class TrackSelection
{
}
