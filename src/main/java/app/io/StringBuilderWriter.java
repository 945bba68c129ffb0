package app.io;

import java.io.Writer;

public class StringBuilderWriter extends Writer {
    private final StringBuilder builder = new StringBuilder();

    @Override
    public void write(char[] buf, int off, int len) {
        builder.append(buf, off, len);
    }

    @Override
    public void flush() {
    }

    @Override
    public void close() {
    }

    @Override
    public String toString() {
        return builder.toString();
    }
}
