/*
 * Supplies drop-down open and close animations for a popup that holds a RecyclerView and a title
 * TextView. It sets no content view and wires no views itself.
 */
package com.android.yz.pyy.popupWindow;

import android.content.Context;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import razerdp.basepopup.BasePopupWindow;

import razerdp.util.animation.AlphaConfig;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.ScaleConfig;
import razerdp.util.animation.TranslationConfig;

public class ZhenRenSelectPopup extends BasePopupWindow {
    public RecyclerView recyclerView;
    public TextView tv_title;

    /**
     * Passes a null Context to the superclass. Because it is protected, it can be called only from
     * subclasses or from this package.
     */
    protected ZhenRenSelectPopup() {
        super((Context) null);
    }

    @Override
    public final Animation onCreateShowAnimation() {
        AnimationHelper.AnimationBuilder builder = AnimationHelper.asAnimation();
        builder.withTranslation(TranslationConfig.FROM_TOP);
        builder.withScale(ScaleConfig.TOP_TO_BOTTOM);
        builder.withAlpha(AlphaConfig.IN);
        return builder.toShow();
    }

    /**
     * Reverses the show animation: the popup moves up, shrinks toward the top and fades out.
     */
    @Override
    public final Animation onCreateDismissAnimation() {
        AnimationHelper.AnimationBuilder builder = AnimationHelper.asAnimation();
        builder.withTranslation(TranslationConfig.TO_TOP);
        builder.withScale(ScaleConfig.BOTTOM_TO_TOP);
        builder.withAlpha(AlphaConfig.OUT);
        return builder.toDismiss();
    }
}
