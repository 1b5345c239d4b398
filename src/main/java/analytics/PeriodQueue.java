package analytics;

/**
 * The queue of periods; the current one is playing.
 */
public final class PeriodQueue
{
    public Object current;
}
