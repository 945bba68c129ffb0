/*
 * Shows an image chosen by the type string, and closes through an owner dialog reached by casting
 * the registered listener. onCreate inflates and binds the layout before loadImage picks the
 * picture. show() calls loadImage again, so a type set between shows takes effect. Clicks on
 * either image arrive through the generated binding and are routed in onClick.
 */
package com.android.yz.pyy.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.base.BaseApplication;
import com.android.yz.pyy.base.BaseDialog;
import com.bumptech.glide.Glide;

import d2.ImageDialogHandler;

public class ImageDialog extends BaseDialog {
    @BindView(R.id.img_cancel)
    public ImageView imgCancel;
    @BindView(R.id.img_content)
    public ImageView imgContent;
    /**
     * Selects the picture: "vipSuccess" loads the success drawable, while "explain", any other
     * value and null load nothing.
     */
    public String type;
    public ImageDialogListener listener;

    public interface ImageDialogListener {

    }

    public ImageDialog(Context context) {
        super(context, R.style.publicDialog);
    }

    public final void loadImage() {
        if ("explain".equals(type)) {

        } else if ("vipSuccess".equals(type)) {
            // Loads with the application context, so the request is not tied to this dialog's
            // lifecycle. dontAnimate shows the drawable without a fade.
            Glide.with(BaseApplication.appContext)
                    .load(R.drawable.image_vip_success)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .into(imgContent);
        }
    }

    public void setOnClickBottomListener(ImageDialogListener listener) {
        this.listener = listener;
    }

    @OnClick(value = {R.id.img_content, R.id.img_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_cancel:
                if (listener != null) {
                    // The cast assumes the registered listener is an ImageDialogHandler, and any
                    // other implementation throws ClassCastException here. With a null listener
                    // the tap has no effect.
                    ImageDialogHandler handler = (ImageDialogHandler) listener;
                    handler.owner.successDialog.dismiss();
                }
                break;
            case R.id.img_content:
                if (listener != null) {

                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_image);
        ButterKnife.bind(this);
        loadImage();
    }

    @Override
    public void show() {
        // On the first show, super.show() runs onCreate, which has already loaded the image, so
        // loadImage runs twice then and once on each later show.
        super.show();
        loadImage();
    }
}
