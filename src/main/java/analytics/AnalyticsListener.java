package analytics;

/**
 * Told of each reported event, implemented by the caller.
 */
public interface AnalyticsListener
{
    void onEvent(EventTime eventTime, int eventFlag, Object event);
}
