package app.util2;

import android.view.View;

public abstract class SingleClickListener implements View.OnClickListener {
}
