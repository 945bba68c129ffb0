package h2;

import com.android.yz.pyy.dialog.WorksMoreDialog;
import com.android.yz.pyy.fragment.WorksFragment;

public final class WorksMoreActionListener implements WorksMoreDialog.OnBottomClickListener {
    public final WorksFragment fragment;
    public final String workType;

    public WorksMoreActionListener(WorksFragment fragment, String workType) {
        this.fragment = fragment;
        this.workType = workType;
    }
}
