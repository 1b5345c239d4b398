/*
 * Packs many small deferred jobs (player, analytics, connectivity, wake lock, audio routing,
 * printing and font callbacks) into one Runnable whose integer kind picks the job when run() is
 * called. Each instance carries only a kind, a target and an argument; run() casts the target and
 * argument to the types that kind expects, so pairing a kind with the wrong objects fails with a
 * ClassCastException at run time. Some jobs chain into others: kind 6 starts a thread that runs
 * kind 7, and kind 26 posts kind 25 to a handler. Two locals, i and changed, are shared across
 * cases as default values, so their starting values matter to the cases that read them.
 */
package app.runnable;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioRouting;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.PowerManager;
import android.print.PrintJob;
import android.print.PrintJobInfo;
import android.telephony.TelephonyManager;

import java.io.InputStream;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.tika.parser.external.ExternalParser;
import org.apache.tika.pipes.async.AsyncProcessor;
import org.apache.tika.pipes.pipesiterator.TotalCounter;

import analytics.AnalyticsCollector;
import analytics.EventCommand;
import analytics.EventTime;
import analytics.MetricsReporter;
import analytics.ReportCommand;
import audio.AudioManagerHolder;
import callbacks.ValueReceiver;
import checks.Checks;
import events.EventHub;
import events.PlayerHolder;
import fonts.TypefaceConsumer;
import media.MediaItemSource;
import media.PeriodWindow;
import media.TimelineBase;
import media.TrackSelection;
import player.ExoLock;
import player.PeriodInfo;
import player.PlaybackConfig;
import player.PlaybackFunction;
import player.PlayerEventAction;
import player.PlayerImpl;
import player.PositionUpdate;
import player.SessionHolder;
import player.TimelineSnapshot;
import player.TimelineUpdate;
import player.TrackGroupHolder;
import print.PrintJobHolder;
import printing.PrintController;
import routing.AudioDeviceSnapshot;
import routing.AudioRouteManager;
import routing.AudioRouteSink;
import routing.AudioRouteState;
import services.AudioServices;
import state.StateHolder;
import support.AudioRouteHolder;
import support.WakeLockManager;
import util.AudioSetup;
import util.ConnectivityCallbackHolder;
import util.ConnectivityReceiver;
import util.DeferredUpdate;
import util.HandlerQueue;
import util.TelephonyListener;
import util.ValueConsumer;
import util.WakeLockHolder;
import video.VideoSizeHolder;

/**
 * Runnable that performs one of several deferred actions, selected by {@link #kind},
 * on {@link #target} with {@link #argument}.
 */
public final class TaskDispatcher implements Runnable
{
    /**
     * Selects the branch in run(); 0 to 28 have their own cases and every other value, negatives
     * included, falls to the typeface callback in the default branch.
     */
    public final int kind;
    /**
     * Receiver of the job; its runtime type must match what the case for kind casts it to.
     */
    public final Object target;
    /**
     * Payload for the job; may be a value, a lock, a flag holder or an event, depending on kind.
     */
    public final Object argument;

