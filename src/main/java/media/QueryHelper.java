/*
 * Runs a ContentResolver query that can be cancelled through a shared CancellationHolder. It
 * creates the holder's CancellationSignal on first use and turns the platform's cancellation
 * exception into QueryCancelledException.
 */
package media;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.OperationCanceledException;

import cancellation.CancellationHolder;
import cancellation.QueryCancelledException;

public final class QueryHelper {
    public static Cursor query(ContentResolver contentResolver, Uri uri, String[] strArr, String str, String[] strArr2, String str2, CancellationHolder cancellationHolder) {
        try {
            CancellationSignal cancellationSignal;
            if (cancellationHolder != null) {
                // Locking the holder makes creating the signal and checking canceled one step for
                // any code that also locks on it, so each holder gets one signal and a cancel
                // recorded earlier is not lost.
                synchronized (cancellationHolder) {
                    // Create the platform signal lazily; cancel it at once if cancellation was already requested.
                    if (cancellationHolder.signal == null) {
                        CancellationSignal signal = cancellationHolder.signal = new CancellationSignal();
                        if (cancellationHolder.canceled) {
                            signal.cancel();
                        }
                    }
                    cancellationSignal = cancellationHolder.signal;
                }
            } else {
                cancellationSignal = null;
            }
            // Without a holder the query runs with no signal and cannot be cancelled this way; the
            // cursor may be null, as ContentResolver.query allows.
            return contentResolver.query(uri, strArr, str, strArr2, str2, cancellationSignal);
        } catch (Exception e) {
            // Only OperationCanceledException is translated; every other exception is rethrown
            // unchanged.
            if (e instanceof OperationCanceledException) {
                throw new QueryCancelledException();
            }
            throw e;
        }
    }
}
