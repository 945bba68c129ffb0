/*
 * Applies the user's collected-speaker list, returned as a ResultV2, to a speaker picker held by
 * either SpeakerActivity (kind 0) or SpeakerFragment (any other kind), with the same logic in both
 * branches. It re-marks every speaker in each category as collected or not by matching zbid, and
 * keeps a leading category named 收藏 in step with the collected list. It shifts the saved tab
 * position when that category appears or disappears, stores the position, then refreshes both
 * adapters and scrolls to the selected speaker. The target's classifyList must be non-empty and
 * mutable when a successful reply arrives.
 */
package app.callback2;

import android.text.TextUtils;

import com.android.yz.pyy.activity.SpeakerActivity;
import com.android.yz.pyy.base.BaseApplication;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.bean.v2model.SpeakerBean;
import com.android.yz.pyy.bean.v2model.SpeakerClassifyBean;
import com.android.yz.pyy.fragment.homeFragment.SpeakerFragment;
import app.util2.SpUtils;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Objects;

public final class CollectListResultHandler implements Consumer {

    /**
     * Either a SpeakerActivity or a SpeakerFragment, chosen by kind; the cast in accept fails if
     * the two disagree.
     */
    public final Object target;
    /**
     * When true, savedPosition is left unchanged as the 收藏 category is added or removed, so the
     * same index then refers to a different tab.
     */
    public final boolean notifyPosition;
    /**
     * 0 selects the SpeakerActivity branch; every other value selects the SpeakerFragment branch.
     */
    public final int kind;

