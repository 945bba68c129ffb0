/*
 * Glide listener for the coupon dialog's first image request. When the Drawable loads, it shows
 * the static image view and hides the GIF view. When the load fails, it starts a second request
 * that fetches imageUrl as a File and hands it to CouponGifTarget, which tries to decode it as a
 * GIF. Both callbacks return false, so Glide still does its normal handling of the target.
 */
package app.ui.dialog;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.android.yz.pyy.dialog.CouponTimeDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.io.File;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

public final class CouponImageLoader implements RequestListener<Drawable> {
    public final CouponTimeDialog dialog;
    public final String imageUrl;

    public CouponImageLoader(CouponTimeDialog dialog, String imageUrl) {
        this.dialog = dialog;
        this.imageUrl = imageUrl;
    }


    @Override
    public boolean onResourceReady(Drawable result, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        dialog.img_coupon.setVisibility(View.VISIBLE);
        dialog.img_git_coupon.setVisibility(View.GONE);
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        RequestManager requestManager = Glide.with(dialog.getContext());
        RequestBuilder requestBuilder = requestManager.as(File.class);
        // The file request skips the memory cache and loads the URL given to the constructor.
        RequestBuilder requestBuilder1 = requestBuilder.apply(RequestOptions.skipMemoryCacheOf(true)).load(imageUrl);
        requestBuilder1.into(new CouponGifTarget(this));
        return false;

    }
}
