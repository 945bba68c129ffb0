/*
 * Confirm handler for deleting a dialogue entry in TalkDubActivity. On confirm it removes
 * selectedEntity from the in-memory list, deletes it through the greenDAO TalkEntityDao and
 * refreshes the adapter; cancel does nothing.
 */
package app.callback2;

import com.android.yz.pyy.activity.TalkDubActivity;
import com.android.yz.pyy.greendao.entity.TalkEntity;
import com.android.yz.pyy.greendao.gen.TalkEntityDao;

import app.ui.dialog.CommonDialog;
import dao.TalkDaoHolder;

public final class TalkDeleteCallback implements CommonDialog.ClickListener {
    public final TalkDubActivity activity;

    public TalkDeleteCallback(TalkDubActivity talkDubActivity) {
        this.activity = talkDubActivity;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onSure() {
        TalkEntity talkEntity = this.activity.selectedEntity;
        // With no selected entity, confirming does nothing.
        if (talkEntity != null) {
            // List.remove matches by equals and removes only the first match, before the database
            // delete.
            this.activity.talkList.remove(talkEntity);
            TalkDubActivity talkDubActivity = this.activity;
            TalkDaoHolder talkDaoHolder = talkDubActivity.daoHolder;
            TalkEntity talkEntity2 = talkDubActivity.selectedEntity;
            TalkEntityDao talkEntityDao = talkDaoHolder.daoSession.talkEntityDao;
            // 按主键从数据库删除该条对话记录
            talkEntityDao.delete(talkEntity2);
            this.activity.talkAdapter.notifyDataSetChanged();
        }
    }
}
