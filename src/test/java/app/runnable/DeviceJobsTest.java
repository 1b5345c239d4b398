/*
 * Checks the metrics, print, audio route, process and counter jobs by running TaskDispatcher
 * directly with mocks and Robolectric shadows. Print jobs report to Calls, and metrics go to a
 * mocked PlaybackSession. Route jobs reach routeState through the holder's owner chain and post to
 * the main looper, so those tests idle it before checking.
 */
package app.runnable;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;
import static org.robolectric.Shadows.shadowOf;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;
import android.media.AudioRouting;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackSession;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.os.Handler;
import android.os.Looper;
import android.print.PrintJob;
import android.print.PrintJobInfo;

import org.apache.tika.pipes.async.AsyncProcessor;
import org.apache.tika.pipes.pipesiterator.TotalCounter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.AudioDeviceInfoBuilder;

import analytics.MetricsReporter;
import audio.AudioManagerHolder;
import print.PrintJobHolder;
import routing.AudioDeviceSnapshot;
import routing.AudioRouteManager;
import routing.AudioRouteSink;
import routing.AudioRouteState;
import support.AudioRouteHolder;

/**
 * The metrics, printing, audio routing, process and counter jobs: kinds 16 to 22 and 25 to 28.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceJobsTest
{
    private final Calls calls = new Calls();
    private final AudioRouteState routeState = new AudioRouteState(RuntimeEnvironment.getApplication(),
            new AudioAttributes.Builder().build());
    /**
     * Route jobs find the state to update through the owner chain of AudioManagerHolder,
     * AudioRouteManager and routeState. The handler on the main looper is where they apply the
     * change.
     */
    private final AudioRouteHolder routeHolder = new AudioRouteHolder(new AudioRouteSink() {},
            new AudioManagerHolder(new AudioRouteManager(routeState)), new Handler(Looper.getMainLooper()));

    /**
     * Builds a mocked job whose info has the given state. isCompleted is true only for
     * STATE_COMPLETED.
     */
    private static PrintJob job(int state)
    {
        PrintJobInfo info = new PrintJobInfo();
        info.setState(state);
        PrintJob job = mock(PrintJob.class);
        when(job.getInfo()).thenReturn(info);
        when(job.isCompleted()).thenReturn(state == PrintJobInfo.STATE_COMPLETED);
        return job;
    }

    /**
     * Runs one kind-21 poll with the running flag set. It returns the reported completed flag and
     * error message, which follow the name and the holder in the recorded call, and then the flag
     * as the poll left it. Call it only for jobs that end, since last() throws when nothing was
     * reported.
     */
    private List<Object> poll(PrintJob job)
    {
        boolean[] running = {true};
        new TaskDispatcher(new PrintJobHolder(calls, job), running, 21).run();
        return Arrays.asList(calls.last().get(2), calls.last().get(3), running[0]);
    }

    private static AudioDeviceInfo device(int type)
    {
        return AudioDeviceInfoBuilder.newBuilder().setType(type).build();
    }

    @Test
    public void metricsReachThePlaybackSession()
    {
        PlaybackSession session = mock(PlaybackSession.class);
        MetricsReporter reporter = new MetricsReporter(session);
        TrackChangeEvent trackChange = new TrackChangeEvent.Builder(TrackChangeEvent.TRACK_TYPE_AUDIO).build();
        NetworkEvent network = new NetworkEvent.Builder().build();
        PlaybackErrorEvent error = new PlaybackErrorEvent.Builder().setException(new Exception()).build();
        PlaybackMetrics metrics = new PlaybackMetrics.Builder().build();
        PlaybackStateEvent state = new PlaybackStateEvent.Builder().build();
        Object[] events = {trackChange, network, error, metrics, state};
        // Kinds 16 to 20 take the events in this order, e.g. k = 2 runs kind 18 with the error
        // event, which must reach reportPlaybackErrorEvent.
        for (int k = 0; k < events.length; k++)
        {
            new TaskDispatcher(reporter, events[k], 16 + k).run();
        }
        verify(session).reportTrackChangeEvent(trackChange);
        verify(session).reportNetworkEvent(network);
        verify(session).reportPlaybackErrorEvent(error);
        verify(session).reportPlaybackMetrics(metrics);
        verify(session).reportPlaybackStateEvent(state);
    }

    @Test
    public void printPollingEndsTheJobByItsState()
    {
        // Each ending state clears the running flag. COMPLETED reports completed with no error,
        // and CANCELED reports neither. FAILED and a null job both report "Unable to print".
        assertEquals(Arrays.asList(true, null, false), poll(job(PrintJobInfo.STATE_COMPLETED)));
        assertEquals(Arrays.asList(false, null, false), poll(job(PrintJobInfo.STATE_CANCELED)));
        assertEquals(Arrays.asList(false, "Unable to print", false), poll(job(PrintJobInfo.STATE_FAILED)));
        assertEquals(Arrays.asList(false, "Unable to print", false), poll(null));
    }

    @Test
    public void printPollingLeavesARunningJob()
    {
        boolean[] running = {true};
        // A STARTED job is still in progress, so the flag stays set and nothing is reported.
        new TaskDispatcher(new PrintJobHolder(calls, job(PrintJobInfo.STATE_STARTED)), running, 21).run();
        assertTrue(running[0]);
        assertTrue(calls.seen.isEmpty());
    }

    @Test
    public void printErrorEndsTheJobWithItsMessage()
    {
        PrintJobHolder holder = new PrintJobHolder(calls, job(PrintJobInfo.STATE_COMPLETED));
        // Kind 22 ends the job and reports the exception's message as the error. The job's
        // isCompleted is true here, and completed is reported as true.
        new TaskDispatcher(holder, new IllegalStateException("jammed"), 22).run();
        assertEquals(Arrays.asList("printed", holder, true, "jammed"), calls.last());
    }

    @Test
    public void routedDeviceIsAppliedOnTheHandler()
    {
        AudioDeviceInfo speaker = device(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER);
        AudioRouting routing = mock(AudioRouting.class);
        when(routing.getRoutedDevice()).thenReturn(speaker);
        // Kind 26 reads the routed device from AudioRouting and posts the update, so routedDevice
        // stays null until the main looper is idled.
        new TaskDispatcher(routeHolder, routing, 26).run();
        assertNull(routeState.routedDevice);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(speaker, routeState.routedDevice);
        assertEquals(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER, routeState.snapshot.type);
        // After idling, the snapshot carries the speaker's type and encodings.
        assertArrayEquals(speaker.getEncodings(), routeState.snapshot.encodings);
    }

    @Test
    public void missingRoutedDevicePostsNothing()
    {
        // An unstubbed mock returns null from getRoutedDevice. The job is then expected to post
        // nothing and leave the snapshot unset.
        new TaskDispatcher(routeHolder, mock(AudioRouting.class), 26).run();
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
        assertNull(routeState.snapshot);
    }

    @Test
    public void sameRoutedDeviceKeepsItsSnapshot()
    {
        AudioDeviceInfo headset = device(AudioDeviceInfo.TYPE_WIRED_HEADSET);
        new TaskDispatcher(routeHolder, headset, 25).run();
        AudioDeviceSnapshot first = routeState.snapshot;
        // A second run with the same device must keep the very same snapshot object, not an equal
        // new one.
        new TaskDispatcher(routeHolder, headset, 25).run();
        assertSame(first, routeState.snapshot);
    }

    @Test
    public void inputIsCopiedIntoTheProcess() throws IOException
    {
        Process cat = new ProcessBuilder("cat").start();
        // Kind 27 copies the stream into cat's standard input. readAllBytes returns only when cat
        // exits, which needs that input closed, so the test also depends on the job closing it.
        new TaskDispatcher(cat, new ByteArrayInputStream("hello".getBytes(StandardCharsets.UTF_8)), 27).run();
        assertEquals("hello", new String(cat.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    @Test
    public void totalCountReachesTheProcessor()
    {
        AsyncProcessor processor = new AsyncProcessor();
        // The counter is a lambda that returns 42, and kind 28 must store that value in
        // processor.totalCount.
        new TaskDispatcher(processor, (TotalCounter) () -> 42L, 28).run();
        assertEquals(42L, processor.totalCount);
    }
}
