/*
 * Implements all six caller interfaces. Each method appends a list of the call's name followed by
 * its arguments to seen, so tests can compare the whole call sequence or just the latest call.
 */
package app.runnable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import android.graphics.Typeface;

import analytics.AnalyticsListener;
import analytics.EventTime;
import callbacks.ValueSink;
import fonts.TypefaceConsumer;
import media.TrackSelection;
import print.PrintJobHolder;
import printing.PrintController;
import util.ValueConsumer;
import video.VideoSizeHolder;

/**
 * Records each call that a job makes to the caller's interfaces, as its name and arguments.
 */
final class Calls implements PlayerListener, AnalyticsListener, PrintController, ValueConsumer, ValueSink, TypefaceConsumer
{
    /**
     * Entries are fixed-size lists from Arrays.asList. They equal List.of lists that hold the same
     * elements, and unlike List.of they may hold nulls, such as an absent print error.
     */
    final List<List<Object>> seen = new ArrayList<>();

    /**
     * Throws IndexOutOfBoundsException when nothing has been recorded, so call it only after a
     * call is expected.
     */
    List<Object> last()
    {
        return seen.get(seen.size() - 1);
    }

    private void add(Object... call)
    {
        seen.add(Arrays.asList(call));
    }

    @Override
    public void onVideoSize(VideoSizeHolder videoSize)
    {
        add("videoSize", videoSize);
    }

    @Override
    public void onChanged(TrackSelection selection)
    {
        add("changed", selection);
    }

    @Override
    public void onPositionDiscontinuity(int reason, long position, int oldIndex)
    {
        add("discontinuity", reason, position, oldIndex);
    }

    @Override
    public void onEvent(EventTime eventTime, int eventFlag, Object event)
    {
        add("event", eventTime, eventFlag, event);
    }

    @Override
    public void onPrintFinished(PrintJobHolder holder, boolean completed, String error)
    {
        add("printed", holder, completed, error);
    }

    @Override
    public void accept(Object value)
    {
        add("accept", value);
    }

    @Override
    public void deliver(Object value)
    {
        add("deliver", value);
    }

    @Override
    public void onTypeface(Typeface typeface)
    {
        add("typeface", typeface);
    }
}
