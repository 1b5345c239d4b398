package printing;

import java.util.List;

import player.TimelineUpdate;
import print.PrintJobHolder;
import util.ValueConsumer;

/**
 * Told when a print job ends, implemented by the caller.
 */
public interface PrintController
{
    void onPrintFinished(PrintJobHolder holder, boolean completed, String error);

    static void dispatch(List<ValueConsumer> targets, TimelineUpdate update)
    {
        for (ValueConsumer target : targets)
        {
            target.accept(update);
        }
    }
}
