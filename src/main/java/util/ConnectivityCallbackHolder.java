package util;

import java.util.concurrent.Executor;

/**
 * Keeps the network type and hands each new one to the callback.
 */
public final class ConnectivityCallbackHolder
{
    public final Executor executor;
    public final ValueConsumer callback;
    public int networkType;

    public ConnectivityCallbackHolder(Executor executor, ValueConsumer callback)
    {
        this.executor = executor;
        this.callback = callback;
    }

    public void updateNetworkType(int networkType)
    {
        this.networkType = networkType;
        callback.accept(networkType);
    }
}
