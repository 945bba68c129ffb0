package com.android.yz.pyy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AudioEditView extends View {

    public interface EditListener {
    }

    public AudioEditView(Context context) {
        super(context);
    }

    public AudioEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
