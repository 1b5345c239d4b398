package support;

/**
 * The audio route's sink, its owner and the handler that route changes are applied on.
 */
public final class AudioRouteHolder
{
    public final Object sink;
    public final Object owner;
    public final Object handler;

    public AudioRouteHolder(Object sink, Object owner, Object handler)
    {
        this.sink = sink;
        this.owner = owner;
        this.handler = handler;
    }
}
