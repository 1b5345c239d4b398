package org.apache.tika.pipes.async;

import org.apache.tika.pipes.pipesiterator.TotalCounter;

/**
 * Stand-in for Tika's async processor: the served tika-core has no such public static member.
 */
public final class AsyncProcessor
{
    public long totalCount;

    public static void a(AsyncProcessor processor, TotalCounter counter)
    {
        processor.totalCount = counter.getTotalCount();
    }
}
