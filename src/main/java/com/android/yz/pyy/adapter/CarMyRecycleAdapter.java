/*
 * Shows a list of CarMyBean rows with a code, a day count, a member type and a status, and lets
 * the user toggle selection on unused rows or ask to delete a row. Binding reads the adapter's own
 * beans list, but both click handlers cast listener to CarMyListActivity and read and change its
 * carMyList and carMyAdapter. Those must be this same list and this adapter, or a tap changes data
 * the rows do not show. A long press opens a RemindDialog, and its button handling goes to a
 * RemindDeleteListener that receives the row position.
 */
package com.android.yz.pyy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.activity.CarMyListActivity;
import com.android.yz.pyy.bean.CarMyBean;
import com.android.yz.pyy.dialog.RemindDialog;

import app.callback2.RemindDeleteListener;

import java.util.List;

/*
 * 我的卡密列表Adapter
 * */

public final class CarMyRecycleAdapter extends RecyclerView.Adapter {

    /**
     * Used to inflate rows and to look up colors; it must stay valid for as long as rows are
     * bound.
     */
    public Context context;
    public List<CarMyBean> beans;

    /**
     * Only ever used through a cast to CarMyListActivity, so any other implementation makes a tap
     * throw ClassCastException; while it is null, taps do nothing.
     */
    public CarMyItemListener listener;
    public CarMyRecycleAdapter(Context context, List<CarMyBean> beans) {
        this.context = context;
        this.beans = beans;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the row gets the parent's layout params, while attachToRoot is
        // false because RecyclerView attaches the row itself.
        View inflate=  LayoutInflater.from(context).inflate(R.layout.item_carmy_list,parent,false);
        ViewHolder holder=new ViewHolder(inflate);
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder= (ViewHolder) holder;
        CarMyBean bean=beans.get(position);
        // Both branches set an image because holders are recycled, and a reused row would
        // otherwise keep the previous item's icon.
        if (bean.isSelect()){
            viewHolder.iv_select.setImageResource(R.drawable.pay_select_icon_2);
        }else {
            viewHolder.iv_select.setImageResource(R.drawable.pay_unselect_icon);
        }
        viewHolder.tv_carmy_code.setText(bean.getKeyno());
        viewHolder.tv_carmy_day.setText(bean.getDays()+"天");
        // "0" shows as used, "1" as unused, and any other value, null included, as deleted; only
        // unused rows show the select icon, which matches onClick toggling only status "1".
        if ("0".equals(bean.getStatus())){
            viewHolder.tv_carmy_use.setText("已使用");
            viewHolder.iv_select.setVisibility(View.GONE);
            viewHolder.tv_carmy_use.setTextColor(context.getResources().getColor(R.color.color_999999));
            viewHolder.tv_carmy_use.setBackgroundResource(R.drawable.bg_f4f4f4_4_shape);
            viewHolder.tv_carmy_code.setTextColor(context.getResources().getColor(R.color.color_999999));
        }else if ("1".equals(bean.getStatus())){
            viewHolder.tv_carmy_use.setText("未使用");
            viewHolder.iv_select.setVisibility(View.VISIBLE);
            viewHolder.tv_carmy_use.setTextColor(context.getResources().getColor(R.color.color_E75151));
            viewHolder.tv_carmy_use.setBackgroundResource(R.drawable.bg_1ae75151_4_shape);
            viewHolder.tv_carmy_code.setTextColor(context.getResources().getColor(R.color.color_333333));
        }else {
            viewHolder.tv_carmy_use.setText("已删除");
            viewHolder.iv_select.setVisibility(View.GONE);
            viewHolder.tv_carmy_use.setTextColor(context.getResources().getColor(R.color.color_999999));
            viewHolder.tv_carmy_use.setBackgroundResource(R.drawable.bg_f4f4f4_4_shape);
            viewHolder.tv_carmy_code.setTextColor(context.getResources().getColor(R.color.color_999999));
        }

        // "1" is a normal member, "3" a super member, and anything else, null included, shows
        // "--"; the constant-first equals keeps a null viptype from throwing.
        if ("1".equals(bean.getViptype())){
            viewHolder.tv_carmy_viptype.setText("普通会员");
            viewHolder.tv_carmy_viptype.setTextColor(context.getResources().getColor(R.color.color_999999));
        }else if ("3".equals(bean.getViptype())){
            viewHolder.tv_carmy_viptype.setText("超级会员");
            viewHolder.tv_carmy_viptype.setTextColor(context.getResources().getColor(R.color.color_E75151));
        }else {
            viewHolder.tv_carmy_viptype.setText("--");
            viewHolder.tv_carmy_viptype.setTextColor(context.getResources().getColor(R.color.color_999999));
        }
    }


    @Override
    public final int getItemCount() {
        return beans.size();
    }

    /**
     * Row views are filled by ButterKnife through the generated binding class; the holder also
     * handles taps and long presses on the whole row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder  implements View.OnClickListener,View.OnLongClickListener{

        @BindView(R.id.iv_select)
        public ImageView iv_select;
        @BindView(R.id.tv_carmy_code)
        public TextView tv_carmy_code;
        @BindView(R.id.tv_carmy_day)
        public TextView tv_carmy_day;
        @BindView(R.id.tv_carmy_viptype)
        public TextView tv_carmy_viptype;
        @BindView(R.id.tv_carmy_use)
        public TextView tv_carmy_use;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        @Override
        public final void onClick(View v) {
            if (listener!=null){
                // getAdapterPosition returns -1 while the adapter is updating, which the >= 0
                // check below screens out.
                int adapterPosition = getAdapterPosition();
                CarMyListActivity activity = (CarMyListActivity) listener;
                // For example, tapping position 2 flips isSelect only if carMyList has more than 2
                // items and item 2 has status "1"; a used or deleted row ignores the tap.
                if (adapterPosition >= 0 && activity.carMyList.size() > adapterPosition
                        && "1".equals(((CarMyBean) activity.carMyList.get(adapterPosition)).getStatus())){//未使用
                    ((CarMyBean) activity.carMyList.get(adapterPosition))
                            .setSelect(!((CarMyBean) activity.carMyList.get(adapterPosition)).isSelect());
                    // The whole list is redrawn so that the new select icon appears.
                    activity.carMyAdapter.notifyDataSetChanged();
                }
            }
        }

        @Override
        public final boolean onLongClick(View v) {
            if (listener!=null){
                int adapterPosition = getAdapterPosition();
                CarMyListActivity activity = (CarMyListActivity) listener;
                // The position is read when the press happens and handed to the delete handling
                // unchecked.
                RemindDialog dialog = new RemindDialog(activity);
                dialog.title = "提示";
                dialog.message = "确认删除该卡密吗？";
                dialog.setOnClickBottomListener(new RemindDeleteListener(activity, adapterPosition, dialog));
                dialog.show();
            }
            // Returning true consumes the long press, so no click follows it and the selection is
            // not toggled as well.
            return true;
        }
    }

    /**
     * Has no methods; it is only a type for listener before the cast to the activity.
     */
    public interface CarMyItemListener{
    }
}
