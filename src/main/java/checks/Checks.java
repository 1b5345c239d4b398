/*
 * Throws IllegalStateException, with no message, when the given condition is false.
 */
package checks;

/**
 * State checks.
 */
public final class Checks
{
    public static void checkState(boolean expression)
    {
        if (!expression)
        {
            throw new IllegalStateException();
        }
    }
}
