package routing;

/**
 * Holds the state of the audio route.
 */
public final class AudioRouteManager
{
    public final AudioRouteState routeState;

    public AudioRouteManager(AudioRouteState routeState)
    {
        this.routeState = routeState;
    }
}
