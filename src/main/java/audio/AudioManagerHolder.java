package audio;

/**
 * Holds the audio route manager.
 */
public final class AudioManagerHolder
{
    public final Object routeManager;

    public AudioManagerHolder(Object routeManager)
    {
        this.routeManager = routeManager;
    }
}
