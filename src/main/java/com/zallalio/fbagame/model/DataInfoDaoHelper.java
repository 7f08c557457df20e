package com.zallalio.fbagame.model;

import com.zallalio.fbagame.app.App;

import java.util.List;

/**
 * Reads and writes the app-start rows. The DAO is looked up on first use, because the tracker that
 * holds this helper is made before the database opens.
 */
public class DataInfoDaoHelper {

    public static DataInfoDaoHelper instance;

    public static DataInfoDaoHelper getInstance() {
        if (instance == null) {
            instance = new DataInfoDaoHelper();
        }
        return instance;
    }

    public DataInfoDao getDao() {
        return ((App) App.getAppContext()).getDaoSession().getDataInfoDao();
    }

    public DataInfo getAppByStartTime(long startTime) {
        try {
            List<DataInfo> list = getDao().queryBuilder()
                    .where(DataInfoDao.Properties.StartTime.eq(startTime)).list();
            return list.isEmpty() ? null : list.get(0);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public void saveApp(DataInfo info) {
        try {
            DataInfo stored = getAppByStartTime(info.getStartTime());
            if (stored != null) {
                info.setKeyId(stored.getKeyId());
                getDao().update(info);
            } else {
                getDao().insert(info);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void deleteAppByStartTime(long startTime) {
        DataInfo info = getAppByStartTime(startTime);
        if (info != null) {
            getDao().delete(info);
        }
    }
}
