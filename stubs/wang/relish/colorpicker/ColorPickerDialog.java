// Stand-in for relish-wang's ColorPicker dialog (wang.relish.colorpicker), which no registry serves.
package wang.relish.colorpicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Locale;

public class ColorPickerDialog extends Dialog implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    private final View mOldColor;
    private final View mNewColor;
    private final TextView mHexVal;
    private final SeekBar[] mHsv = new SeekBar[3];
    private int mColor;
    private OnColorPickedListener mListener;

    public interface OnColorPickedListener {
        void onColorPicked(int color);
    }

    private ColorPickerDialog(Context context, int initialColor) {
        super(context);
        setTitle("取色器");
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout panels = new LinearLayout(context);
        mOldColor = new View(context);
        mNewColor = new View(context);
        panels.addView(mOldColor, new LinearLayout.LayoutParams(0, 120, 1f));
        panels.addView(mNewColor, new LinearLayout.LayoutParams(0, 120, 1f));
        layout.addView(panels);
        float[] hsv = new float[3];
        Color.colorToHSV(initialColor, hsv);
        int[] max = {360, 100, 100};
        for (int i = 0; i < 3; i++) {
            mHsv[i] = new SeekBar(context);
            mHsv[i].setMax(max[i]);
            mHsv[i].setProgress(Math.round(i == 0 ? hsv[0] : hsv[i] * 100));
            mHsv[i].setOnSeekBarChangeListener(this);
            layout.addView(mHsv[i], new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        mHexVal = new TextView(context);
        mHexVal.setVisibility(View.GONE);
        layout.addView(mHexVal);
        setContentView(layout);
        mOldColor.setOnClickListener(this);
        mNewColor.setOnClickListener(this);
        mOldColor.setBackgroundColor(initialColor);
        onColorChanged(initialColor);
    }

    private void onColorChanged(int color) {
        mColor = color;
        mNewColor.setBackgroundColor(color);
        mHexVal.setText(String.format(Locale.getDefault(), "#%06X", color & 0xFFFFFF));
    }

    public void setHexValueEnabled(boolean enable) {
        mHexVal.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    public void setOnColorChangedListener(OnColorPickedListener listener) {
        mListener = listener;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        float[] hsv = {mHsv[0].getProgress(), mHsv[1].getProgress() / 100f, mHsv[2].getProgress() / 100f};
        onColorChanged(Color.HSVToColor(hsv));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onClick(View v) {
        if (v == mNewColor && mListener != null) {
            mListener.onColorPicked(mColor);
        }
        dismiss();
    }

    public static class Builder {
        private final Context context;
        private final int initColor;
        private boolean hexValueEnabled;
        private OnColorPickedListener listener;

        public Builder(Context context, int initColor) {
            this.context = context;
            this.initColor = initColor;
            this.hexValueEnabled = false;
        }

        public Builder setHexValueEnabled(boolean hexValueEnabled) {
            this.hexValueEnabled = hexValueEnabled;
            return this;
        }

        public Builder setOnColorChangedListener(OnColorPickedListener listener) {
            this.listener = listener;
            return this;
        }

        public ColorPickerDialog build() {
            ColorPickerDialog dialog = new ColorPickerDialog(context, initColor);
            dialog.setHexValueEnabled(hexValueEnabled);
            dialog.setOnColorChangedListener(listener);
            return dialog;
        }
    }
}
