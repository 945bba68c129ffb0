/*
 * Bottom sheet that offers three choices: pick an image from the gallery, take a photo with the
 * camera, or cancel. onClick branches on the clicked view's id. For each choice it casts the
 * registered listener to TripleCoverPickListener to reach that listener's activity and its dialog.
 * When no listener is set, a click does nothing. Results return to the activity with request code
 * 2 for the gallery and 4 for the camera.
 */
package com.android.yz.pyy.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.activity.TripleCoverActivity;
import com.android.yz.pyy.activity.TripleCoverPickListener;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.base.BaseDialog;

import android.support.v4.media.a_2;

import app.util2.AppUtils2;

import java.io.File;

public class ImageMethodSelectDialog extends BaseDialog {
    /**
     * onClick casts this to TripleCoverPickListener, so on a click any other implementation fails
     * with ClassCastException.
     */
    public ImageMethodSelectListener listener;
    @BindView(R.id.triple_cover_open_multi)
    public TextView tripleCoverOpenMulti;
    @BindView(R.id.triple_cover_take_photo)
    public TextView tripleCoverTakePhoto;
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;

    /**
     * Has no methods; the TripleCoverPickListener implementation carries the activity and dialog
     * that onClick uses.
     */
    public interface ImageMethodSelectListener {
    }

    @OnClick
    public void onClick(View view) {
        // Ids are compared through nested if/else rather than switch. A view with any other id
        // falls through every branch without effect.
        int id = view.getId();
        if (id != R.id.triple_cover_open_multi) {
            if (id != R.id.triple_cover_take_photo) {
                if (id == R.id.tv_cancel) {
                    ImageMethodSelectListener listener = this.listener;
                    if (listener != null) {
                        ((TripleCoverPickListener) listener).dialog.dismiss();
                    }
                }
            } else {
                ImageMethodSelectListener listener = this.listener;
                if (listener != null) {
                    TripleCoverPickListener pickListener = (TripleCoverPickListener) listener;
                    BaseActivity activity = pickListener.activity;
                    // Without permission, the code asks for it and opens the activity's camera
                    // dialog instead of launching the camera, so no photo is taken on this click.
                    if (!AppUtils2.hasPermissions(activity.context)) {
                        pickListener.activity.requestStoragePermission();
                        pickListener.activity.showCameraDialog();
                    } else {
                        TripleCoverActivity coverActivity = pickListener.activity;
                        // The camera writes the photo to a temporary file in the public Downloads folder
                        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                                + "/temp_icon.jpg");
                        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                        // The file Uri is passed as the capture output and is also assigned to the
                        // activity's sourceUri. The activity can then find the photo when the
                        // result with request code 4 arrives.
                        intent.putExtra("output", coverActivity.sourceUri = Uri.fromFile(file));
                        coverActivity.startActivityForResult(intent, 4);
                    }
                    // Dismissed in both permission cases.
                    pickListener.dialog.dismiss();
                }
            }
        } else {
            ImageMethodSelectListener listener = this.listener;
            if (listener != null) {
                TripleCoverPickListener pickListener = (TripleCoverPickListener) listener;
                FragmentActivity activity = pickListener.activity;
                Intent intent = new Intent("android.intent.action.PICK", null);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                activity.startActivityForResult(intent, 2);
                pickListener.dialog.dismiss();
            }
        }
    }

    public ImageMethodSelectDialog(Context context) {
        super(context, R.style.publicDialog);
    }

    @Override // android.app.Dialog
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_photo_select);
        ButterKnife.bind(this);
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet sits at the bottom and
            // fills the screen width.
            dialogWindow.setGravity(80);
            WindowManager.LayoutParams attributes = a_2.f(dialogWindow, 0, 0, 0, 0);
            attributes.width = -1;
            dialogWindow.setAttributes(attributes);
        }
    }

    public void setOnClickListener(ImageMethodSelectListener imageMethodSelectListener) {
        this.listener = imageMethodSelectListener;
    }
}
