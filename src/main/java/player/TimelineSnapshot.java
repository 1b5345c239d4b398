/*
 * Concatenates the given timelines' uids and offsets in order while keeping the parts, e.g. [a, b]
 * with offsets [0, 5] then [c] with [7] give [a, b, c] and [0, 5, 7].
 */
package player;

import java.util.Arrays;

import media.TimelineBase;

/**
 * The holders' timelines one after another, as one timeline.
 */
public final class TimelineSnapshot extends TimelineBase
{
    public final TimelineBase[] timelines;

    public TimelineSnapshot(TimelineBase... timelines)
    {
        super(Arrays.stream(timelines).flatMap(t -> Arrays.stream(t.uids)).toArray(),
                Arrays.stream(timelines).flatMapToLong(t -> Arrays.stream(t.offsets)).toArray());
        this.timelines = timelines;
    }
}
