package app.callback2;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;

import com.android.yz.pyy.activity.ReportActivity;

import app.util2.AppUtils2;

public final class ReportItemClickListener implements AdapterView.OnItemClickListener {
    public final ReportActivity activity;

    public ReportItemClickListener(ReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ReportActivity reportActivity = this.activity;
        if (position != reportActivity.imagePaths.size()) {
            return;
        }
        if (!AppUtils2.hasStoragePermission(reportActivity)) {
            reportActivity.showStorageDialog();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        reportActivity.startActivityForResult(intent, 100);
    }
}
