package org.apache.tika.pipes.pipesiterator;

/**
 * Stand-in for Tika's total counter, which the stand-in AsyncProcessor reads; counts the items to process.
 */
public interface TotalCounter
{
    long getTotalCount();
}
