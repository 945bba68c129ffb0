/*
 * Lists tag groups as a row of names, one per TglistBean, and opens a ZhenRenSelectPopup showing
 * the tapped group's tags. A tap only works when itemClickListener holds a LiveVoiceFragment. The
 * holder reads that fragment's tagGroupList, tagGroupNames and tagGroupKeys at the tapped
 * position. It then clears the fragment's current selection and refreshes its tag adapter before
 * showing the popup under the fragment's tab list. The choice made in the popup comes back through
 * a TabSelectListener created with the fragment, the popup and the position.
 */
package com.android.yz.pyy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.bean.v2model.RealPersonLabelBean;
import com.android.yz.pyy.fragment.LiveVoiceFragment;
import com.android.yz.pyy.popupWindow.ZhenRenSelectPopup;

import livevoice.TabSelectListener;

import java.util.List;

/**
 * 真人配音
 */
public final class RealPersonTabRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<RealPersonLabelBean.TglistBean> beans;
    public Context context;

    public RealPersonTabRecycleAdapter(Context context, List<RealPersonLabelBean.TglistBean> beans) {
        this.context = context;
        this.beans = beans;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_real_person_tab_list, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_name)
        public TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                int adapterPosition = getAdapterPosition();
                // the listener is always the hosting LiveVoiceFragment
                LiveVoiceFragment fragment = (LiveVoiceFragment) itemClickListener;
                // The position must be a valid index into both tagGroupList and tagGroupNames. A
                // -1 from getAdapterPosition during a layout change fails the >= 0 test. With
                // three groups, only taps at 0, 1 or 2 open a popup.
                if (adapterPosition < fragment.tagGroupList.size() && adapterPosition >= 0 && adapterPosition < fragment.tagGroupNames.size()
                        && adapterPosition >= 0) {
                    // hasSelection is reset and resetSelection runs before tagAdapter is redrawn,
                    // so the redraw shows the cleared state.
                    fragment.hasSelection = false;
                    fragment.resetSelection();
                    fragment.tagAdapter.notifyDataSetChanged();
                    ZhenRenSelectPopup popup = new ZhenRenSelectPopup(fragment.W(),
                            ((RealPersonLabelBean.TglistBean) fragment.tagGroupList.get(adapterPosition)).getList(),
                            (String) fragment.tagGroupNames.get(adapterPosition), (String) fragment.tagGroupKeys.get(adapterPosition));
                    popup.onSelectListener = new TabSelectListener(fragment, popup, adapterPosition);
                    popup.showPopupWindow(fragment.tabRecyclerView);
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        RealPersonLabelBean.TglistBean tglistBean = beans.get(position);
        viewHolder.tvName.setText(tglistBean.getBtagname());
    }


    @Override
    public int getItemCount() {
        return beans.size();
    }


    public OnTabItemClickListener itemClickListener;

    /**
     * OnTabItemClickListener declares no methods; the field only holds the host, which onClick
     * casts to LiveVoiceFragment.
     */
    public interface OnTabItemClickListener {
    }
}
