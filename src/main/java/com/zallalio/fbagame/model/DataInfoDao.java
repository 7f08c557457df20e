package com.zallalio.fbagame.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zallalio.fbagame.dao.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "data_info": one row per app start, with its online time.
 */
public class DataInfoDao extends AbstractDao<DataInfo, Long> {

    public static final String TABLENAME = "data_info";

    public static class Properties {
        public final static Property KeyId = new Property(0, Long.class, "keyId", true, "_id");
        public final static Property StartTime = new Property(1, long.class, "startTime", false, "START_TIME");
        public final static Property OnlineTime = new Property(2, long.class, "onlineTime", false, "ONLINE_TIME");
        public final static Property Status = new Property(3, String.class, "status", false, "STATUS");
        public final static Property PhoneSign = new Property(4, String.class, "phoneSign", false, "PHONE_SIGN");
        public final static Property Ip = new Property(5, String.class, "ip", false, "IP");
        public final static Property Sign = new Property(6, String.class, "sign", false, "SIGN");
    }

    public DataInfoDao(DaoConfig config) {
        super(config);
    }

    public DataInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"data_info\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"START_TIME\" INTEGER NOT NULL ," +
                "\"ONLINE_TIME\" INTEGER NOT NULL ," +
                "\"STATUS\" TEXT," +
                "\"PHONE_SIGN\" TEXT," +
                "\"IP\" TEXT," +
                "\"SIGN\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"data_info\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DataInfo entity) {
        stmt.clearBindings();
        Long keyId = entity.getKeyId();
        if (keyId != null) {
            stmt.bindLong(1, keyId);
        }
        stmt.bindLong(2, entity.getStartTime());
        stmt.bindLong(3, entity.getOnlineTime());
        bindText(stmt, 4, entity.getStatus());
        bindText(stmt, 5, entity.getPhoneSign());
        bindText(stmt, 6, entity.getIp());
        bindText(stmt, 7, entity.getSign());
    }

    private static void bindText(DatabaseStatement stmt, int index, String value) {
        if (value != null) {
            stmt.bindString(index, value);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DataInfo entity) {
        stmt.clearBindings();
        Long keyId = entity.getKeyId();
        if (keyId != null) {
            stmt.bindLong(1, keyId);
        }
        stmt.bindLong(2, entity.getStartTime());
        stmt.bindLong(3, entity.getOnlineTime());
        String[] texts = {entity.getStatus(), entity.getPhoneSign(), entity.getIp(), entity.getSign()};
        for (int i = 0; i < texts.length; i++) {
            if (texts[i] != null) {
                stmt.bindString(4 + i, texts[i]);
            }
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public DataInfo readEntity(Cursor cursor, int offset) {
        DataInfo entity = new DataInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DataInfo entity, int offset) {
        entity.setKeyId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setStartTime(cursor.getLong(offset + 1));
        entity.setOnlineTime(cursor.getLong(offset + 2));
        entity.setStatus(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPhoneSign(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIp(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSign(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
    }

    @Override
    protected final Long updateKeyAfterInsert(DataInfo entity, long rowId) {
        entity.setKeyId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DataInfo entity) {
        return entity != null ? entity.getKeyId() : null;
    }

    @Override
    public boolean hasKey(DataInfo entity) {
        return entity.getKeyId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
