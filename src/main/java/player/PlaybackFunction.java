package player;

/**
 * Makes the next state from the current one, implemented by the caller.
 */
public interface PlaybackFunction
{
    Object apply(Object state);
}
