/*
 * Shows a menu of four flash choices, marks the current one and reports a tap through a view model
 * shared with the host screen. The constructor inflates the layout, wires every row to onClick,
 * stores the starting mode and marks its icon. onClick turns the tapped row into a number from 0
 * to 3, closes the popup and marks the matching icon again. It then posts the number to the view
 * model's flashModeData, creating that LiveData on the first tap.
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

public class FlashPopup extends BasePopupWindow implements View.OnClickListener {
    /**
     * Current mode from 0 to 3. It starts from the constructor argument, each tap overwrites it,
     * and it is the value posted to flashModeData.
     */
    public int flashMode;
    public ActivityViewModel viewModel;

    public LinearLayout llParent, llFlashAuto, llFlashOn, llFlashOff, llFlashTorch;
    public ImageView ivFlashAuto, ivFlashOn, ivFlashOff, ivFlashTorch;
    public ImageView imgAuto, imgOn, imgOff, imgTorch;
    public LinearLayout linearAuto, linearOn, linearOff, linearTorch, linearView;

    public FlashPopup(Context context, int flashMode) {
        super(context);
        setContentView(createPopupById(R.layout.popup_flash));

        llParent = findViewById(R.id.ll_parent);
        llFlashAuto = findViewById(R.id.ll_flash_auto);
        llFlashOn = findViewById(R.id.ll_flash_on);
        llFlashOff = findViewById(R.id.ll_flash_off);
        llFlashTorch = findViewById(R.id.ll_flash_torch);

        ivFlashAuto = findViewById(R.id.iv_flash_auto);
        ivFlashOn = findViewById(R.id.iv_flash_on);
        ivFlashOff = findViewById(R.id.iv_flash_off);
        ivFlashTorch = findViewById(R.id.iv_flash_torch);

        llFlashAuto.setOnClickListener(this);
        llFlashOn.setOnClickListener(this);
        llFlashOff.setOnClickListener(this);
        llFlashTorch.setOnClickListener(this);

        llParent.setAlpha(0.9f);

        this.flashMode = flashMode;
        // The context must also be a ViewModelStoreOwner, or this cast throws ClassCastException.
        // The provider returns the single ActivityViewModel kept in that owner's store, so other
        // code using the same owner sees the posted mode.
        viewModel = new ViewModelProvider(((ViewModelStoreOwner) context), new ViewModelProvider.NewInstanceFactory()).get(ActivityViewModel.class);

        updateFlashSelection(flashMode);
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        // The ll_flash_auto row gives 0, ll_flash_on gives 1, ll_flash_off gives 2 and
        // ll_flash_torch gives 3. Any other id leaves flashMode as it was, and that old value is
        // still posted below.
        switch (id) {
            case R.id.ll_flash_auto:
                flashMode = 0;
                break;
            case R.id.ll_flash_on:
                flashMode = 1;
                break;
            case R.id.ll_flash_off:
                flashMode = 2;
                break;
            case R.id.ll_flash_torch:
                flashMode = 3;
                break;
        }

        dismiss();

        updateFlashSelection(flashMode);
        // the live data is created on first use
        if (viewModel.flashModeData == null) {
            viewModel.flashModeData = new MutableLiveData<>();
        }
        // setValue must run on the main thread, which click callbacks do. It notifies active
        // observers at once, even when the number equals the value already held.
        viewModel.flashModeData.setValue(flashMode);
    }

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
     * Marks exactly one icon as selected for a mode from 0 to 3; for example, 3 selects only
     * ivFlashTorch and clears the other three. Any other number matches no case and leaves every
     * icon as it was.
     */
    public final void updateFlashSelection(int flash) {
        switch (flash) {
            case 0:
                ivFlashAuto.setSelected(true);
                ivFlashOn.setSelected(false);
                ivFlashOff.setSelected(false);
                ivFlashTorch.setSelected(false);
                break;
            case 1:
                ivFlashAuto.setSelected(false);
                ivFlashOn.setSelected(true);
                ivFlashOff.setSelected(false);
                ivFlashTorch.setSelected(false);
                break;
            case 2:
                ivFlashAuto.setSelected(false);
                ivFlashOn.setSelected(false);
                ivFlashOff.setSelected(true);
                ivFlashTorch.setSelected(false);
                break;
            case 3:
                ivFlashAuto.setSelected(false);
                ivFlashOn.setSelected(false);
                ivFlashOff.setSelected(false);
                ivFlashTorch.setSelected(true);
                break;
        }
    }
}
