package media;

/**
 * A period's offset in its window.
 */
public final class PeriodWindow
{
    public long offset;
}
