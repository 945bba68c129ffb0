package app.ui.dialog;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.android.yz.pyy.dialog.CouponTimeDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.io.File;

import request.LoadListener;
import request.LoadOptions;

public final class CouponImageLoader implements LoadListener<Drawable> {
    public final CouponTimeDialog dialog;
    public final String imageUrl;

    public CouponImageLoader(CouponTimeDialog dialog, String imageUrl) {
        this.dialog = dialog;
        this.imageUrl = imageUrl;
    }


    @Override
    public void onSuccess(Drawable result) {
        dialog.img_coupon.setVisibility(View.VISIBLE);
        dialog.img_git_coupon.setVisibility(View.GONE);
    }

    @Override
    public void onFailure() {
        RequestManager requestManager = Glide.with(dialog.getContext());
        RequestBuilder requestBuilder = requestManager.as(File.class);
        // 共享的选项对象只创建一次
        if (LoadOptions.skipMemoryCacheOptions == null) {
            LoadOptions options = new LoadOptions().skipMemoryCache(true);
            options.autoClone();
            LoadOptions.skipMemoryCacheOptions = options;
        }
        RequestBuilder requestBuilder1 = requestBuilder.a(LoadOptions.skipMemoryCacheOptions);
        requestBuilder1.a2 = imageUrl;
        requestBuilder1.c2 = true;
        requestBuilder1.z(new CouponGifTarget(this));

    }
}
