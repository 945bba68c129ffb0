/*
 * Filters SpeakerActivity's speakers as the search text changes. Any non-blank text stops speaker
 * and emotion playback, then rebuilds searchResults from allSpeakers by name substring, without
 * repeated names. It then shows either the result list or the empty layout. Blank text stops
 * playback, clears the results, leaves search mode and shows the normal content again.
 */
package app.callback2;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.android.yz.pyy.activity.SpeakerActivity;
import com.android.yz.pyy.bean.v2model.SpeakerBean;

/**
 * 声音角色搜索框文字变化监听器
 */
public final class SpeakerSearchWatcher implements TextWatcher {
    public final SpeakerActivity activity;

    /**
     * 构造方法：接收 SpeakerActivity 的实例
     */
    public SpeakerSearchWatcher(SpeakerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int lengthBefore, int lengthAfter) {
        // 空实现，无需处理
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Trimming makes text of only spaces count as empty, which restores the normal list.
        String searchText = editable.toString().trim();
        if (!TextUtils.isEmpty(searchText)) {
            // 有搜索关键词，停止当前播放的音频和情绪
            activity.stopSpeakerPlayback();
            activity.stopEmotionPlayback();

            // 清空上一次搜索结果
            activity.searchResults.clear();
            activity.clContent.setVisibility(View.GONE);

            // 遍历完整列表，过滤包含搜索词的项（去重）
            for (int i = 0; i < activity.allSpeakers.size(); i++) {
                // The match is a case-sensitive contains test, so "ab" matches "cab" but not "AB".
                if (((SpeakerBean) activity.allSpeakers.get(i)).getSpeakername().contains(searchText)) {
                    boolean isDuplicate = false;
                    // 检查是否已添加（避免重复）
                    for (int j = 0; j < activity.searchResults.size(); j++) {
                        if (((SpeakerBean) activity.searchResults.get(j)).getSpeakername()
                                .equals(((SpeakerBean) activity.allSpeakers.get(i)).getSpeakername())) {
                            isDuplicate = true;
                        }
                    }
                    if (!isDuplicate) {
                        activity.searchResults.add((SpeakerBean) activity.allSpeakers.get(i));
                    }
                }
            }

            // 刷新搜索结果适配器
            activity.searchAdapter.setNewData(activity.searchResults);
            // Set after the adapter receives the results, marking that searchResults, not the full
            // list, is on screen.
            activity.isSearching = true;

            // 根据搜索结果显示对应UI（列表/空布局）
            if (activity.searchResults.size() > 0) {
                activity.rvSearch.setVisibility(View.VISIBLE);
                activity.llEmpty.setVisibility(View.GONE);
            } else {
                activity.rvSearch.setVisibility(View.GONE);
                activity.llEmpty.setVisibility(View.VISIBLE);
            }
        } else {
            // 无搜索关键词，恢复原始列表并停止播放
            activity.stopSpeakerPlayback();
            activity.stopEmotionPlayback();

            // 清空搜索结果
            activity.searchResults.clear();
            activity.isSearching = false;

            // 显示正常内容，隐藏搜索列表和空布局
            activity.clContent.setVisibility(View.VISIBLE);
            activity.rvSearch.setVisibility(View.GONE);
            activity.llEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // 空实现，无需处理
    }
}
