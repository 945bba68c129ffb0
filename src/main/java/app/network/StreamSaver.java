package app.network;

import app.util2.AppUtils2;
import okhttp3.ResponseBody;
import io.reactivex.functions.Function;

/**
 * A mapping function that saves the response body's stream to the given file path.
 */
public final class StreamSaver implements Function {

    public final String filePath;

    public StreamSaver(String str) {
        this.filePath = str;
    }

    @Override
    public final Object apply(Object obj) {
        // The path is fixed per instance; whatever saveStreamToFile returns becomes the emitted
        // item.
        return AppUtils2.saveStreamToFile(((ResponseBody) obj).byteStream(), this.filePath);
    }
}
