/*
 * Gives one unit of work its own copy of each registered DAO config, with an identity scope of the
 * requested type, and builds the AppInfo and DataInfo DAOs on those copies. Both DAOs are
 * registered by entity class with the base session. clear() empties both caches.
 */
package com.zallalio.fbagame.dao;

import com.zallalio.fbagame.model.DataInfo;
import com.zallalio.fbagame.model.DataInfoDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoSession extends AbstractDaoSession {

    public final DaoConfig appInfoDaoConfig;
    public final DaoConfig dataInfoDaoConfig;

    public final AppInfoDao appInfoDao;
    public final DataInfoDao dataInfoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The config is cloned so each session gets its own identity scope; the shared map entry
        // from DaoMaster stays untouched.
        appInfoDaoConfig = daoConfigMap.get(AppInfoDao.class).clone();
        appInfoDaoConfig.initIdentityScope(type);

        dataInfoDaoConfig = daoConfigMap.get(DataInfoDao.class).clone();
        dataInfoDaoConfig.initIdentityScope(type);

        appInfoDao = new AppInfoDao(appInfoDaoConfig, this);
        dataInfoDao = new DataInfoDao(dataInfoDaoConfig, this);

        // Maps each entity class to its DAO so the base session's generic methods can find the
        // right DAO for an entity.
        registerDao(AppInfo.class, appInfoDao);
        registerDao(DataInfo.class, dataInfoDao);
    }

    /**
     * Entities loaded earlier are dropped from the cache, so the next query builds fresh objects
     * from the database.
     */
    public void clear() {
        appInfoDaoConfig.clearIdentityScope();
        dataInfoDaoConfig.clearIdentityScope();
    }

    public AppInfoDao getAppInfoDao() {
        return appInfoDao;
    }

    public DataInfoDao getDataInfoDao() {
        return dataInfoDao;
    }

}
