/*
 * Checks that TaskDispatcher, given a target, a payload and a kind number, routes each job to the
 * right listener, player field or analytics report. A shared Calls recorder logs hub and analytics
 * calls, and two more capture the primary and secondary timeline consumers. Most tests go through
 * playerHolder, which wraps the same player that the field initializer prepares. The batch tests
 * use finishBatch, whose result depends on pendingOperations, the hasReason flag and how many
 * timelines the snapshot holds.
 */
package app.runnable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import analytics.AnalyticsCollector;
import analytics.EventCommand;
import analytics.EventTime;
import analytics.PeriodQueue;
import analytics.ReportCommand;
import events.EventHub;
import events.PlayerHolder;
import media.MediaItemSource;
import media.TimelineBase;
import media.TrackSelection;
import player.ExoLock;
import player.PeriodInfo;
import player.PlaybackConfig;
import player.PlayerImpl;
import player.PositionUpdate;
import player.SessionHolder;
import player.TimelineSnapshot;
import player.TimelineUpdate;
import player.TrackGroupHolder;
import support.WakeLockManager;
import util.ValueConsumer;

/**
 * The player and analytics jobs: kinds 8 to 12, 15, 23 and 24.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerJobsTest
{
    /**
     * Records the hub and analytics calls; the tests read the newest entry through last(), and the
     * silent cases check that seen is empty.
     */
    private final Calls calls = new Calls();
    private final Calls primary = new Calls();
    private final Calls secondary = new Calls();
    private final PeriodQueue queue = new PeriodQueue();
    /**
     * The two holders set how many timelines a snapshot must carry; the one-timeline snapshot test
     * expects a failure from this count.
     */
    private final List<TrackGroupHolder> holders = List.of(new TrackGroupHolder(), new TrackGroupHolder());
    private final PlayerImpl player = new PlayerImpl(List.of(primary), List.<ValueConsumer>of(secondary),
            new EventHub(calls), new AnalyticsCollector(queue, calls), holders);
    private final PlayerHolder playerHolder = new PlayerHolder(new SessionHolder(player));
    private final TimelineBase first = new TimelineBase(new Object[] {"x"}, new long[] {0L});
    /**
     * second lists 2_000 for "y". The offset test expects 5_000 plus this value.
     */
    private final TimelineBase second = new TimelineBase(new Object[] {"y"}, new long[] {2_000L});
    /**
     * A timeline with no periods, used where the batch should change nothing visible.
     */
    private final TimelineBase empty = new TimelineBase(new Object[0], new long[0]);

    {
        // Gives queue.current a fixed identity, so tests can check by identity that each reported
        // EventTime carries this period id.
        queue.current = new PeriodId("x", -1);
        player.currentInfo = new PeriodInfo(new TimelineBase(new Object[] {"a", "b"}, new long[] {0L, 0L}),
                new PeriodId("b", -1), 0L, 0L);
        // Set to one so that a single finishBatch closes the batch; the unfinished test raises it
        // to two first.
        player.pendingOperations = 1;
    }

    /**
     * Sends a kind 15 PositionUpdate with reason 3, which the discontinuity entry and the latched
     * pendingReason later show.
     */
    private void finishBatch(boolean hasReason, PeriodInfo info)
    {
        new TaskDispatcher(player, new PositionUpdate(1, hasReason, 3, info), 15).run();
    }

    @Test
    public void trackSelectionReachesTheHubListener()
    {
        TrackSelection selection = new TrackSelection();
        // Kind 8 runs on a WakeLockManager rather than the player holder, yet the hub listener
        // still gets the "changed" call.
        new TaskDispatcher(new WakeLockManager(new EventHub(calls)), selection, 8).run();
        assertEquals(List.of("changed", selection), calls.last());
    }

    @Test
    public void trackSelectionBecomesThePlayers()
    {
        TrackSelection selection = new TrackSelection();
        new TaskDispatcher(playerHolder, selection, 10).run();
        assertSame(selection, player.trackSelection);
        assertEquals(List.of("changed", selection), calls.last());
    }

    @Test
    public void timelineUpdatesReachTheirTargets()
    {
        TimelineUpdate toPrimary = new TimelineUpdate();
        TimelineUpdate toSecondary = new TimelineUpdate();
        new TaskDispatcher(playerHolder, toPrimary, 9).run();
        // Kinds 9 and 23 carry the same payload type, and only the kind decides whether the
        // primary or the secondary consumer gets it.
        new TaskDispatcher(playerHolder, toSecondary, 23).run();
        assertEquals(List.of(List.of("accept", toPrimary)), primary.seen);
        assertEquals(List.of(List.of("accept", toSecondary)), secondary.seen);
    }

    @Test
    public void mediaSourceIsSetAndReported()
    {
        MediaItemSource source = new MediaItemSource();
        // This dispatcher takes a MediaItemSource and a PlaybackConfig and no kind number, and its
        // report is expected to carry code 1017.
        new TaskDispatcher(playerHolder, source, new PlaybackConfig()).run();
        assertSame(source, player.mediaItemSource);
        assertEquals(1017, calls.last().get(2));
        assertSame(queue.current, ((EventTime) calls.last().get(1)).periodId);
        assertEquals(0, ((EventCommand) calls.last().get(3)).kind);
    }

    @Test
    public void mediaSourceIsClearedAfterReporting()
    {
        ExoLock lock = new ExoLock();
        player.mediaItemSource = new MediaItemSource();
        new TaskDispatcher(playerHolder, lock, 12).run();
        assertNull(player.mediaItemSource);
        // Expects that the report's fourth entry holds the same EventTime that was logged and the
        // lock that was passed in.
        EventRunnable event = (EventRunnable) calls.last().get(3);
        assertEquals(1020, calls.last().get(2));
        assertSame(calls.last().get(1), event.eventTime);
        assertSame(queue.current, event.eventTime.periodId);
        assertSame(lock, event.lock);
    }

    @Test
    public void event1013IsReported()
    {
        new TaskDispatcher(playerHolder, new ExoLock(), 24).run();
        assertEquals(1013, calls.last().get(2));
        assertSame(queue.current, ((EventTime) calls.last().get(1)).periodId);
        assertEquals(28, ((ReportCommand) calls.last().get(3)).kind);
    }

    @Test
    public void finishedBatchMovesToTheOffsetPosition()
    {
        PeriodInfo info = new PeriodInfo(new TimelineSnapshot(first, second), new PeriodId("y", -1), 5_000L, 5_000L);
        finishBatch(true, info);
        assertEquals(Arrays.asList(first, second), Arrays.asList(holders.get(0).timeline, holders.get(1).timeline));
        assertSame(info, player.currentInfo);
        assertFalse(player.hasPendingReason);
        // The expected 7_000 is the 5_000 requested plus the 2_000 that second lists for "y";
        // reason 3 comes from finishBatch.
        assertEquals(List.of("discontinuity", 3, 7_000L, 1), calls.last());
    }

    @Test
    public void adPeriodKeepsTheRequestedPosition()
    {
        // An ad index of 0 instead of -1 means the expected position stays 5_000, with no offset
        // added.
        finishBatch(true, new PeriodInfo(new TimelineSnapshot(first, second), new PeriodId("y", 0), 5_000L, 5_000L));
        assertEquals(List.of("discontinuity", 3, 5_000L, 1), calls.last());
    }

    @Test
    public void unfinishedBatchOnlyLatchesItsReason()
    {
        PeriodInfo before = player.currentInfo;
        player.pendingOperations = 2;
        // With two pending operations, one update only lowers the count to one and stores reason
        // 3; currentInfo stays the same and nothing is reported.
        finishBatch(true, new PeriodInfo(empty, new PeriodId("y", -1), 0L, 0L));
        assertEquals(1, player.pendingOperations);
        assertTrue(player.hasPendingReason);
        assertEquals(3, player.pendingReason);
        assertSame(before, player.currentInfo);
        assertTrue(calls.seen.isEmpty());
    }

    @Test
    public void snapshotMustHoldOneTimelinePerHolder()
    {
        PeriodInfo info = new PeriodInfo(new TimelineSnapshot(first), new PeriodId("x", -1), 0L, 0L);
        assertThrows(IllegalStateException.class, () -> finishBatch(true, info));
    }

    @Test
    public void emptyTimelineWithoutReasonResetsMaskingAndTellsNothing()
    {
        player.maskingIndex = 4;
        PeriodInfo info = new PeriodInfo(empty, new PeriodId("y", -1), 0L, 0L);
        // Without a reason, an empty timeline still replaces currentInfo and sets maskingIndex
        // back from 4 to -1, but no call is logged.
        finishBatch(false, info);
        assertEquals(-1, player.maskingIndex);
        assertSame(info, player.currentInfo);
        assertTrue(calls.seen.isEmpty());
    }
}
