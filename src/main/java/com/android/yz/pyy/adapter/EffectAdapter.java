/*
 * Lists sound effects, filling each row only with the effect's name from an EffectBean.
 */
package com.android.yz.pyy.adapter;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.bean.EffectBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class EffectAdapter extends BaseQuickAdapter<EffectBean, BaseViewHolder> {

    public EffectAdapter() {
        super(R.layout.recycler_item_effect);
    }

    @Override
    public final void convert(BaseViewHolder helper, EffectBean item) {
        helper.setText(R.id.tv_effect, item.getEffectName());
    }
}
