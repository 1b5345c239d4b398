/*
 * Holds the player state that queued jobs read and change: the current period info, the masking
 * index and position, the pending operation counters, and the listeners and analytics they report
 * to. update replaces the period info before it tells the listener of a position jump, so
 * currentIndex already gives the new period during that call.
 */
package player;

import java.util.List;

import analytics.AnalyticsCollector;
import events.EventHub;
import media.MediaItemSource;
import media.PeriodWindow;
import media.TrackSelection;
import util.ValueConsumer;

/**
 * The player's state that the deferred jobs read and change.
 */
public final class PlayerImpl
{
    public final List<ValueConsumer> primaryTargets;
    public final List<ValueConsumer> secondaryTargets;
    public final EventHub listeners;
    public final AnalyticsCollector analytics;
    public final List holders;
    public final PeriodWindow period = new PeriodWindow();
    public TrackSelection trackSelection;
    public MediaItemSource mediaItemSource;
    public int pendingOperations;
    public int pendingReason;
    public boolean hasPendingReason;
    public PeriodInfo currentInfo;
    public int maskingIndex;
    public long maskingPosition;

    public PlayerImpl(List<ValueConsumer> primaryTargets, List<ValueConsumer> secondaryTargets, EventHub listeners,
            AnalyticsCollector analytics, List holders)
    {
        this.primaryTargets = primaryTargets;
        this.secondaryTargets = secondaryTargets;
        this.listeners = listeners;
        this.analytics = analytics;
        this.holders = holders;
    }

    /**
     * currentInfo must be set first. An empty timeline gives maskingIndex. Otherwise this gives
     * the uid's place, e.g. c in [a, b, c] gives 2, or -1 if the uid is absent.
     */
    public int currentIndex()
    {
        return currentInfo.timeline.isEmpty() ? maskingIndex : currentInfo.timeline.indexOf(currentInfo.periodId.uid);
    }

    public void update(PeriodInfo info, int timelineReason, boolean positionChanged, int reason, long position, int oldIndex)
    {
        currentInfo = info;
        if (positionChanged)
        {
            listeners.listener.onPositionDiscontinuity(reason, position, oldIndex);
        }
    }
}
