package com.android.yz.pyy.adapter;

import com.android.audio.peiyinya.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 客服常见问题列表
 */
public class ServiceMssageProblemRecycleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ProblemListener problemListener;

    public ServiceMssageProblemRecycleAdapter(List<String> problems) {
        super(R.layout.recycler_item_service_problem, problems);
        setOnItemClickListener((adapter, view, position) -> {
            if (problemListener != null) {
                problemListener.onProblemClick(position);
            }
        });
    }

    @Override
    public final void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_content, item);
    }

    public interface ProblemListener {
        void onProblemClick(int position);
    }
}
