/*
 * Wraps a track selection change in the generic consumer shape that EventHub.send takes. accept
 * casts its argument to PlayerListener, so any other argument throws ClassCastException.
 */
package player;

import app.runnable.PlayerListener;
import media.TrackSelection;
import util.ValueConsumer;

/**
 * Tells a player listener of a changed track selection.
 */
public final class PlayerEventAction implements ValueConsumer
{
    public final TrackSelection selection;

    public PlayerEventAction(TrackSelection selection)
    {
        this.selection = selection;
    }

    @Override
    public void accept(Object listener)
    {
        ((PlayerListener) listener).onChanged(selection);
    }
}
