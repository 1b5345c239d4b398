/*
 * A Runnable that passes the captured state to the holder's listener when run. The state is fixed
 * at construction, so later changes to holder.state are not passed on.
 */
package util;

import state.StateHolder;

/**
 * Tells the holder's listener of a new state.
 */
public final class DeferredUpdate implements Runnable
{
    public final StateHolder holder;
    public final Object state;
    public final int kind;

    public DeferredUpdate(StateHolder holder, Object state, int kind)
    {
        this.holder = holder;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void run()
    {
        holder.listener.accept(state);
    }
}
