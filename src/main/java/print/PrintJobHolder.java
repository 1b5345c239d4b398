package print;

import android.print.PrintJob;

import printing.PrintController;

/**
 * One print job and who is told of its end.
 */
public final class PrintJobHolder
{
    public final PrintController controller;
    public final PrintJob printJob;

    public PrintJobHolder(PrintController controller, PrintJob printJob)
    {
        this.controller = controller;
        this.printJob = printJob;
    }
}
