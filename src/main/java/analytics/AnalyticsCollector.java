package analytics;

import android.os.SystemClock;

import app.runnable.PeriodId;

/**
 * Stamps events with the time and period they happened in and reports them to the listener.
 */
public final class AnalyticsCollector
{
    public final PeriodQueue periodQueue;
    public final AnalyticsListener listener;

    public AnalyticsCollector(PeriodQueue periodQueue, AnalyticsListener listener)
    {
        this.periodQueue = periodQueue;
        this.listener = listener;
    }

    public EventTime currentEventTime()
    {
        return eventTimeFor((PeriodId) periodQueue.current);
    }

    public EventTime eventTimeFor(PeriodId periodId)
    {
        return new EventTime(SystemClock.elapsedRealtime(), periodId);
    }

    public void report(EventTime eventTime, int eventFlag, Object event)
    {
        listener.onEvent(eventTime, eventFlag, event);
    }
}
