package app.runnable;

import analytics.EventTime;
import player.ExoLock;

/**
 * The data of event 1020, handed to the analytics listener.
 */
public final class EventRunnable
{
    public final EventTime eventTime;
    public final ExoLock lock;
    public final int kind;

    public EventRunnable(EventTime eventTime, ExoLock lock, int kind)
    {
        this.eventTime = eventTime;
        this.lock = lock;
        this.kind = kind;
    }
}
