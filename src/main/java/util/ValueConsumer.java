package util;

/**
 * Takes a value, implemented by the caller.
 */
public interface ValueConsumer
{
    void accept(Object value);
}
