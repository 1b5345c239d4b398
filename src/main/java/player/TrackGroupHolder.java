package player;

import media.TimelineBase;

/**
 * One item of the playlist.
 */
public final class TrackGroupHolder
{
    public TimelineBase timeline;
}
