package analytics;

import app.runnable.PeriodId;

/**
 * When and in which period an event happened.
 */
public final class EventTime
{
    public final long realtimeMs;
    public final PeriodId periodId;

    public EventTime(long realtimeMs, PeriodId periodId)
    {
        this.realtimeMs = realtimeMs;
        this.periodId = periodId;
    }
}
