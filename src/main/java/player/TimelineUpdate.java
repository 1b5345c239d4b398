package player;

/**
 * An update of the timeline, handed on as it is.
 */
public final class TimelineUpdate
{
}
