package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.android.yz.pyy.bean.ImagePiece;

import java.util.ArrayList;
import java.util.List;

/**
 * 三联封面切图网格
 */
public class PieceAdapter extends BaseAdapter {
    public Context context;
    public List<ImagePiece> pieces = new ArrayList<>();

    public PieceAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return pieces == null ? 0 : pieces.size();
    }

    @Override
    public Object getItem(int position) {
        return pieces.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        if (convertView instanceof ImageView) {
            imageView = (ImageView) convertView;
        } else {
            imageView = new ImageView(context);
            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        imageView.setImageBitmap(pieces.get(position).bitmap);
        return imageView;
    }
}