    /**
     * General constructor; nothing is checked here, so a bad kind or mismatched objects only show
     * up when run() executes.
     */
    public TaskDispatcher(Object target, Object argument, int kind)
    {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Shortcut that fixes kind to 11, storing the holder as target and the source as argument for
     * the case that installs a media item source on the player.
     */
    public TaskDispatcher(PlayerHolder playerHolder, MediaItemSource source, PlaybackConfig playbackConfig)
    {
        this.kind = 11;
        this.target = playerHolder;
        this.argument = source;
    }

    @Override
    public final void run()
    {
        // Default network type for case 5 (kept for an unrecognised mobile subtype) and default
        // print state for case 21 when no print job exists.
        int i = 6;
        // Read only by case 15, where it starts true and is cleared when a pending position change
        // turns out to be a no-op.
        boolean changed = true;
        switch (this.kind)
        {
            case 0:
                ((ValueConsumer) this.target).accept(this.argument);
                return;
            case 1:
                ((PlayerListener) this.target).onVideoSize((VideoSizeHolder) this.argument);
                return;
            case 2:
                Context context = (Context) this.target;
                AudioSetup audioSetup = (AudioSetup) this.argument;
                // The AudioManager is stored in the static field before the setup callback runs,
                // so the callback can read it from there.
                AudioServices.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                audioSetup.onAudioManagerReady();
                return;
            case 3:
                final StateHolder holder = (StateHolder) this.target;
                // The function's result replaces holder.state at once, before any update is
                // queued, so the stored state changes even when the update below is dropped.
                final Object newState = holder.state = ((PlaybackFunction) this.argument).apply(holder.state);
                final DeferredUpdate update = new DeferredUpdate(holder, newState, 1);
                HandlerQueue queue = (HandlerQueue) holder.handlerQueue;
                // The update is queued only while the handler's looper thread is still running;
                // after that thread has ended the new state is kept but no update is queued.
                if (queue.handler.getLooper().getThread().isAlive())
                {
                    queue.enqueue(update);
                    return;
                }
                return;
            case 4:
                final ConnectivityCallbackHolder connectivityCallbackHolder = (ConnectivityCallbackHolder) this.target;
                final Context context2 = (Context) this.argument;
                final IntentFilter filter = new IntentFilter();
                filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
                // The receiver is tied to the holder, so every later connectivity broadcast
                // reaches that holder through it.
                context2.registerReceiver(new ConnectivityReceiver(connectivityCallbackHolder, 0), filter);
                return;
            case 5:
            {
                final ConnectivityReceiver receiver = (ConnectivityReceiver) this.target;
                final Context context3 = (Context) this.argument;
                final ConnectivityCallbackHolder observer = (ConnectivityCallbackHolder) receiver.owner;
                final ConnectivityManager connectivityManager = (ConnectivityManager) context3.getSystemService(Context.CONNECTIVITY_SERVICE);
                // Map the active network to a network type; an unrecognised mobile subtype keeps 6.
                resolved:
                {
                    unknown:
                    {
                        // A null ConnectivityManager skips the whole lookup and ends at i = 0
                        // below.
                        if (connectivityManager != null)
                        {
                            NetworkInfo activeNetworkInfo;
                            try
                            {
                                activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                            }
                            catch (final SecurityException ex)
                            {
                                // Without permission to read the active network the type becomes
                                // 0, the same as having no ConnectivityManager.
                                break unknown;
                            }
                            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected())
                            {
                                i = 1;
                                break resolved;
                            }
                            final int type = activeNetworkInfo.getType();
                            if (type != ConnectivityManager.TYPE_MOBILE)
                            {
                                if (type == ConnectivityManager.TYPE_WIFI)
                                {
                                    i = 2;
                                    break resolved;
                                }
                                // The DUN and HIPRI mobile variants skip these checks and, like
                                // TYPE_MOBILE, are classified by their subtype in the switch
                                // below.
                                if (type != ConnectivityManager.TYPE_MOBILE_DUN && type != ConnectivityManager.TYPE_MOBILE_HIPRI)
                                {
                                    if (type != ConnectivityManager.TYPE_WIMAX)
                                    {
                                        if (type != ConnectivityManager.TYPE_ETHERNET)
                                        {
                                            // Any other non-mobile type that is not WiFi, WiMAX or
                                            // Ethernet is reported as 8.
                                            i = 8;
                                            break resolved;
                                        }
                                        i = 7;
                                        break resolved;
                                    }
                                    i = 5;
                                    break resolved;
                                }
                            }
                            switch (activeNetworkInfo.getSubtype())
                            {
                                case TelephonyManager.NETWORK_TYPE_GPRS:
                                case TelephonyManager.NETWORK_TYPE_EDGE:
                                    i = 3;
                                    break resolved;
                                case TelephonyManager.NETWORK_TYPE_UMTS:
                                case TelephonyManager.NETWORK_TYPE_CDMA:
                                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                                case TelephonyManager.NETWORK_TYPE_1xRTT:
                                case TelephonyManager.NETWORK_TYPE_HSDPA:
                                case TelephonyManager.NETWORK_TYPE_HSUPA:
                                case TelephonyManager.NETWORK_TYPE_HSPA:
                                case TelephonyManager.NETWORK_TYPE_IDEN:
                                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                                case TelephonyManager.NETWORK_TYPE_EHRPD:
                                case TelephonyManager.NETWORK_TYPE_HSPAP:
                                case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                                    i = 4;
                                    break resolved;
                                case TelephonyManager.NETWORK_TYPE_LTE:
                                    i = 5;
                                    break resolved;
                                case TelephonyManager.NETWORK_TYPE_IWLAN:
                                    i = 2;
                                    break resolved;
                                case TelephonyManager.NETWORK_TYPE_NR:
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                                    {
                                        i = 9;
                                        break resolved;
                                    }
                                    // On releases before Q an NR subtype leaves the switch without
                                    // setting i, falls out of both blocks and ends as 0.
                                    break;
                                default:
                                    break resolved;
                            }
                        }
                    }
                    // Reached only when there is no ConnectivityManager, reading the network
                    // threw, or NR was seen before Q.
                    i = 0;
                }
                // On S and later a result of 5 (LTE or WiMAX) is not reported here; a telephony
                // callback built on the observer is registered and unregistered at once, and any
                // reporting is left to that listener.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && i == 5)
                {
                    try
                    {
                        final TelephonyManager telephonyManager = (TelephonyManager) context3.getSystemService(Context.TELEPHONY_SERVICE);
                        final TelephonyListener telephonyListener = new TelephonyListener(observer);
                        telephonyManager.registerTelephonyCallback(observer.executor, telephonyListener);
                        telephonyManager.unregisterTelephonyCallback(telephonyListener);
                    }
                    catch (final RuntimeException ex)
                    {
                        // If the telephony service refuses the callback, the observer still
                        // receives 5 directly.
                        observer.updateNetworkType(5);
                    }
                }
                else
                {
                    observer.updateNetworkType(i);
                }
                return;
            }
            case 6:
            {
                final WakeLockHolder wakeLockHolder = (WakeLockHolder) this.target;
                final AtomicBoolean releaseRequested = (AtomicBoolean) this.argument;
                final WakeLockManager manager = wakeLockHolder.manager;
                // Dereferences the manager so that a null manager throws here, before the flag is
                // read.
                manager.getClass();
                if (releaseRequested.get())
                {
                    // The release itself runs on a new thread as kind 7, with the same manager and
                    // flag, so the calling thread does not wait for the manager's lock.
                    new Thread(new TaskDispatcher(manager, releaseRequested, 7), "ExoPlayer:WakeLockManager").start();
                    return;
                }
                return;
            }
            case 7:
            {
                final WakeLockManager manager2 = (WakeLockManager) this.target;
                final AtomicBoolean releaseRequested = (AtomicBoolean) this.argument;
                // Holding the manager's monitor while checking the flag and the lock keeps the
                // release from running in the middle of other code that synchronizes on the same
                // manager.
                synchronized (manager2)
                {
                    // The flag is read again because it may have been cleared between the check in
                    // kind 6 and this thread getting the lock; if it was cleared, nothing is
                    // released.
                    if (releaseRequested.get())
                    {
                        final PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) manager2.value;
                        if (wakeLock != null)
                        {
                            wakeLock.release();
                        }
                    }
                }
                return;
            }
            case 8:
            {
                final WakeLockManager wakeLockManager = (WakeLockManager) this.target;
                final TrackSelection trackSelection = (TrackSelection) this.argument;
                ((EventHub) wakeLockManager.value).listener.onChanged(trackSelection);
                return;
            }
            case 9:
            {
                final PlayerHolder playerHolder = (PlayerHolder) this.target;
                final TimelineUpdate timelineUpdate = (TimelineUpdate) this.argument;
                final SessionHolder session = playerHolder.session;
                // Sends the timeline update to the player's primary target list; kind 23 does the
                // same for the secondary list.
                PrintController.dispatch(session.player.primaryTargets, timelineUpdate);
                return;
            }
            case 10:
            {
                final PlayerHolder playerHolder2 = (PlayerHolder) this.target;
                final TrackSelection trackSelection2 = (TrackSelection) this.argument;
                final SessionHolder session2 = playerHolder2.session;
                PlayerImpl player2 = session2.player;
                // The selection is stored before event 25 is sent, so a listener that reads the
                // player during the send sees the new selection.
                player2.trackSelection = trackSelection2;
                player2.listeners.send(25, new PlayerEventAction(trackSelection2));
                return;
            }
            case 11:
            {
                final PlayerHolder playerHolder3 = (PlayerHolder) this.target;
                final MediaItemSource mediaItemSource = (MediaItemSource) this.argument;
                final SessionHolder session3 = playerHolder3.session;
                PlayerImpl player3 = session3.player;
                // The source is stored first, and then event 1017 is reported at the collector's
                // current event time.
                player3.mediaItemSource = mediaItemSource;
                final AnalyticsCollector analytics = player3.analytics;
                analytics.report(analytics.currentEventTime(), 1017, new EventCommand(0));
                return;
            }
            case 12:
            {
                final PlayerHolder playerHolder4 = (PlayerHolder) this.target;
                final ExoLock exoLock = (ExoLock) this.argument;
                // Waits until no other thread holds the lock.
                synchronized (exoLock)
                {
                }
                final SessionHolder session4 = playerHolder4.session;
                PlayerImpl player4 = session4.player;
                final AnalyticsCollector analytics2 = player4.analytics;
                // The event time is taken for the period at the head of the collector's period
                // queue.
                final EventTime eventTime = analytics2.eventTimeFor((PeriodId) analytics2.periodQueue.current);
                analytics2.report(eventTime, 1020, new EventRunnable(eventTime, exoLock, 16));
                // The media item source is cleared only after event 1020 has been reported.
                player4.mediaItemSource = null;
                return;
            }
            case 13:
            {
                final ValueReceiver valueReceiver = (ValueReceiver) this.target;
                // Hands the stored argument to the receiver's sink unchanged; kind 14 runs the
                // same code.
                valueReceiver.sink.deliver(this.argument);
                return;
            }
            case 14:
            {
                final ValueReceiver valueReceiver2 = (ValueReceiver) this.target;
                valueReceiver2.sink.deliver(this.argument);
                return;
            }
            case 15:
            {
                final PlayerImpl playerImpl = (PlayerImpl) this.target;
                final PositionUpdate positionUpdate = (PositionUpdate) this.argument;
                // Updates are applied only once all pending operations are accounted for: with 3
                // pending, an update counting 2 leaves 1 and changes nothing else, and a later
                // update counting 1 brings it to 0 and applies that update.
                final int remaining = playerImpl.pendingOperations -= positionUpdate.operationCount;
                if (positionUpdate.hasReason)
                {
                    // A reason from an update that is not yet applied is kept, and is used by the
                    // later update that brings the count to 0.
                    playerImpl.pendingReason = positionUpdate.reason;
                    playerImpl.hasPendingReason = true;
                }
                if (remaining == 0)
                {
                    final TimelineBase timeline = ((PeriodInfo) positionUpdate.info).timeline;
                    final boolean wasEmpty = playerImpl.currentInfo.timeline.isEmpty();
                    int index = -1;
                    // When a non-empty timeline becomes empty, the masking index and position are
                    // reset to -1 and 0.
                    if (!wasEmpty && timeline.isEmpty())
                    {
                        playerImpl.maskingIndex = -1;
                        playerImpl.maskingPosition = 0L;
                    }
                    if (!timeline.isEmpty())
                    {
                        final List list = Arrays.asList(((TimelineSnapshot) timeline).timelines);
                        // The snapshot must hold exactly one timeline per holder; otherwise
                        // checkState fails before any holder is changed.
                        Checks.checkState(list.size() == playerImpl.holders.size());
                        for (int k = 0; k < list.size(); ++k)
                        {
                            ((TrackGroupHolder) playerImpl.holders.get(k)).timeline = (TimelineBase) list.get(k);
                        }
                    }
                    // Long.MIN_VALUE + 1, kept as the position whenever no new position is worked
                    // out below.
                    long position = -9223372036854775807L;
                    if (playerImpl.hasPendingReason)
                    {
                        final boolean bothEmpty = ((PeriodInfo) positionUpdate.info).timeline.isEmpty()
                                && playerImpl.currentInfo.timeline.isEmpty();
                        final boolean equals = ((PeriodInfo) positionUpdate.info).periodId.equals(playerImpl.currentInfo.periodId);
                        final boolean samePosition = ((PeriodInfo) positionUpdate.info).requestedPosition == playerImpl.currentInfo.position;
                        // The change is a no-op when both timelines are empty, or when the period
                        // is the same and the requested position equals the current one.
                        if (bothEmpty || equals && samePosition)
                        {
                            changed = false;
                        }
                        if (changed)
                        {
                            // The index is read from the player before update() runs, so it is the
                            // index in effect before this change.
                            index = playerImpl.currentIndex();
                            if (!timeline.isEmpty() && !((PeriodInfo) positionUpdate.info).periodId.isAd())
                            {
                                final PeriodInfo info = (PeriodInfo) positionUpdate.info;
                                final PeriodId periodId = info.periodId;
                                final long requested = info.requestedPosition;
                                final Object uid = periodId.uid;
                                final PeriodWindow period = playerImpl.period;
                                timeline.getPeriod(uid, period);
                                // For a content period the window position is the requested
                                // position plus the period's offset in its window: a request of
                                // 5000 with an offset of 2000 gives 7000.
                                position = requested + period.offset;
                            }
                            else
                            {
                                // An ad period or an empty timeline uses the requested position as
                                // it is, with no offset added.
                                position = ((PeriodInfo) positionUpdate.info).requestedPosition;
                            }
                        }
                    }
                    else
                    {
                        // With no pending reason no change is reported: the index is -1, the
                        // position is unset and changed is false.
                        index = -1;
                        position = -9223372036854775807L;
                        changed = false;
                    }
                    // The flag is cleared before update() so the next batch starts with no reason;
                    // pendingReason itself is left as it was and is passed on here.
                    playerImpl.hasPendingReason = false;
                    // Applies the info with change flag, reason, position and index, using 1 for
                    // the argument that follows the info.
                    playerImpl.update((PeriodInfo) positionUpdate.info, 1, changed, playerImpl.pendingReason, position, index);
                }
                return;
            }
            case 16:
                final MetricsReporter metricsReporter = (MetricsReporter) this.target;
                final TrackChangeEvent trackChangeEvent = (TrackChangeEvent) this.argument;
                // Kinds 16 to 20 each forward one platform playback-metrics object to the matching
                // report method of the reporter's session.
                metricsReporter.playbackSession.reportTrackChangeEvent(trackChangeEvent);
                return;
            case 17:
                final MetricsReporter metricsReporter2 = (MetricsReporter) this.target;
                final NetworkEvent networkEvent = (NetworkEvent) this.argument;
                metricsReporter2.playbackSession.reportNetworkEvent(networkEvent);
                return;
            case 18:
                final MetricsReporter metricsReporter3 = (MetricsReporter) this.target;
                final PlaybackErrorEvent playbackErrorEvent = (PlaybackErrorEvent) this.argument;
                metricsReporter3.playbackSession.reportPlaybackErrorEvent(playbackErrorEvent);
                return;
            case 19:
                final MetricsReporter metricsReporter4 = (MetricsReporter) this.target;
                final PlaybackMetrics playbackMetrics = (PlaybackMetrics) this.argument;
                metricsReporter4.playbackSession.reportPlaybackMetrics(playbackMetrics);
                return;
            case 20:
                final MetricsReporter metricsReporter5 = (MetricsReporter) this.target;
                final PlaybackStateEvent playbackStateEvent = (PlaybackStateEvent) this.argument;
                metricsReporter5.playbackSession.reportPlaybackStateEvent(playbackStateEvent);
                return;
            case 21:
                final PrintJobHolder printJobHolder = (PrintJobHolder) this.target;
                final boolean[] array = (boolean[]) this.argument;
                final PrintController controller = printJobHolder.controller;
                final PrintJob printJob = printJobHolder.printJob;
                // A missing print job counts as failed (state 6).
                if (printJob != null)
                {
                    i = printJob.getInfo().getState();
                }
                // A completed job finishes as a success with no message.
                if (i == PrintJobInfo.STATE_COMPLETED)
                {
                    controller.onPrintFinished(printJobHolder, true, null);
                    // The first element is set to false only for the three finished states; for
                    // any other state the array and the controller are left as they are.
                    array[0] = false;
                    return;
                }
                if (i == PrintJobInfo.STATE_CANCELED)
                {
                    controller.onPrintFinished(printJobHolder, false, null);
                    array[0] = false;
                    return;
                }
                if (i == PrintJobInfo.STATE_FAILED)
                {
                    // Failure, including the case with no print job, is reported with the fixed
                    // message "Unable to print".
                    controller.onPrintFinished(printJobHolder, false, "Unable to print");
                    array[0] = false;
                    return;
                }
                return;
            case 22:
                final PrintJobHolder printJobHolder2 = (PrintJobHolder) this.target;
                final Exception ex2 = (Exception) this.argument;
                final PrintController controller2 = printJobHolder2.controller;
                final PrintJob printJob2 = printJobHolder2.printJob;
                // The finish counts as a success only if a print job exists and reports completed;
                // the exception's message is passed on either way.
                final boolean completed = printJob2 != null && printJob2.isCompleted();
                controller2.onPrintFinished(printJobHolder2, completed, ex2.getMessage());
                return;
            case 23:
                final PlayerHolder playerHolder5 = (PlayerHolder) this.target;
                final TimelineUpdate timelineUpdate2 = (TimelineUpdate) this.argument;
                final SessionHolder session5 = playerHolder5.session;
                PrintController.dispatch(session5.player.secondaryTargets, timelineUpdate2);
                return;
            case 24:
                final PlayerHolder playerHolder6 = (PlayerHolder) this.target;
                final ExoLock exoLock2 = (ExoLock) this.argument;
                // Waits until no other thread holds the lock.
                synchronized (exoLock2)
                {
                }
                final SessionHolder session6 = playerHolder6.session;
                final AnalyticsCollector analytics3 = session6.player.analytics;
                // Like kind 12 it first waits on the lock, then reports event 1013 for the queue's
                // current period, but it leaves the media item source as it is.
                analytics3.report(analytics3.eventTimeFor((PeriodId)
                        (analytics3.periodQueue.current)), 1013, new ReportCommand(28));
                return;
            case 25:
                final AudioRouteHolder audioRouteHolder = (AudioRouteHolder) this.target;
                final AudioDeviceInfo preferredDevice = (AudioDeviceInfo) this.argument;
                // Without a sink there is nowhere to route, so the device is ignored.
                if ((AudioRouteSink) audioRouteHolder.sink != null)
                {
                    AudioRouteState routeState = ((AudioRouteManager) ((AudioManagerHolder)
                            audioRouteHolder.owner).routeManager).routeState;
                    // The routed device is changed, and a new snapshot is built, only when the
                    // device differs from the one already stored; the same device again does
                    // nothing.
                    if (routeState != null && !preferredDevice.equals(routeState.routedDevice))
                    {
                        routeState.routedDevice = preferredDevice;
                        // The snapshot is built from the route state's context and attributes
                        // together with the new device.
                        routeState.update(AudioDeviceSnapshot.create(routeState.context, routeState.attributes, preferredDevice));
                    }
                }
                return;
            case 26:
                final AudioRouteHolder audioRouteHolder2 = (AudioRouteHolder) this.target;
                // The routed device is read on the calling thread, but the update is applied as
                // kind 25 on the holder's handler.
                final AudioDeviceInfo routedDevice = ((AudioRouting) this.argument).getRoutedDevice();
                // A null device is dropped here, so kind 25 never receives a null device from this
                // path.
                if (routedDevice != null)
                {
                    ((Handler) audioRouteHolder2.handler).post(new TaskDispatcher(audioRouteHolder2, routedDevice, 25));
                    return;
                }
                return;
            case 27:
                // Passes the process as target and the stream as argument; nothing else happens in
                // this case.
                ExternalParser.b((Process) this.target, (InputStream) this.argument);
                return;
            case 28:
                // Passes the processor and the counter; nothing else happens in this case.
                AsyncProcessor.a((AsyncProcessor) this.target, (TotalCounter) this.argument);
                return;
            default:
                ((TypefaceConsumer) this.target).onTypeface((Typeface) this.argument);
                break;
        }
    }
}
