package app.callback2;

import com.android.yz.pyy.activity.TalkDubActivity;
import com.android.yz.pyy.greendao.entity.TalkEntity;
import com.android.yz.pyy.greendao.gen.TalkEntityDao;

import app.ui.dialog.CommonDialog;
import db.TalkDaoHolder;

import java.util.Objects;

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
        TalkEntity talkEntity = this.activity.currentTalk;
        if (talkEntity != null) {
            this.activity.talkList.remove(talkEntity);
            TalkDubActivity talkDubActivity = this.activity;
            TalkDaoHolder talkDaoHolder = talkDubActivity.daoHolder;
            TalkEntity talkEntity2 = talkDubActivity.currentTalk;
            TalkEntityDao talkEntityDao = talkDaoHolder.daoSession.talkEntityDao;
            // 按主键从数据库删除该条对话记录
            talkEntityDao.a();
            Object key = talkEntityDao.n(talkEntity2);
            if (key == null) {
                Objects.requireNonNull(talkEntity2, "Entity may not be null");
                throw new fe.c_2("Entity has no key");
            }
            talkEntityDao.a();
            ie.e_2 tableStatements = talkEntityDao.f;
            if (tableStatements.g == null) {
                String str = tableStatements.b;
                String[] strArr = tableStatements.d;
                int i = ie.d_2.a;
                String strNamePart = "\"" + str + "\"";
                StringBuilder sb = new StringBuilder();
                sb.append("DELETE FROM ");
                sb.append(strNamePart);
                if (strArr != null && strArr.length > 0) {
                    sb.append(" WHERE ");
                    for (int i2 = 0; i2 < strArr.length; i2++) {
                        String str2 = strArr[i2];
                        sb.append(strNamePart);
                        sb.append(".\"");
                        sb.append(str2);
                        sb.append('"');
                        sb.append("=?");
                        if (i2 < strArr.length - 1) {
                            sb.append(',');
                        }
                    }
                }
                String string = sb.toString();
                j0.o_2 compiledStatement = tableStatements.a.i(string);
                synchronized (tableStatements) {
                    if (tableStatements.g == null) {
                        tableStatements.g = compiledStatement;
                    }
                }
                if (tableStatements.g != compiledStatement) {
                    compiledStatement.i();
                }
            }
            j0.o_2 sqlStatement = tableStatements.g;
            if (talkEntityDao.b.r()) {
                synchronized (sqlStatement) {
                    talkEntityDao.d(key, sqlStatement);
                }
            } else {
                talkEntityDao.b.a();
                try {
                    synchronized (sqlStatement) {
                        talkEntityDao.d(key, sqlStatement);
                    }
                    talkEntityDao.b.n();
                } finally {
                    talkEntityDao.b.s();
                }
            }
            he.a_2 identityScope = talkEntityDao.d;
            if (identityScope != null) {
                identityScope.remove(key);
            }
            this.activity.talkAdapter.notifyDataSetChanged();
        }
    }
}
