/*
 * Checks the connectivity and wake lock jobs by running TaskDispatcher under Robolectric. A shared
 * ConnectivityCallbackHolder runs jobs inline and reports network types to Calls. Shadow system
 * services supply the active network and the telephony display info, and a partial wake lock, held
 * at the start, shows whether the release jobs let it go.
 */
package app.runnable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.PowerManager;
import android.telephony.TelephonyDisplayInfo;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowTelephonyManager;

import support.WakeLockManager;
import util.ConnectivityCallbackHolder;
import util.ConnectivityReceiver;
import util.WakeLockHolder;

/**
 * The connectivity and wake lock jobs: kinds 4 to 7.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectivityJobsTest
{
    private final Context context = RuntimeEnvironment.getApplication();
    private final Calls calls = new Calls();
    /**
     * Runnable::run executes each job at once on the calling thread, so results can be read right
     * after the broadcast or the run call.
     */
    private final ConnectivityCallbackHolder holder = new ConnectivityCallbackHolder(Runnable::run, calls);
    private final PowerManager.WakeLock wakeLock = context.getSystemService(PowerManager.class)
            .newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "test");

    {
        // JUnit builds a new instance for each test, so every test starts with the wake lock held.
        wakeLock.acquire();
    }

    private static NetworkInfo network(int type, int subtype)
    {
        return ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, subtype, true,
                NetworkInfo.State.CONNECTED);
    }

    /**
     * Both shadows are set on every call, so each check is independent of the ones before it. The
     * kind-5 job runs inline, and its result is read back from holder.networkType.
     */
    private int code(NetworkInfo active, int displayOverride)
    {
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(active);
        shadowOf(context.getSystemService(TelephonyManager.class)).setTelephonyDisplayInfo(
                ShadowTelephonyManager.createTelephonyDisplayInfo(TelephonyManager.NETWORK_TYPE_LTE, displayOverride));
        new TaskDispatcher(new ConnectivityReceiver(holder, 0), context, 5).run();
        return holder.networkType;
    }

    @Test
    public void connectivityBroadcastReportsTheNetworkType()
    {
        // The test relies on kind 4, run with the holder and the context, to register a receiver,
        // since the broadcast below reaches the callback only through one.
        new TaskDispatcher(holder, context, 4).run();
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                network(ConnectivityManager.TYPE_WIFI, 0));
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The broadcast is delivered only when the main looper is idled. The receiver then runs
        // the kind-5 job inline, which reports WIFI as 2.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("accept", 2), calls.last());
    }

    @Test
    public void activeNetworkMapsToItsCode()
    {
        int none = TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NONE;
        // Expected codes: no active network 1, WIFI 2, GPRS 3, UMTS 4, subtype 16 gives 6,
        // Ethernet 7, plain LTE 5, and LTE shown as NR_NSA 10.
        assertEquals(1, code(null, none));
        assertEquals(2, code(network(ConnectivityManager.TYPE_WIFI, 0), none));
        assertEquals(3, code(network(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_GPRS), none));
        assertEquals(4, code(network(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_UMTS), none));
        assertEquals(6, code(network(ConnectivityManager.TYPE_MOBILE, 16), none));
        assertEquals(7, code(network(ConnectivityManager.TYPE_ETHERNET, 0), none));
        assertEquals(5, code(network(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE), none));
        assertEquals(10, code(network(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE),
                TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA));
    }

    @Test
    public void wakeLockIsReleasedOnItsOwnThread() throws InterruptedException
    {
        new TaskDispatcher(new WakeLockHolder(new WakeLockManager(wakeLock)), new AtomicBoolean(true), 6).run();
        // The release is expected to happen off this thread, so the test polls up to 500 times at
        // 10 ms, about 5 s, before it fails.
        for (int wait = 0; wait < 500 && wakeLock.isHeld(); wait++)
        {
            Thread.sleep(10);
        }
        assertFalse(wakeLock.isHeld());
    }

    @Test
    public void wakeLockIsKeptWhenTheFlagIsCleared()
    {
        // Kind 7 with a cleared flag must leave the lock held. This is checked straight after run,
        // without waiting.
        new TaskDispatcher(new WakeLockManager(wakeLock), new AtomicBoolean(false), 7).run();
        assertTrue(wakeLock.isHeld());
    }
}
