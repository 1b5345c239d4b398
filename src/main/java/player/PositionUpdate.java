/*
 * Bundles the result of one batch in final fields: how many operations it held, whether it carries
 * a reason and which one, and the info it produced.
 */
package player;

/**
 * One finished batch of operations on the player.
 */
public final class PositionUpdate
{
    public final int operationCount;
    public final boolean hasReason;
    public final int reason;
    public final Object info;

    public PositionUpdate(int operationCount, boolean hasReason, int reason, Object info)
    {
        this.operationCount = operationCount;
        this.hasReason = hasReason;
        this.reason = reason;
        this.info = info;
    }
}
