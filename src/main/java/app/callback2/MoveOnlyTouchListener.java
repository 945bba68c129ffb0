/*
 * Touch listener that consumes only ACTION_MOVE (value 2) and lets down, up and all other events
 * pass on to the view.
 */
package app.callback2;

import android.view.MotionEvent;
import android.view.View;

public final class MoveOnlyTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return 2 == motionEvent.getAction();
    }
}
