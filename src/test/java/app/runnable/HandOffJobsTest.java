/*
 * Checks the jobs that hand a value straight to a callback, set up the audio manager, or advance a
 * state and tell its listener through a handler. Calls records each resulting call.
 */
package app.runnable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.Arrays;
import java.util.List;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import callbacks.ValueReceiver;
import player.PlaybackFunction;
import services.AudioServices;
import state.StateHolder;
import util.AudioSetup;
import util.HandlerQueue;
import video.VideoSizeHolder;

/**
 * The hand-off, audio setup and state jobs: kinds 0 to 3, 13, 14 and the default.
 */
@RunWith(RobolectricTestRunner.class)
public class HandOffJobsTest
{
    private final Calls calls = new Calls();

    @Test
    public void valuesReachTheConsumerAndTheSink()
    {
        new TaskDispatcher(calls, "a", 0).run();
        new TaskDispatcher(new ValueReceiver(calls), "b", 13).run();
        new TaskDispatcher(new ValueReceiver(calls), "c", 14).run();
        // The whole list is compared, so order matters: kind 0 calls accept on the consumer, and
        // kinds 13 and 14 call deliver on the receiver's sink.
        assertEquals(Arrays.asList(List.of("accept", "a"), List.of("deliver", "b"), List.of("deliver", "c")), calls.seen);
    }

    @Test
    public void anUnknownKindDeliversTheTypeface()
    {
        // Kind 29 has no case of its own and falls to the default, which delivers a typeface.
        new TaskDispatcher(calls, Typeface.MONOSPACE, 29).run();
        assertEquals(List.of("typeface", Typeface.MONOSPACE), calls.last());
    }

    @Test
    public void videoSizeReachesThePlayerListener()
    {
        VideoSizeHolder size = new VideoSizeHolder();
        new TaskDispatcher(calls, size, 1).run();
        assertEquals(List.of("videoSize", size), calls.last());
    }

    @Test
    public void audioManagerIsSetBeforeTheCallback()
    {
        Context context = RuntimeEnvironment.getApplication();
        boolean[] sawManager = new boolean[1];
        // The callback reads the static at the moment it is called, so it records true only if the
        // audio manager was set before the callback ran.
        new TaskDispatcher(context, (AudioSetup) () -> sawManager[0] = AudioServices.audioManager != null, 2).run();
        assertTrue(sawManager[0]);
        assertSame(context.getSystemService(Context.AUDIO_SERVICE), AudioServices.audioManager);
    }

    @Test
    public void stateUpdateIsToldOnTheHandler()
    {
        StateHolder holder = new StateHolder(1, new HandlerQueue(new Handler(Looper.getMainLooper())), calls);
        new TaskDispatcher(holder, (PlaybackFunction) state -> (Integer) state + 1, 3).run();
        assertEquals(2, holder.state);
        // The new state is stored at once, but the listener is told only by the posted update,
        // which runs when the main looper is idled.
        assertTrue(calls.seen.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("accept", 2), calls.last());
    }

    @Test
    public void stateUpdateOnAnEndedLooperTellsNobody() throws InterruptedException
    {
        HandlerThread thread = new HandlerThread("ended");
        thread.start();
        Handler handler = new Handler(thread.getLooper());
        // Quitting and joining the thread leaves a handler whose post fails, so the posted update
        // is dropped. The state still changes, but no listener call happens.
        thread.quit();
        thread.join();
        StateHolder holder = new StateHolder("old", new HandlerQueue(handler), calls);
        new TaskDispatcher(holder, (PlaybackFunction) state -> "new", 3).run();
        assertEquals("new", holder.state);
        assertTrue(calls.seen.isEmpty());
    }
}
