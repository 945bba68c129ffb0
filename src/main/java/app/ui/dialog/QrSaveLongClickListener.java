/*
 * On a long press, shows the dialog's items as a list. Choosing the first item saves the QR bitmap
 * from qrBitmaps[0] as a JPEG in a shy folder under the public Downloads directory, adds it to the
 * media store, broadcasts a media scan for the file and shows a success toast. The second choice
 * does nothing. Returning false reports the long click as not consumed.
 */
package app.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import com.android.yz.pyy.dialog.CustomerServiceDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import app.util2.AppUtils2;

public final class QrSaveLongClickListener implements View.OnLongClickListener {
    public final CustomerServiceDialog dialog;

    public QrSaveLongClickListener(CustomerServiceDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onLongClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(dialog.context);
        builder.setItems(dialog.items, (dialogInterface, which) -> {
            switch (which) {
                case 0:{
                    // If no bitmap has been loaded, the user sees a toast and nothing is written.
                    if(dialog.qrBitmaps[0] == null){
                        AppUtils2.showToast("bitmap为空");
                        return;
                    }
                    Context context = dialog.context;

                    Bitmap bitmap = dialog.qrBitmaps[0];
                    File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "shy");
                    // Only this one folder level is created. If it cannot be made, opening the
                    // output file below throws, and the catch block handles it.
                    if (!file.exists()) {
                        file.mkdir();
                    }

                    // The name ends in the current time in milliseconds followed by .jpg, so saves
                    // made in different milliseconds get different names.
                    String fileName = android.support.v4.media.a_2.q("shy_").append(System.currentTimeMillis()).append(".jpg").toString();
                    File output = new File(file, fileName);

                    try {
                        FileOutputStream out = new FileOutputStream(output);
                        // The bitmap is written at JPEG quality 100, the highest setting.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        out.flush();
                        out.close();
                    } catch (Exception e) {
                        Log.e("111", e.getMessage());
                        e.printStackTrace();
                        // A write failure stops here, so no media-store entry, scan or toast
                        // follows.
                        return;
                    }

                    try {
                        // A failed insert is only logged. The scan broadcast and the success toast
                        // still follow.
                        MediaStore.Images.Media.insertImage(context.getContentResolver(),
                                output.getAbsolutePath(), fileName, null);
                    } catch (FileNotFoundException e) {
                        Log.e("333", e.getMessage());
                        e.printStackTrace();
                    }
                    //通知媒体库扫描新文件
                    Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    scannerIntent.setData(Uri.fromFile(output));
                    context.sendBroadcast(scannerIntent);
                    AppUtils2.showToast("保存成功");
                }
                break;
                case 1:
                    break;
                default:
            }
        });
        builder.show();
        return false;
    }
}
