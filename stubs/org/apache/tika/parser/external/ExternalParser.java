package org.apache.tika.parser.external;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/**
 * Stand-in for Tika's external parser: the served tika-core has no such public static member.
 */
public final class ExternalParser
{
    public static void b(Process process, InputStream input)
    {
        try (OutputStream stdin = process.getOutputStream())
        {
            input.transferTo(stdin);
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }
}
