/*
 * Shows the clips of an audio split screen as a list of rows. Each row is either an info row
 * (title, speaker avatar and name, background music, play button) or a pause row with a seek bar
 * for the pause length. onBindViewHolder paints a row from its AudioSplitModel. The ViewHolder's
 * click handler acts on the hosting AudioSplitActivity: it changes play status, starts or stops
 * preview playback, reorders the activity's audioModels, or opens a delete prompt. After a play or
 * move it refreshes the whole list so every row repaints from the changed models. Clicks have no
 * effect until listener is set, and it must be that activity.
 */
package com.android.yz.pyy.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.activity.AudioSplitActivity;
import com.android.yz.pyy.bean.AudioSplitModel;
import com.android.yz.pyy.dialog.RemindDialog;
import com.bumptech.glide.Glide;

import app.callback2.AudioSplitDeleteListener;

import app.util2.AppUtils2;

import java.util.Collections;
import java.util.List;

public final class AudioSplitRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * The constructor keeps the caller's list by reference, so changes the caller makes appear
     * after a notify call.
     */
    public List<AudioSplitModel> models;
    /**
     * Clicks are ignored while this is null. Once set, it is cast to AudioSplitActivity, so it has
     * to be that activity.
     */
    public AudioSplitActionListener listener;

    public AudioSplitRecycleAdapter(Context context, List<AudioSplitModel> models) {
        this.context = context;
        this.models = models;
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_audio_split_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final AudioSplitModel model = models.get(position);
        // Item type "2" marks a pause row, and any other value, null included, shows the info row.
        // Both branches set both visibilities because a recycled row keeps whatever the previous
        // item left.
        if ("2".equals(model.getItemType())) {
            viewHolder.relativePause.setVisibility(View.VISIBLE);
            viewHolder.relativeInfo.setVisibility(View.GONE);
        } else {
            viewHolder.relativePause.setVisibility(View.GONE);
            viewHolder.relativeInfo.setVisibility(View.VISIBLE);
        }
        //标题
        String musicTitle = model.getMusicTitle();
        // TextUtils.isEmpty treats null and empty alike, so either one shows the fallback name.
        if (!TextUtils.isEmpty(musicTitle)) {
            viewHolder.tvTitle.setText(musicTitle);
        } else {
            viewHolder.tvTitle.setText("暂无名称");
        }
        //主播头像
        String headUrl = model.getHeadUrl();
        // The default head drawable is shown while the avatar loads and if loading fails.
        android.support.v4.media.a_2.g(Glide.with(context)
                .load(headUrl)
                .centerCrop()
                .placeholder(R.drawable.unlogin_head)
                .error(R.drawable.unlogin_head))
                .into(viewHolder.imgHead);
        //主播姓名
        String speakerName = model.getSpeakerName();
        if (!TextUtils.isEmpty(speakerName)) {
            viewHolder.tvName.setText(speakerName);
        } else {
            viewHolder.tvName.setText("暂无名称");
        }
        //背景音乐
        String bgMusicName = model.getBgMusicName();
        if (!TextUtils.isEmpty(bgMusicName)) {
            viewHolder.tvBgMusicName.setText(bgMusicName);
        } else {
            viewHolder.tvBgMusicName.setText("暂无背景音乐");
        }
        //播放状态
        if (model.getPlayStatus() == 1) {//正在准备 0-未播放 1-正在准备 2-正在播放
            viewHolder.imgPlay.setVisibility(View.GONE);
            viewHolder.progressBar.setVisibility(View.VISIBLE);
        } else if (model.getPlayStatus() == 2) {
            viewHolder.imgPlay.setVisibility(View.VISIBLE);
            viewHolder.progressBar.setVisibility(View.GONE);
            viewHolder.imgPlay.setImageResource(R.drawable.icon_white_playing);
        } else {
            viewHolder.imgPlay.setVisibility(View.VISIBLE);
            viewHolder.progressBar.setVisibility(View.GONE);
            viewHolder.imgPlay.setImageResource(R.drawable.icon_white_play);
        }
        //停顿时间
        int pauseTime = model.getPauseTime();
        viewHolder.tvPause.setText(pauseTime + "秒");
        // The seek bar is offset by one from the seconds shown. A pause of 3 seconds sets progress
        // 2, and a pause of 1 second sets progress 0.
        viewHolder.pauseSeekbar.setProgress(pauseTime - 1);
        // A new listener is attached on every bind so that it refers to the current model and
        // holder, not to the item this recycled row showed before.
        viewHolder.pauseSeekbar.setOnSeekBarChangeListener(new AudioSplitSeekListener(model, viewHolder));
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.img_head)
        public ImageView imgHead;
        @BindView(R.id.img_play)
        public ImageView imgPlay;
        @BindView(R.id.progressBar)
        public ProgressBar progressBar;
        @BindView(R.id.ll_play)
        public LinearLayout llPlay;
        @BindView(R.id.relative_head)
        public RelativeLayout relativeHead;
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.tv_speaker)
        public TextView tvSpeaker;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_bg_music)
        public TextView tvBgMusic;
        @BindView(R.id.tv_bg_music_name)
        public TextView tvBgMusicName;
        @BindView(R.id.img_up)
        public ImageView imgUp;
        @BindView(R.id.img_down)
        public ImageView imgDown;
        @BindView(R.id.img_del)
        public ImageView imgDel;
        @BindView(R.id.relative_info)
        public RelativeLayout relativeInfo;
        @BindView(R.id.pause)
        public TextView pause;
        @BindView(R.id.pause_seekbar)
        public SeekBar pauseSeekbar;
        @BindView(R.id.tv_pause)
        public TextView tvPause;
        @BindView(R.id.img_up_pause)
        public ImageView imgUpPause;
        @BindView(R.id.img_down_pause)
        public ImageView imgDownPause;
        @BindView(R.id.img_del_pause)
        public ImageView imgDelPause;
        @BindView(R.id.relative_pause)
        public RelativeLayout relativePause;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding must come first because the setOnClickListener calls below use the fields it
            // fills and would throw on null views.
            ButterKnife.bind(this, itemView);
            // One handler serves the whole row, the play area and all six move and delete icons.
            // onClick tells them apart by view id.
            itemView.setOnClickListener(this);
            llPlay.setOnClickListener(this);
            imgUp.setOnClickListener(this);
            imgDown.setOnClickListener(this);
            imgDel.setOnClickListener(this);
            imgUpPause.setOnClickListener(this);
            imgDownPause.setOnClickListener(this);
            imgDelPause.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // getAdapterPosition returns -1 while the row has no settled position. The range
                // check below drops such clicks, along with any index past the end of the
                // activity's list.
                int position = getAdapterPosition();
                // the listener is the hosting activity, which owns the list and the player
                AudioSplitActivity activity = (AudioSplitActivity) listener;
                if (activity.audioModels.size() != 0 && position >= 0 && position < activity.audioModels.size()) {
                    String musicPath = ((AudioSplitModel) activity.audioModels.get(position)).getMusicPath();
                    // selectedIndex is updated on every accepted click, even for ids that fall
                    // through to default.
                    activity.selectedIndex = position;
                    switch (v.getId()) {
                        case R.id.ll_play:
                            // Playback in mode 2 is stopped first, and the mode is switched to 1
                            // before the per-item toggle.
                            if (activity.playMode == 2) {
                                activity.stopPlayback();
                            }
                            activity.playMode = 1;
                            // A clip that is preparing or playing gets stopped. An idle clip
                            // becomes the only item with status 1 and all others are reset to 0,
                            // so exactly one row shows the spinner when playPreview starts.
                            if (((AudioSplitModel) activity.audioModels.get(position)).getPlayStatus() != 0) {
                                activity.stopPlayback();
                            } else {
                                for (int i = 0; i < activity.audioModels.size(); i++) {
                                    if (i == position) {
                                        ((AudioSplitModel) activity.audioModels.get(i)).setPlayStatus(1);
                                    } else {
                                        ((AudioSplitModel) activity.audioModels.get(i)).setPlayStatus(0);
                                    }
                                }
                                activity.playPreview(musicPath);
                            }
                            // A full refresh is needed because the loop above may have changed the
                            // status of any item.
                            activity.audioAdapter.notifyDataSetChanged();
                            break;
                        case R.id.img_del:
                        case R.id.img_del_pause: {
                            // Deletion waits for the dialog. AudioSplitDeleteListener receives the
                            // position captured at click time.
                            RemindDialog dialog = new RemindDialog(activity);
                            dialog.title = "提示";
                            dialog.message = "确定删除该素材？";
                            dialog.setOnClickBottomListener(new AudioSplitDeleteListener(activity, dialog, position));
                            dialog.show();
                            break;
                        }
                        case R.id.img_down:
                        case R.id.img_down_pause:
                            // Example with four clips: position 1 swaps with 2, while position 3
                            // is the last one and only shows a toast.
                            if (position == activity.audioModels.size() - 1) {
                                AppUtils2.showToast("已经在最下面了");
                                break;
                            }
                            Collections.swap(activity.audioModels, position, position + 1);
                            activity.audioAdapter.notifyDataSetChanged();
                            break;
                        case R.id.img_up:
                        case R.id.img_up_pause:
                            // This guard also covers position 0, which has no item above it to
                            // swap with.
                            if (position <= 0) {
                                AppUtils2.showToast("已经在最上面了");
                                break;
                            }
                            // The swap changes the activity's list, and notifyDataSetChanged then
                            // rebinds the rows in the new order.
                            Collections.swap(activity.audioModels, position, position - 1);
                            activity.audioAdapter.notifyDataSetChanged();
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }

    /**
     * Declares no methods. The click handler casts listener to AudioSplitActivity instead of
     * calling through this interface.
     */
    public interface AudioSplitActionListener {

    }

}
