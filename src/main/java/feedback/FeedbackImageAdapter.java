package feedback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.android.audio.peiyinya.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

/**
 * 举报页图片网格: 已选图片 (可删除) 加末尾的添加格
 */
public final class FeedbackImageAdapter extends BaseAdapter {
    public final Context context;
    public List<String> imgPaths = new ArrayList<>();

    public FeedbackImageAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return imgPaths.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return position < imgPaths.size() ? imgPaths.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.item_feedback_pic_list, parent, false);
        ImageView imgPic = view.findViewById(R.id.img_pic);
        ImageView imgDel = view.findViewById(R.id.img_del);
        if (position < imgPaths.size()) {
            Glide.with(context).load(imgPaths.get(position)).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA).into(imgPic);
            imgDel.setVisibility(View.VISIBLE);
            imgDel.setOnClickListener(v -> {
                imgPaths.remove(position);
                notifyDataSetChanged();
            });
        } else {
            imgPic.setImageResource(R.drawable.icon_add_video);
            imgDel.setVisibility(View.GONE);
            imgDel.setOnClickListener(null);
        }
        return view;
    }
}
