package state;

import util.ValueConsumer;

/**
 * A state, the queue its changes are told on and the listener told of them.
 */
public final class StateHolder
{
    public Object state;
    public final Object handlerQueue;
    public final ValueConsumer listener;

    public StateHolder(Object state, Object handlerQueue, ValueConsumer listener)
    {
        this.state = state;
        this.handlerQueue = handlerQueue;
        this.listener = listener;
    }
}
