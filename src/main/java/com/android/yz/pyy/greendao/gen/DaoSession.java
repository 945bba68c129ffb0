package com.android.yz.pyy.greendao.gen;

import com.android.yz.pyy.greendao.entity.ServiceMessage;
import com.android.yz.pyy.greendao.entity.SpeakerParamEntity;
import com.android.yz.pyy.greendao.entity.TalkEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * greendao session -> ServiceMessageDao, SpeakerParamEntityDao, TalkEntityDao
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig serviceMessageDaoConfig;
    private final DaoConfig speakerParamEntityDaoConfig;
    private final DaoConfig talkEntityDaoConfig;

    public final ServiceMessageDao serviceMessageDao;
    public final SpeakerParamEntityDao speakerParamEntityDao;
    public final TalkEntityDao talkEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        serviceMessageDaoConfig = daoConfigMap.get(ServiceMessageDao.class).clone();
        serviceMessageDaoConfig.initIdentityScope(type);

        speakerParamEntityDaoConfig = daoConfigMap.get(SpeakerParamEntityDao.class).clone();
        speakerParamEntityDaoConfig.initIdentityScope(type);

        talkEntityDaoConfig = daoConfigMap.get(TalkEntityDao.class).clone();
        talkEntityDaoConfig.initIdentityScope(type);

        serviceMessageDao = new ServiceMessageDao(serviceMessageDaoConfig, this);
        speakerParamEntityDao = new SpeakerParamEntityDao(speakerParamEntityDaoConfig, this);
        talkEntityDao = new TalkEntityDao(talkEntityDaoConfig, this);

        registerDao(ServiceMessage.class, serviceMessageDao);
        registerDao(SpeakerParamEntity.class, speakerParamEntityDao);
        registerDao(TalkEntity.class, talkEntityDao);
    }

    public void clear() {
        serviceMessageDaoConfig.clearIdentityScope();
        speakerParamEntityDaoConfig.clearIdentityScope();
        talkEntityDaoConfig.clearIdentityScope();
    }
}
