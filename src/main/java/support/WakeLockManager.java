package support;

/**
 * Holds a wake lock, or the event hub of a player.
 */
public final class WakeLockManager
{
    public final Object value;

    public WakeLockManager(Object value)
    {
        this.value = value;
    }
}
