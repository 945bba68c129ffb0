package dao;

import com.android.yz.pyy.base.BaseApplication;
import com.android.yz.pyy.greendao.entity.TalkEntity;
import com.android.yz.pyy.greendao.gen.DaoMaster;
import com.android.yz.pyy.greendao.gen.DaoSession;

import java.util.ArrayList;
import java.util.List;

/**
 * 对话配音草稿的数据库操作
 */
public class TalkDaoHolder {
    public static volatile TalkDaoHolder instance;
    public DaoSession daoSession;

    public TalkDaoHolder() {
        daoSession = DaoMaster.newDevSession(BaseApplication.appContext, "peiyinya.db");
    }

    public static TalkDaoHolder getInstance() {
        if (instance == null) {
            synchronized (TalkDaoHolder.class) {
                if (instance == null) {
                    instance = new TalkDaoHolder();
                }
            }
        }
        return instance;
    }

    //插入一条对话
    public void insert(TalkEntity entity) {
        daoSession.talkEntityDao.insert(entity);
    }

    //插入或更新一条对话
    public void save(TalkEntity entity) {
        daoSession.talkEntityDao.insertOrReplace(entity);
    }

    //按顺序重新保存全部对话
    public void saveAll(List<TalkEntity> entities) {
        for (TalkEntity entity : entities) {
            daoSession.talkEntityDao.insert(entity);
        }
    }

    //查询全部对话
    public List<TalkEntity> queryAll() {
        List<TalkEntity> list = daoSession.talkEntityDao.loadAll();
        return list == null ? new ArrayList<>() : list;
    }

    //删除全部对话
    public void clearAll() {
        daoSession.talkEntityDao.deleteAll();
    }

    public void clear() {
        clearAll();
    }
}
