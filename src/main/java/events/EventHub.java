/*
 * Delivers events to the one player listener: send passes the listener to the event object, which
 * then makes the listener call itself.
 */
package events;

import app.runnable.PlayerListener;
import util.ValueConsumer;

/**
 * Sends the player's events to its listener.
 */
public final class EventHub
{
    public final PlayerListener listener;

    public EventHub(PlayerListener listener)
    {
        this.listener = listener;
    }

    public void send(int eventFlag, ValueConsumer event)
    {
        event.accept(listener);
    }
}
