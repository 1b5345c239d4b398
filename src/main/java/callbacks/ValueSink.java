package callbacks;

/**
 * Takes a value, implemented by the caller.
 */
public interface ValueSink
{
    void deliver(Object value);
}