    @Override
    public final void accept(Object result) {
        switch (kind) {
            case 0:
                SpeakerActivity speakerActivity = (SpeakerActivity) target;
                boolean notify = notifyPosition;
                ResultV2 resultV2 = (ResultV2) result;
                int i = SpeakerActivity.DEFAULT_INDEX;
                Objects.requireNonNull(speakerActivity);
                // Only a successful reply (rc 0) that has a model changes anything; any other
                // reply leaves the lists, the saved position and the adapters untouched.
                if (resultV2.getRc() == 0 && resultV2.getModel() != null) {
                    List<SpeakerBean> collectedSpeakerList = (List<SpeakerBean>) resultV2.getModel();
                    // A non-empty list creates or replaces the 收藏 category; an empty or null list
                    // removes it instead.
                    if (collectedSpeakerList != null && collectedSpeakerList.size() > 0) {
                        // Each speaker is first reset to not collected, then set if any collected
                        // entry has the same zbid. The work grows as categories × speakers ×
                        // collected entries, and every category speaker needs a non-null zbid.
                        for (int i2 = 0; i2 < speakerActivity.classifyList.size(); i2++) {
                            List<SpeakerBean> zhubolist = speakerActivity.classifyList.get(i2).getZhuboList();
                            for (int j = 0; j < zhubolist.size(); j++) {
                                zhubolist.get(j).setCollected(false);
                                for (int k = 0; k < collectedSpeakerList.size(); k++) {
                                    if (zhubolist.get(j).getZbid().equals(collectedSpeakerList.get(k).getZbid())) {
                                        zhubolist.get(j).setCollected(true);
                                    }
                                }
                            }
                        }
                        // The collected entries themselves become the 收藏 category's list, so they
                        // are flagged as well.
                        for (int i2 = 0; i2 < collectedSpeakerList.size(); i2++) {
                            collectedSpeakerList.get(i2).setCollected(true);
                        }
                        SpeakerClassifyBean classifyBean = new SpeakerClassifyBean();
                        classifyBean.setCatname("收藏");
                        classifyBean.setZhuboList(collectedSpeakerList);
                        // Only index 0 is checked for 收藏, so that category must always come first.
                        // Replacing it keeps the tab count the same, while inserting it shifts
                        // every other tab right by one.
                        if ("收藏".equals(speakerActivity.classifyList.get(0).getCatname())) {
                            speakerActivity.classifyList.set(0, classifyBean);
                        } else {
                            speakerActivity.classifyList.add(0, classifyBean);
                            // Example: a savedPosition of 2 named a tab that sits at index 3 after
                            // the insert, so it becomes 3 and stays on the same tab.
                            if (!notify) {
                                speakerActivity.savedPosition += 1;
                            }
                        }
                    } else {
                        if ("收藏".equals(speakerActivity.classifyList.get(0).getCatname())) {
                            speakerActivity.classifyList.remove(0);
                            // After the first tab is removed, a saved position of 3 becomes 2. A
                            // position of 0 stays 0, which now points at the tab that followed 收藏.
                            if (!notify && speakerActivity.savedPosition > 0) {
                                speakerActivity.savedPosition -= 1;
                            }
                        }
                        // With no collected speakers, the flag is cleared across all remaining
                        // categories.
                        for (int i2 = 0; i2 < speakerActivity.classifyList.size(); i2++) {
                            List<SpeakerBean> zhubolist = speakerActivity.classifyList.get(i2).getZhuboList();
                            for (int j = 0; j < zhubolist.size(); j++) {
                                zhubolist.get(j).setCollected(false);
                            }
                        }
                    }
                    // Stored under "speakerPosition" as computed above; the range check below
                    // affects only which tab is shown, not the stored value.
                    SpUtils.putInt(BaseApplication.appContext, "speakerPosition", speakerActivity.savedPosition);
                    if (speakerActivity.classifyList != null && speakerActivity.classifyList.size() > 0) {
                        // An out-of-range saved position, such as -1, or 5 with five tabs, falls
                        // back to the first tab. Otherwise that tab is selected and its speakers
                        // feed the bottom list.
                        if (speakerActivity.savedPosition < 0 || speakerActivity.savedPosition >= speakerActivity.classifyList.size()) {
                            speakerActivity.classifyList.get(0).setSelected(true);
                            speakerActivity.speakerList = speakerActivity.classifyList.get(0).getZhuboList();
                        } else {
                            speakerActivity.classifyList.get(speakerActivity.savedPosition).setSelected(true);
                            speakerActivity.speakerList = speakerActivity.classifyList.get(speakerActivity.savedPosition).getZhuboList();
                        }
                        // The tab adapter is refreshed before the bottom adapter. The bottom
                        // adapter receives selectedZbid only when it is non-empty, so an empty
                        // value keeps the adapter's previous selection.
                        speakerActivity.tabAdapter.setNewData(speakerActivity.classifyList);
                        if (!TextUtils.isEmpty(speakerActivity.selectedZbid)) {
                            speakerActivity.bottomAdapter.selectedZbid = speakerActivity.selectedZbid;
                        }
                        speakerActivity.bottomAdapter.setNewData(speakerActivity.speakerList);
                        // Scrolling comes last, after bottomAdapter holds the new speaker list.
                        speakerActivity.scrollToSelectedSpeaker();
                    }
                }
                break;
            // Mirrors the SpeakerActivity branch step for step against the fragment's fields, so a
            // change to one branch needs the same change in the other.
            default:
                SpeakerFragment speakerFragment = (SpeakerFragment) target;
                boolean notifyPos = notifyPosition;
                ResultV2 res = (ResultV2) result;
                int idx = SpeakerFragment.DEFAULT_INDEX;
                Objects.requireNonNull(speakerFragment);
                if (res.getRc() == 0 && res.getModel() != null) {
                    List<SpeakerBean> collected = (List<SpeakerBean>) res.getModel();
                    if (collected != null && collected.size() > 0) {
                        for (int i2 = 0; i2 < speakerFragment.classifyList.size(); i2++) {
                            List<SpeakerBean> zhubolist = speakerFragment.classifyList.get(i2).getZhuboList();
                            for (int j = 0; j < zhubolist.size(); j++) {
                                zhubolist.get(j).setCollected(false);
                                for (int k = 0; k < collected.size(); k++) {
                                    if (zhubolist.get(j).getZbid().equals(collected.get(k).getZbid())) {
                                        zhubolist.get(j).setCollected(true);
                                    }
                                }
                            }
                        }
                        for (int i2 = 0; i2 < collected.size(); i2++) {
                            collected.get(i2).setCollected(true);
                        }
                        SpeakerClassifyBean classifyBean = new SpeakerClassifyBean();
                        classifyBean.setCatname("收藏");
                        classifyBean.setZhuboList(collected);
                        if ("收藏".equals(speakerFragment.classifyList.get(0).getCatname())) {
                            speakerFragment.classifyList.set(0, classifyBean);
                        } else {
                            speakerFragment.classifyList.add(0, classifyBean);
                            if (!notifyPos) {
                                speakerFragment.savedPosition += 1;
                            }
                        }
                    } else {
                        if ("收藏".equals(speakerFragment.classifyList.get(0).getCatname())) {
                            speakerFragment.classifyList.remove(0);
                            if (!notifyPos && speakerFragment.savedPosition > 0) {
                                speakerFragment.savedPosition -= 1;
                            }
                        }
                        for (int i2 = 0; i2 < speakerFragment.classifyList.size(); i2++) {
                            List<SpeakerBean> zhubolist = speakerFragment.classifyList.get(i2).getZhuboList();
                            for (int j = 0; j < zhubolist.size(); j++) {
                                zhubolist.get(j).setCollected(false);
                            }
                        }
                    }
                    SpUtils.putInt(BaseApplication.appContext, "speakerPosition", speakerFragment.savedPosition);
                    if (speakerFragment.classifyList != null && speakerFragment.classifyList.size() > 0) {
                        if (speakerFragment.savedPosition < 0 || speakerFragment.savedPosition >= speakerFragment.classifyList.size()) {
                            speakerFragment.classifyList.get(0).setSelected(true);
                            speakerFragment.speakerList = speakerFragment.classifyList.get(0).getZhuboList();
                        } else {
                            speakerFragment.classifyList.get(speakerFragment.savedPosition).setSelected(true);
                            speakerFragment.speakerList = speakerFragment.classifyList.get(speakerFragment.savedPosition).getZhuboList();
                        }
                        speakerFragment.tabAdapter.setNewData(speakerFragment.classifyList);
                        if (!TextUtils.isEmpty(speakerFragment.selectedZbid)) {
                            speakerFragment.bottomAdapter.selectedZbid = speakerFragment.selectedZbid;
                        }
                        speakerFragment.bottomAdapter.setNewData(speakerFragment.speakerList);
                        speakerFragment.scrollToSelectedSpeaker();
                    }
                }
                break;
        }
    }

    public CollectListResultHandler(Object target, boolean notifyPosition, int kind) {
        this.kind = kind;
        this.target = target;
        this.notifyPosition = notifyPosition;
    }
}
