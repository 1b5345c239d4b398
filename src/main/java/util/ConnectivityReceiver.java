/*
 * On each broadcast, passes a kind-5 TaskDispatcher holding this receiver and the context to the
 * owner's executor, so the work runs on whatever thread that executor uses. An owner that is not a
 * ConnectivityCallbackHolder makes the cast throw.
 */
package util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.runnable.TaskDispatcher;

/**
 * Receives connectivity broadcasts and resolves the network type on its owner's executor.
 */
public final class ConnectivityReceiver extends BroadcastReceiver
{
    public final Object owner;
    public final int kind;

    public ConnectivityReceiver(Object owner, int kind)
    {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        ((ConnectivityCallbackHolder) owner).executor.execute(new TaskDispatcher(this, context, 5));
    }
}
