package analytics;

/**
 * The data of event 1017.
 */
public final class EventCommand
{
    public final int kind;

    public EventCommand(int kind)
    {
        this.kind = kind;
    }
}
