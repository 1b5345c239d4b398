package callbacks;

/**
 * Holds the sink that values go to.
 */
public final class ValueReceiver
{
    public final ValueSink sink;

    public ValueReceiver(ValueSink sink)
    {
        this.sink = sink;
    }
}
