/*
 * Shows a dialog of five tappable rows and marks one of its five images as selected, tracking the
 * chosen row as a 1-based index. The constructor only stores the starting index. onCreate inflates
 * the layout, binds the views through ButterKnife and paints that index, then adjusts the window.
 * Each row tap stores the new index, reports it to the optional listener and repaints. The images
 * are bound only in onCreate, so updateSelection must not run before the dialog has been created.
 */
package com.android.yz.pyy.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.base.BaseDialog;

public class PinYinYinDiaoDialog extends BaseDialog {

    @BindView(R.id.img_yindiao_1)
    public ImageView img_yindiao_1;
    @BindView(R.id.img_yindiao_2)
    public ImageView img_yindiao_2;
    @BindView(R.id.img_yindiao_3)
    public ImageView img_yindiao_3;
    @BindView(R.id.img_yindiao_4)
    public ImageView img_yindiao_4;
    @BindView(R.id.img_yindiao_5)
    public ImageView img_yindiao_5;

    /**
     * 1-based index of the chosen row, 1 to 5 after any tap. The value from the constructor is
     * kept as given and is first painted in onCreate.
     */
    public int selectedIndex;

    /**
     * Optional and null unless a caller assigns it. Without it, taps still update the images but
     * nothing is notified.
     */
    public SelectListener selectListener;

    /**
     * index is only stored here, because the images are not bound until onCreate.
     */
    public PinYinYinDiaoDialog(Context context, int index) {
        super(context);
        selectedIndex = index;
    }

    /**
     * Sets the matching image selected and clears the other four, so the states stay mutually
     * exclusive. For example, index 3 selects img_yindiao_3 and deselects 1, 2, 4 and 5. Any value
     * outside 1 to 5 matches no case and leaves all five images as they were.
     */
    public final void updateSelection(int index) {
        switch (index) {
            case 1:
                img_yindiao_1.setSelected(true);
                img_yindiao_2.setSelected(false);
                img_yindiao_3.setSelected(false);
                img_yindiao_4.setSelected(false);
                img_yindiao_5.setSelected(false);
                break;
            case 2:
                img_yindiao_1.setSelected(false);
                img_yindiao_2.setSelected(true);
                img_yindiao_3.setSelected(false);
                img_yindiao_4.setSelected(false);
                img_yindiao_5.setSelected(false);
                break;
            case 3:
                img_yindiao_1.setSelected(false);
                img_yindiao_2.setSelected(false);
                img_yindiao_3.setSelected(true);
                img_yindiao_4.setSelected(false);
                img_yindiao_5.setSelected(false);
                break;
            case 4:
                img_yindiao_1.setSelected(false);
                img_yindiao_2.setSelected(false);
                img_yindiao_3.setSelected(false);
                img_yindiao_4.setSelected(true);
                img_yindiao_5.setSelected(false);
                break;
            case 5:
                img_yindiao_1.setSelected(false);
                img_yindiao_2.setSelected(false);
                img_yindiao_3.setSelected(false);
                img_yindiao_4.setSelected(false);
                img_yindiao_5.setSelected(true);
                break;
        }
    }

    @OnClick({R.id.linear_yindiao_1, R.id.linear_yindiao_2, R.id.linear_yindiao_3, R.id.linear_yindiao_4,
            R.id.linear_yindiao_5})
    public void onClick(View view) {
        // Each row id maps to its own index. The listener is called before updateSelection, so it
        // receives the new index while the images still show the previous one.
        switch (view.getId()) {
            case R.id.linear_yindiao_1:
                selectedIndex = 1;
                if (selectListener != null) {
                    selectListener.onSelect(1);
                }
                updateSelection(selectedIndex);
                break;
            case R.id.linear_yindiao_2:
                selectedIndex = 2;
                if (selectListener != null) {
                    selectListener.onSelect(2);
                }
                updateSelection(selectedIndex);
                break;
            case R.id.linear_yindiao_3:
                selectedIndex = 3;
                if (selectListener != null) {
                    selectListener.onSelect(3);
                }
                updateSelection(selectedIndex);
                break;
            case R.id.linear_yindiao_4:
                selectedIndex = 4;
                if (selectListener != null) {
                    selectListener.onSelect(4);
                }
                updateSelection(selectedIndex);
                break;
            case R.id.linear_yindiao_5:
                selectedIndex = 5;
                if (selectListener != null) {
                    selectListener.onSelect(5);
                }
                updateSelection(selectedIndex);
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pinyin_yindiao);
        // Binding must come before updateSelection, which dereferences the image fields.
        ButterKnife.bind(this);
        updateSelection(selectedIndex);
        // getWindow can return null, so the animation, centring and wrap-content width are applied
        // only when a window exists.
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.share_animation);
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }

    /**
     * Receives the 1-based index of the row just tapped.
     */
    public interface SelectListener {
        void onSelect(int position);
    }

}
