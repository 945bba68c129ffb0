/*
 * Copies bytes or characters between streams with a buffer and counts the units moved. The
 * convenience overloads allocate a 4096-element buffer and pass it to the two copyWithBuffer
 * loops. readToString decodes an InputStream into a StringBuilderWriter through copyToWriter. No
 * method here closes the streams it is given, so closing them stays with the caller.
 */
package app.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.Charset;

public class StreamUtils {

    public static String readToString(InputStream input, Charset charset) throws IOException {
        StringBuilderWriter writer = new StringBuilderWriter();
        copyToWriter(input, writer, charset);
        return writer.toString();
    }

    public static long copy(InputStream in, OutputStream out) throws IOException {
        return copy(in, out, 4096);
    }

    public static long copy(Reader input, Writer output) throws IOException {
        return copyWithBuffer(input, output, new char[4096]);
    }

    /**
     * Narrows the long count to int and returns -1 once more than 2147483647 units were copied.
     */
    public static int copyCount(InputStream in, OutputStream out) throws IOException {
        long count = copy(in, out);
        return count > 2147483647L ? -1 : (int) count;
    }

    public static long copy(InputStream input, OutputStream output, int bufferSize) throws IOException {
        return copyWithBuffer(input, output, new byte[bufferSize]);
    }

    public static void copyToWriter(InputStream input, Writer output, Charset inputCharset)
            throws IOException {
        copyCount(new InputStreamReader(input, CharsetUtils.toName(inputCharset)), output);
    }

    public static int copyCount(Reader input, Writer output) throws IOException {
        long count = copy(input, output);
        return count > 2147483647L ? -1 : (int) count;
    }

    /**
     * Loops until read reports -1. The buffer must be non-empty, because a zero-length read
     * returns 0 each time and the loop would never end.
     */
    public static long copyWithBuffer(InputStream input, OutputStream output, byte[] buffer)
            throws IOException {
        long count = 0L;
        for (long n; -1 != (n = input.read(buffer)); ) {
            output.write(buffer, 0, (int) n);
            count += n;
        }
        return count;
    }

    public static long copyWithBuffer(Reader input, Writer output, char[] buffer) throws IOException {
        long count = 0L;
        for (int n; -1 != (n = input.read(buffer)); ) {
            output.write(buffer, 0, n);
            count += n;
        }
        return count;
    }
}
