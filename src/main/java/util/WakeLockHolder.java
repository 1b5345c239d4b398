package util;

import support.WakeLockManager;

/**
 * Holds the wake lock manager.
 */
public final class WakeLockHolder
{
    public final WakeLockManager manager;

    public WakeLockHolder(WakeLockManager manager)
    {
        this.manager = manager;
    }
}
