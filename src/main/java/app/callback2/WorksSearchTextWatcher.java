/*
 * Updates WorksSearchActivity's search bar after each edit. Non-empty text shows the delete icon
 * and colours the search button color_FF932F, while empty text hides the icon and switches the
 * button to color_C8C9CC. The before-change and on-change hooks do nothing.
 */
package app.callback2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.activity.WorksSearchActivity;

public final class WorksSearchTextWatcher implements TextWatcher {
    public final WorksSearchActivity activity;

    public WorksSearchTextWatcher(WorksSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        if (editable.length() > 0) {
            this.activity.ivDelete.setVisibility(View.VISIBLE);
            this.activity.tvSearch.setTextColor(this.activity.getResources().getColor(R.color.color_FF932F));
            return;
        }
        // GONE rather than INVISIBLE also frees the icon's layout space while the field is empty.
        this.activity.ivDelete.setVisibility(View.GONE);
        this.activity.tvSearch.setTextColor(this.activity.getResources().getColor(R.color.color_C8C9CC));
    }
}
