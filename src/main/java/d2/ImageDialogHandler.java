package d2;

import com.android.yz.pyy.activity.MyVipActivity;
import com.android.yz.pyy.dialog.ImageDialog;

public final class ImageDialogHandler implements ImageDialog.ImageDialogListener {
    public final MyVipActivity owner;

    public ImageDialogHandler(MyVipActivity owner) {
        this.owner = owner;
    }
}
