/*
 * Shows a four-choice picker, marks the current choice and sends a tap to the host through a
 * shared view model. The constructor inflates the layout, wires the rows ll_hd1 to ll_hd4 to
 * onClick, stores the starting hdMode and marks its icon. A tap maps the row to a number from 0 to
 * 3, closes the popup and marks the icons again. It then posts the number to hdModeData, creating
 * that LiveData on the first tap.
 */
package com.android.yz.pyy.popupWindow;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.MutableLiveData;

import com.android.audio.peiyinya.R;

import razerdp.basepopup.BasePopupWindow;

import viewmodel.ActivityViewModel;

import razerdp.util.animation.AlphaConfig;
import razerdp.util.animation.AnimationHelper;

public class HDPopup extends BasePopupWindow implements View.OnClickListener {
    /**
     * Position from 0 to 3. It starts from the constructor argument and each tap overwrites it.
     */
    public int hdMode;
    public ActivityViewModel viewModel;

    public LinearLayout llParent, llHd1, llHd2, llHd3, llHd4;
    public ImageView ivHd1, ivHd2, ivHd3, ivHd4;
    public ImageView imgHd, imgBig, imgStandard, imgSmall;
    public LinearLayout linearHd, linearBig, linearStandard, linearSmall, linearView;

    public HDPopup(Context context, int hdMode) {
        super(context);
        setContentView(createPopupById(R.layout.popup_hd));

        ivHd1 = findViewById(R.id.iv_hd1);
        llHd1 = findViewById(R.id.ll_hd1);
        ivHd2 = findViewById(R.id.iv_hd2);
        llHd2 = findViewById(R.id.ll_hd2);
        ivHd3 = findViewById(R.id.iv_hd3);
        llHd3 = findViewById(R.id.ll_hd3);
        ivHd4 = findViewById(R.id.iv_hd4);
        llHd4 = findViewById(R.id.ll_hd4);

        llParent = findViewById(R.id.ll_parent);

        llHd1.setOnClickListener(this);
        llHd2.setOnClickListener(this);
        llHd3.setOnClickListener(this);
        llHd4.setOnClickListener(this);

        llParent.setAlpha(0.9f);

        this.hdMode = hdMode;
        // Throws ClassCastException unless the context is a ViewModelStoreOwner. The instance
        // returned is the one stored in that owner, which is how the host receives hdModeData.
        viewModel = new ViewModelProvider(((ViewModelStoreOwner) context), new ViewModelProvider.NewInstanceFactory()).get(ActivityViewModel.class);

        updateHdSelection(hdMode);
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        // Row ll_hd1 maps to 0 and so on up to ll_hd4, which maps to 3. An unmatched id keeps the
        // previous hdMode, and that value is posted again.
        switch (id) {
            case R.id.ll_hd1:
                hdMode = 0;
                break;
            case R.id.ll_hd2:
                hdMode = 1;
                break;
            case R.id.ll_hd3:
                hdMode = 2;
                break;
            case R.id.ll_hd4:
                hdMode = 3;
                break;
        }

        dismiss();

        updateHdSelection(hdMode);
        // the live data is created on first use
        if (viewModel.hdModeData == null) {
            viewModel.hdModeData = new MutableLiveData<>();
        }
        viewModel.hdModeData.setValue(hdMode);
    }

    /**
     * Builds a plain fade-in, which the base class plays when the popup opens. The dismiss
     * animation below supplies the matching fade-out.
     */
    @Override
    public final Animation onCreateShowAnimation() {
        AnimationHelper.AnimationBuilder builder = AnimationHelper.asAnimation();
        builder.withAlpha(AlphaConfig.IN);
        return builder.toShow();
    }

    @Override
    public final Animation onCreateDismissAnimation() {
        AnimationHelper.AnimationBuilder builder = AnimationHelper.asAnimation();
        builder.withAlpha(AlphaConfig.OUT);
        return builder.toDismiss();
    }

    /**
     * Selects the icon for a position from 0 to 3 and clears the other three; for example, 2
     * selects ivHd3 alone. Values outside that range change nothing.
     */
    public final void updateHdSelection(int hd) {
        switch (hd) {
            case 0:
                ivHd1.setSelected(true);
                ivHd2.setSelected(false);
                ivHd3.setSelected(false);
                ivHd4.setSelected(false);
                break;
            case 1:
                ivHd1.setSelected(false);
                ivHd2.setSelected(true);
                ivHd3.setSelected(false);
                ivHd4.setSelected(false);
                break;
            case 2:
                ivHd1.setSelected(false);
                ivHd2.setSelected(false);
                ivHd3.setSelected(true);
                ivHd4.setSelected(false);
                break;
            case 3:
                ivHd1.setSelected(false);
                ivHd2.setSelected(false);
                ivHd3.setSelected(false);
                ivHd4.setSelected(true);
                break;
        }
    }
}
