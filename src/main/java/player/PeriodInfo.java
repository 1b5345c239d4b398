package player;

import app.runnable.PeriodId;
import media.TimelineBase;

/**
 * Where playback is: the timeline, the period and the positions in it.
 */
public final class PeriodInfo
{
    public final TimelineBase timeline;
    public final PeriodId periodId;
    public final long requestedPosition;
    public final long position;

    public PeriodInfo(TimelineBase timeline, PeriodId periodId, long requestedPosition, long position)
    {
        this.timeline = timeline;
        this.periodId = periodId;
        this.requestedPosition = requestedPosition;
        this.position = position;
    }
}
