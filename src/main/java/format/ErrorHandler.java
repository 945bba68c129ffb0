package format;

import java.text.DecimalFormat;

public final class ErrorHandler {

    public static String formatSize(long length) {
        return new DecimalFormat("0.##").format(length / 1048576.0d) + "MB";
    }
}
