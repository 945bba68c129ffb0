/*
 * Builds a popup that turns a JSON tag group into a titled four-column grid of selectable tags,
 * and animates it in and out at the top edge. The constructor inflates the layout, parses the JSON
 * into a group, and picks the selected tag from a caller-supplied map of earlier choices. It then
 * hands the tags to the adapter. Show and dismiss animations mirror each other.
 */
package com.android.yz.pyy.popupWindow;

import android.content.Context;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.adapter.LiveTagAdapter;
import com.android.yz.pyy.bean.LiveTagResponse;
import com.android.yz.pyy.bean.LiveTagsResponse;
import com.google.gson.Gson;

import app.callback.MultiCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import razerdp.util.animation.AlphaConfig;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.ScaleConfig;
import razerdp.util.animation.TranslationConfig;

public class LiveTagsPopupWindow extends BasePopupWindow {
    public Context context;
    public String tagsJson;
    public List<LiveTagResponse> tagList = new ArrayList<>();
    public TextView titleView;
    public RecyclerView recyclerView;
    public LiveTagAdapter adapter;
    public LiveTagsResponse response;
    public OnTagClickListener onTagClickListener;
    /**
     * Maps a group id (btagid) to the tag chosen earlier in that group; the constructor reads it
     * and never writes it.
     */
    public HashMap<String, LiveTagResponse> tagMap;

    public LiveTagsPopupWindow(Context context, String tagsJson, HashMap<String, LiveTagResponse> tagMap) {
        super(context);
        this.context = context;
        this.tagsJson = tagsJson;
        this.tagMap = tagMap;
        setContentView(createPopupById(R.layout.popup_live_tags));

        titleView = findViewById(R.id.tv_title);
        recyclerView = findViewById(R.id.recyclerView);
        // The 4 fixes the grid at four tags per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this.context, 4));
        adapter = new LiveTagAdapter();
        recyclerView.setAdapter(adapter);
        // When the JSON is null or empty, no tags are set and the title keeps its layout text, so
        // the grid stays empty.
        if (!TextUtils.isEmpty(tagsJson)) {
            Gson gson = new Gson();
            response = gson.fromJson(tagsJson, LiveTagsResponse.class);
            tagList = response.getList();
            LiveTagResponse tagResponse = tagMap.get(response.getBtagid());
            // With no saved choice, the first tag is selected, which needs the list to hold at
            // least one tag.
            if (tagResponse == null || TextUtils.isEmpty(tagResponse.getStagid())) {
                tagList.get(0).setSelected(true);
            } else {
                // For example, if the map gives stagid 12 for this group, only the tag with stagid
                // 12 is selected. If no tag has that id, none is selected.
                for (LiveTagResponse tag : tagList) {
                    if (tagResponse.getStagid().equals(tag.getStagid())) {
                        tag.setSelected(true);
                    } else {
                        tag.setSelected(false);
                    }
                }
            }
            titleView.setText(response.getBtagname());
            adapter.setNewData(tagList);
        }
        // The item click handler is registered whether or not any tags were loaded.
        adapter.setOnItemClickListener(new MultiCallback(this, 10));
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    @Override
    public final Animation onCreateShowAnimation() {
        AnimationHelper.AnimationBuilder builder = AnimationHelper.asAnimation();
        builder.withTranslation(TranslationConfig.FROM_TOP);
        builder.withScale(ScaleConfig.TOP_TO_BOTTOM);
        builder.withAlpha(AlphaConfig.IN);
        return builder.toShow();
    }

    /**
     * Reverses the show animation: it slides back up, shrinks toward the top and fades out.
     */
    @Override
    public final Animation onCreateDismissAnimation() {
        AnimationHelper.AnimationBuilder builder = AnimationHelper.asAnimation();
        builder.withTranslation(TranslationConfig.TO_TOP);
        builder.withScale(ScaleConfig.BOTTOM_TO_TOP);
        builder.withAlpha(AlphaConfig.OUT);
        return builder.toDismiss();
    }

    public interface OnTagClickListener {
    }
}
