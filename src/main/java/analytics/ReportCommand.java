package analytics;

/**
 * The data of event 1013.
 */
public final class ReportCommand
{
    public final int kind;

    public ReportCommand(int kind)
    {
        this.kind = kind;
    }
}
