/*
 * Handles the second attempt at the coupon image, after the image has been downloaded as a raw
 * file. It tries to decode the file as an animated GIF and show it in the GIF view, hiding the
 * static view. If the download fails, it switches back to the static view and loads the dialog's
 * couponState into it.
 */
package app.ui.dialog;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class CouponGifTarget extends CustomTarget<File> {
    public final CouponImageLoader owner;

    public CouponGifTarget(CouponImageLoader owner) {
        this.owner = owner;
    }

    @Override
    public void onResourceReady(File resource, Transition<? super File> transition) {
        try {
            // If the file cannot be decoded, the exception is only logged, and neither view's
            // visibility changes.
            GifDrawable gifDrawable = new GifDrawable(resource);
            owner.dialog.img_coupon.setVisibility(View.GONE);
            owner.dialog.img_git_coupon.setVisibility(View.VISIBLE);
            owner.dialog.img_git_coupon.setBackgroundDrawable(gifDrawable);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        owner.dialog.img_coupon.setVisibility(View.VISIBLE);
        owner.dialog.img_git_coupon.setVisibility(View.GONE);
        Glide.with(owner.dialog.getContext()).load(owner.dialog.couponState).into(owner.dialog.img_coupon);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
