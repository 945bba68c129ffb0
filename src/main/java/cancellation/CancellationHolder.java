package cancellation;

import android.os.CancellationSignal;

public class CancellationHolder {
    public CancellationSignal signal;
    public boolean canceled;
}
