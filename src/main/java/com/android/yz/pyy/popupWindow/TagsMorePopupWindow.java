/*
 * Lists every tag group in a vertical list so the user can pick one tag per group, reset the marks
 * or confirm. The constructor parses tagsJson as an array of groups through LiveTagsListTypeToken.
 * For each group with an earlier choice in tagMap, it marks the tag with that stagid and clears
 * the others. Tag taps are collected in selectedTags keyed by group btagid; reset clears every
 * selected flag and confirm closes the popup.
 */
package com.android.yz.pyy.popupWindow;

import android.content.Context;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.adapter.TagsMoreAdapter;
import com.android.yz.pyy.bean.LiveTagResponse;
import com.android.yz.pyy.bean.LiveTagsResponse;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import razerdp.util.animation.AlphaConfig;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.ScaleConfig;
import razerdp.util.animation.TranslationConfig;

public class TagsMorePopupWindow extends BasePopupWindow {
    public static final int DEFAULT_CODE = 0;
    public static final int DEFAULT_INDEX = 0;
    public Context context;
    public String tagsJson;
    public List<LiveTagsResponse> tagGroups = new ArrayList<>();
    /**
     * Holds the latest tapped tag for each group btagid. A second tap in the same group replaces
     * the first; for example, tapping two tags of one group leaves only the second.
     */
    public HashMap<String, LiveTagResponse> selectedTags = new HashMap<>();
    public RecyclerView recyclerView;
    public TextView resetView, sureView;
    public TagsMoreAdapter adapter;
    public OnTagsMoreClickListener onMoreClickListener;
    public HashMap<String, LiveTagResponse> tagMap;
    /**
     * Set to the same HashMap object as tagMap, so a change made through either field shows in
     * both.
     */
    public HashMap<String, LiveTagResponse> selectedTagMap;

    public TagsMorePopupWindow(Context context, String tagsJson, HashMap<String, LiveTagResponse> tagMap) {
        super(context);
        this.context = context;
        this.tagsJson = tagsJson;
        this.tagMap = tagMap;
        this.selectedTagMap = tagMap;
        setContentView(createPopupById(R.layout.popup_tags_more));

        recyclerView = findViewById(R.id.recyclerView);
        resetView = findViewById(R.id.tv_reset);
        sureView = findViewById(R.id.tv_sure);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        adapter = new TagsMoreAdapter();
        recyclerView.setAdapter(adapter);
        if (!TextUtils.isEmpty(tagsJson)) {
            Gson gson = new Gson();
            tagGroups = gson.fromJson(tagsJson, new LiveTagsListTypeToken().getType());
            for (LiveTagsResponse response: tagGroups) {
                // Groups with no saved choice, or with a choice that has no stagid, keep the
                // selected flags parsed from the JSON. tagMap must be non-null here.
                LiveTagResponse tagResponse = tagMap.get(response.getBtagid());
                if (tagResponse != null && !TextUtils.isEmpty(tagResponse.getStagid())) {
                    for (LiveTagResponse tag : response.getList()) {
                        if (tagResponse.getStagid().equals(tag.getStagid())) {
                            tag.setSelected(true);
                        } else {
                            tag.setSelected(false);
                        }
                    }
                }
            }
            adapter.setNewData(tagGroups);
        }
        adapter.setOnTagClickListener((parent, response, index) -> selectedTags.put(parent.getBtagid(), response));
        resetView.setOnClickListener((v)-> {
            // Only the selected flags are cleared and the list redrawn. Entries already in
            // selectedTags are left as they are.
            for (LiveTagsResponse response: tagGroups) {
                List<LiveTagResponse> list = response.getList();
                for (LiveTagResponse tag : list) {
                    tag.setSelected(false);
                }
            }
            adapter.notifyDataSetChanged();
        });
        // Confirm only dismisses the popup. The collected choices stay in the public field
        // selectedTags.
        sureView.setOnClickListener(v-> dismiss());
    }

    public void setOnTagsMoreClickListener(OnTagsMoreClickListener onMoreClickListener) {
        this.onMoreClickListener = onMoreClickListener;
    }

    @Override
    public final Animation onCreateShowAnimation() {
        AnimationHelper.AnimationBuilder builder = AnimationHelper.asAnimation();
        builder.withTranslation(TranslationConfig.FROM_TOP);
        builder.withScale(ScaleConfig.TOP_TO_BOTTOM);
        builder.withAlpha(AlphaConfig.IN);
        return builder.toShow();
    }

    @Override
    public final Animation onCreateDismissAnimation() {
        AnimationHelper.AnimationBuilder builder = AnimationHelper.asAnimation();
        builder.withTranslation(TranslationConfig.TO_TOP);
        builder.withScale(ScaleConfig.BOTTOM_TO_TOP);
        builder.withAlpha(AlphaConfig.OUT);
        return builder.toDismiss();
    }

    public interface OnTagsMoreClickListener {
    }
}
