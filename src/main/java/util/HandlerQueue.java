/*
 * Posts runnables to the handler's looper. The result of post is dropped, so on a looper that has
 * quit the runnable never runs.
 */
package util;

import android.os.Handler;

/**
 * Queues runnables on a handler.
 */
public final class HandlerQueue
{
    public final Handler handler;

    public HandlerQueue(Handler handler)
    {
        this.handler = handler;
    }

    public void enqueue(Runnable runnable)
    {
        handler.post(runnable);
    }
}
