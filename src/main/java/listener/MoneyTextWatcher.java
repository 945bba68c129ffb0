package listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.android.yz.pyy.activity.ReflectActivity;

public final class MoneyTextWatcher implements TextWatcher {
    public final ReflectActivity activity;

    public MoneyTextWatcher(ReflectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String text = editable.toString();
        int dot = text.indexOf(".");
        if (dot >= 0 && text.length() - dot - 1 > 2) {
            editable.delete(dot + 3, text.length());
            return;
        }
        if (text.startsWith(".")) {
            editable.insert(0, "0");
            return;
        }
        activity.img_del.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
