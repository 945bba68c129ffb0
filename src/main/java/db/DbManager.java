package db;

import com.android.yz.pyy.greendao.entity.ServiceMessage;
import com.android.yz.pyy.greendao.gen.DaoSession;

import dao.TalkDaoHolder;

/**
 * 客服消息的本地数据库操作 (与对话草稿共用同一个数据库会话)
 */
public final class DbManager {
    public static volatile DbManager instance;
    public final DaoSession daoSession;

    public DbManager() {
        daoSession = TalkDaoHolder.getInstance().daoSession;
    }

    public static DbManager getInstance() {
        if (instance == null) {
            synchronized (DbManager.class) {
                if (instance == null) {
                    instance = new DbManager();
                }
            }
        }
        return instance;
    }

    public void insert(ServiceMessage message) {
        daoSession.serviceMessageDao.insertOrReplace(message);
    }
}
