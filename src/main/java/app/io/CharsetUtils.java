package app.io;

import java.nio.charset.Charset;

public final class CharsetUtils {

    public static String toName(Charset charset) {
        return charset == null ? Charset.defaultCharset().name() : charset.name();
    }
}
