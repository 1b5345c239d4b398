/*
 * Keeps a timeline as parallel arrays, where index i of uids and of offsets together describe one
 * period.
 */
package media;

import java.util.Arrays;

/**
 * A timeline: its periods' uids and their offsets in their windows.
 */
public class TimelineBase
{
    public final Object[] uids;
    public final long[] offsets;

    public TimelineBase(Object[] uids, long[] offsets)
    {
        this.uids = uids;
        this.offsets = offsets;
    }

    public boolean isEmpty()
    {
        return uids.length == 0;
    }

    /**
     * An unknown uid gives index -1, so this throws ArrayIndexOutOfBoundsException. With duplicate
     * uids, the first match wins.
     */
    public void getPeriod(Object uid, PeriodWindow window)
    {
        window.offset = offsets[indexOf(uid)];
    }

    public int indexOf(Object uid)
    {
        return Arrays.asList(uids).indexOf(uid);
    }
}
