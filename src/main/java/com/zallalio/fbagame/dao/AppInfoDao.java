/*
 * Maps AppInfo objects to and from rows of the SQLite table "jieji_app" through greenDAO's
 * AbstractDao base class, which calls these methods when it inserts, updates, loads and deletes.
 * Each of the 44 fields has a fixed ordinal that ties together five things: the column order in
 * createTable, the 1-based bind position in both bindValues methods (ordinal plus one), the cursor
 * offset in readKey and readEntity (offset plus ordinal), and the Properties constants. All five
 * must be kept in step. The Long field keyId is the auto-increment primary key, stored in a column
 * named "id", while the String field called id is stored in column "appId". Booleans are stored as
 * 0 or 1 integers, and null strings are stored as SQL NULL.
 */
package com.zallalio.fbagame.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "jieji_app".
 */
public class AppInfoDao extends AbstractDao<AppInfo, Long> {

    /**
     * The same table name is also written literally inside the SQL of createTable and dropTable,
     * so a rename has to touch all three places.
     */
    public static final String TABLENAME = "jieji_app";

    /**
     * Builds the DAO from a DaoConfig describing this table; this form passes no session to the
     * base class.
     */
    public AppInfoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the one-argument form, but also hands the owning DaoSession to AbstractDao so the
     * DAO is tied to that session.
     */
    public AppInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the prefix carries its own trailing space so the SQL reads CREATE
        // TABLE IF NOT EXISTS "jieji_app"; with false it is empty and SQLite rejects the statement
        // when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The trailing notes give each column's ordinal, and this column order is the order the
        // cursor is read in both readEntity methods. Column "id" holds keyId and column "appId"
        // holds the String id. Every primitive field (the booleans, the ints and progress) is NOT
        // NULL because bindValues binds it unconditionally, while string columns accept NULL.
        // AUTOINCREMENT lets SQLite choose the key when keyId is left unbound.
        db.execSQL("CREATE TABLE " + constraint + "\"jieji_app\" (" +
                "\"CHANGSHANG\" TEXT," + // 0: changshang
                "\"BACKUP\" TEXT," + // 1: backup
                "\"SCREEN\" TEXT," + // 2: screen
                "\"appId\" TEXT," + // 3: id
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 4: keyId
                "\"TAGNAME\" TEXT," + // 5: tagname
                "\"CATEGORYNAME\" TEXT," + // 6: categoryname
                "\"ISGIFT\" INTEGER NOT NULL ," + // 7: isgift
                "\"VIEWNUM\" TEXT," + // 8: viewnum
                "\"NAME\" TEXT," + // 9: name
                "\"LOGO\" TEXT," + // 10: logo
                "\"DOWNURL\" TEXT," + // 11: downurl
                "\"BRIEFSUMMARY\" TEXT," + // 12: briefsummary
                "\"ISH5\" INTEGER NOT NULL ," + // 13: ish5
                "\"DOWNLOADCOUNT\" TEXT," + // 14: downloadcount
                "\"SOURCEURL\" TEXT," + // 15: sourceurl
                "\"SIZE\" TEXT," + // 16: size
                "\"MONIQI\" TEXT," + // 17: moniqi
                "\"MONIQILEIXING\" TEXT," + // 18: moniqileixing
                "\"MONIQIURL\" TEXT," + // 19: moniqiurl
                "\"MONIQIFILESIZE\" TEXT," + // 20: moniqifilesize
                "\"MONIQIBAOMING\" TEXT," + // 21: moniqibaoming
                "\"MONIQIBANBENHAO\" TEXT," + // 22: moniqibanbenhao
                "\"IS_EMU\" INTEGER NOT NULL ," + // 23: isEmu
                "\"APPSHIPIN\" TEXT," + // 24: appshipin
                "\"APPSHIPINFENMIAN\" TEXT," + // 25: appshipinfenmian
                "\"GAMEPIC\" TEXT," + // 26: gamepic
                "\"APP_STATUS\" INTEGER NOT NULL ," + // 27: appStatus
                "\"PROGRESS\" REAL NOT NULL ," + // 28: progress
                "\"ROM_PATH\" TEXT," + // 29: romPath
                "\"SAVE_PATH\" TEXT," + // 30: savePath
                "\"SAVE_TIME\" TEXT," + // 31: saveTime
                "\"JSURL\" TEXT," + // 32: jsurl
                "\"DOWNLOAD_ID\" INTEGER NOT NULL ," + // 33: downloadId
                "\"LOCATION\" INTEGER NOT NULL ," + // 34: location
                "\"LIST_ID\" TEXT," + // 35: listId
                "\"START_TIME\" TEXT," + // 36: startTime
                "\"ISEXT\" TEXT," + // 37: isext
                "\"NEWBAONAME\" TEXT," + // 38: newbaoname
                "\"NEWDOWNURL\" TEXT," + // 39: newdownurl
                "\"ISNETWORK\" INTEGER NOT NULL ," + // 40: isnetwork
                "\"EMUNAME\" TEXT," + // 41: emuname
                "\"EMUSUPPORT\" TEXT," + // 42: emusupport
                "\"PRESSKEY\" TEXT);"); // 43: presskey
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail; with true
        // the call does nothing in that case. Either way, a successful drop removes all stored
        // rows along with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"jieji_app\"";
        db.execSQL(sql);
    }

    /**
     * Fills the 44 parameters of an insert or update statement from one entity, in column order:
     * parameter n carries the column with ordinal n-1, so presskey (ordinal 43) goes to parameter
     * 44. Null strings and a null keyId are skipped, and primitives are always written.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, AppInfo entity) {
        // The statement object is reused across entities, so old bindings are cleared first; a
        // null field is then simply not bound and reads as SQL NULL instead of keeping the
        // previous entity's value.
        stmt.clearBindings();
 
        String changshang = entity.getChangshang();
        if (changshang != null) {
            stmt.bindString(1, changshang);
        }
 
        String backup = entity.getBackup();
        if (backup != null) {
            stmt.bindString(2, backup);
        }
 
        String screen = entity.getScreen();
        if (screen != null) {
            stmt.bindString(3, screen);
        }
 
        // The String id goes to parameter 4, which is column "appId", not the primary key column
        // "id".
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(4, id);
        }
 
        // A null keyId leaves parameter 5 unbound, so on insert SQLite assigns the next rowid;
        // updateKeyAfterInsert then copies that number back into the entity.
        Long keyId = entity.getKeyId();
        if (keyId != null) {
            stmt.bindLong(5, keyId);
        }
 
        String tagname = entity.getTagname();
        if (tagname != null) {
            stmt.bindString(6, tagname);
        }
 
        String categoryname = entity.getCategoryname();
        if (categoryname != null) {
            stmt.bindString(7, categoryname);
        }
        // Booleans are written as 1L or 0L. For example, isgift true binds 1 to parameter 8, and
        // readEntity turns the stored 1 back into true through getShort(offset + 7) != 0.
        stmt.bindLong(8, entity.getIsgift() ? 1L: 0L);
 
        String viewnum = entity.getViewnum();
        if (viewnum != null) {
            stmt.bindString(9, viewnum);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(10, name);
        }
 
        String logo = entity.getLogo();
        if (logo != null) {
            stmt.bindString(11, logo);
        }
 
        String downurl = entity.getDownurl();
        if (downurl != null) {
            stmt.bindString(12, downurl);
        }
 
        String briefsummary = entity.getBriefsummary();
        if (briefsummary != null) {
            stmt.bindString(13, briefsummary);
        }
        // ish5 uses the same 1/0 encoding at parameter 14 and is always bound, matching its NOT
        // NULL column.
        stmt.bindLong(14, entity.getIsh5() ? 1L: 0L);
 
        String downloadcount = entity.getDownloadcount();
        if (downloadcount != null) {
            stmt.bindString(15, downloadcount);
        }
 
        String sourceurl = entity.getSourceurl();
        if (sourceurl != null) {
            stmt.bindString(16, sourceurl);
        }
 
        String size = entity.getSize();
        if (size != null) {
            stmt.bindString(17, size);
        }
 
        String moniqi = entity.getMoniqi();
        if (moniqi != null) {
            stmt.bindString(18, moniqi);
        }
 
        String moniqileixing = entity.getMoniqileixing();
        if (moniqileixing != null) {
            stmt.bindString(19, moniqileixing);
        }
 
        String moniqiurl = entity.getMoniqiurl();
        if (moniqiurl != null) {
            stmt.bindString(20, moniqiurl);
        }
 
        String moniqifilesize = entity.getMoniqifilesize();
        if (moniqifilesize != null) {
            stmt.bindString(21, moniqifilesize);
        }
 
        String moniqibaoming = entity.getMoniqibaoming();
        if (moniqibaoming != null) {
            stmt.bindString(22, moniqibaoming);
        }
 
        String moniqibanbenhao = entity.getMoniqibanbenhao();
        if (moniqibanbenhao != null) {
            stmt.bindString(23, moniqibanbenhao);
        }
        // isEmu is encoded as 1 or 0 at parameter 24, column IS_EMU.
        stmt.bindLong(24, entity.getIsEmu() ? 1L: 0L);
 
        String appshipin = entity.getAppshipin();
        if (appshipin != null) {
            stmt.bindString(25, appshipin);
        }
 
        String appshipinfenmian = entity.getAppshipinfenmian();
        if (appshipinfenmian != null) {
            stmt.bindString(26, appshipinfenmian);
        }
 
        String gamepic = entity.getGamepic();
        if (gamepic != null) {
            stmt.bindString(27, gamepic);
        }
        // appStatus is a primitive int, so it is always bound; bindLong widens it without loss,
        // and readEntity reads it back with getInt.
        stmt.bindLong(28, entity.getAppStatus());
        // progress is bound as a double into the REAL column and read back with getFloat, so it
        // round-trips at float precision.
        stmt.bindDouble(29, entity.getProgress());
 
        String romPath = entity.getRomPath();
        if (romPath != null) {
            stmt.bindString(30, romPath);
        }
 
        String savePath = entity.getSavePath();
        if (savePath != null) {
            stmt.bindString(31, savePath);
        }
 
        String saveTime = entity.getSaveTime();
        if (saveTime != null) {
            stmt.bindString(32, saveTime);
        }
 
        String jsurl = entity.getJsurl();
        if (jsurl != null) {
            stmt.bindString(33, jsurl);
        }
        // downloadId and location are ints bound unconditionally to the NOT NULL columns at
        // parameters 34 and 35.
        stmt.bindLong(34, entity.getDownloadId());
        stmt.bindLong(35, entity.getLocation());
 
        String listId = entity.getListId();
        if (listId != null) {
            stmt.bindString(36, listId);
        }
 
        String startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindString(37, startTime);
        }
 
        String isext = entity.getIsext();
        if (isext != null) {
            stmt.bindString(38, isext);
        }
 
        String newbaoname = entity.getNewbaoname();
        if (newbaoname != null) {
            stmt.bindString(39, newbaoname);
        }
 
        String newdownurl = entity.getNewdownurl();
        if (newdownurl != null) {
            stmt.bindString(40, newdownurl);
        }
        // isnetwork follows the same 1/0 encoding at parameter 41.
        stmt.bindLong(41, entity.getIsnetwork() ? 1L: 0L);
 
        String emuname = entity.getEmuname();
        if (emuname != null) {
            stmt.bindString(42, emuname);
        }
 
        String emusupport = entity.getEmusupport();
        if (emusupport != null) {
            stmt.bindString(43, emusupport);
        }
 
        // This is the last parameter, 44. A new field would need the next ordinal here, in the
        // overload below, in createTable, in both readEntity methods and in Properties.
        String presskey = entity.getPresskey();
        if (presskey != null) {
            stmt.bindString(44, presskey);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload for Android's SQLiteStatement, binding the same
     * values to the same positions with the same null skipping; a change to one must be copied to
     * the other.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, AppInfo entity) {
        // As in the other overload, clearing first is what makes unbound null fields come out as
        // SQL NULL on a reused statement.
        stmt.clearBindings();
 
        String changshang = entity.getChangshang();
        if (changshang != null) {
            stmt.bindString(1, changshang);
        }
 
        String backup = entity.getBackup();
        if (backup != null) {
            stmt.bindString(2, backup);
        }
 
        String screen = entity.getScreen();
        if (screen != null) {
            stmt.bindString(3, screen);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(4, id);
        }
 
        Long keyId = entity.getKeyId();
        if (keyId != null) {
            stmt.bindLong(5, keyId);
        }
 
        String tagname = entity.getTagname();
        if (tagname != null) {
            stmt.bindString(6, tagname);
        }
 
        String categoryname = entity.getCategoryname();
        if (categoryname != null) {
            stmt.bindString(7, categoryname);
        }
        stmt.bindLong(8, entity.getIsgift() ? 1L: 0L);
 
        String viewnum = entity.getViewnum();
        if (viewnum != null) {
            stmt.bindString(9, viewnum);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(10, name);
        }
 
        String logo = entity.getLogo();
        if (logo != null) {
            stmt.bindString(11, logo);
        }
 
        String downurl = entity.getDownurl();
        if (downurl != null) {
            stmt.bindString(12, downurl);
        }
 
        String briefsummary = entity.getBriefsummary();
        if (briefsummary != null) {
            stmt.bindString(13, briefsummary);
        }
        stmt.bindLong(14, entity.getIsh5() ? 1L: 0L);
 
        String downloadcount = entity.getDownloadcount();
        if (downloadcount != null) {
            stmt.bindString(15, downloadcount);
        }
 
        String sourceurl = entity.getSourceurl();
        if (sourceurl != null) {
            stmt.bindString(16, sourceurl);
        }
 
        String size = entity.getSize();
        if (size != null) {
            stmt.bindString(17, size);
        }
 
        String moniqi = entity.getMoniqi();
        if (moniqi != null) {
            stmt.bindString(18, moniqi);
        }
 
        String moniqileixing = entity.getMoniqileixing();
        if (moniqileixing != null) {
            stmt.bindString(19, moniqileixing);
        }
 
        String moniqiurl = entity.getMoniqiurl();
        if (moniqiurl != null) {
            stmt.bindString(20, moniqiurl);
        }
 
        String moniqifilesize = entity.getMoniqifilesize();
        if (moniqifilesize != null) {
            stmt.bindString(21, moniqifilesize);
        }
 
        String moniqibaoming = entity.getMoniqibaoming();
        if (moniqibaoming != null) {
            stmt.bindString(22, moniqibaoming);
        }
 
        String moniqibanbenhao = entity.getMoniqibanbenhao();
        if (moniqibanbenhao != null) {
            stmt.bindString(23, moniqibanbenhao);
        }
        stmt.bindLong(24, entity.getIsEmu() ? 1L: 0L);
 
        String appshipin = entity.getAppshipin();
        if (appshipin != null) {
            stmt.bindString(25, appshipin);
        }
 
        String appshipinfenmian = entity.getAppshipinfenmian();
        if (appshipinfenmian != null) {
            stmt.bindString(26, appshipinfenmian);
        }
 
        String gamepic = entity.getGamepic();
        if (gamepic != null) {
            stmt.bindString(27, gamepic);
        }
        stmt.bindLong(28, entity.getAppStatus());
        stmt.bindDouble(29, entity.getProgress());
 
        String romPath = entity.getRomPath();
        if (romPath != null) {
            stmt.bindString(30, romPath);
        }
 
        String savePath = entity.getSavePath();
        if (savePath != null) {
            stmt.bindString(31, savePath);
        }
 
        String saveTime = entity.getSaveTime();
        if (saveTime != null) {
            stmt.bindString(32, saveTime);
        }
 
        String jsurl = entity.getJsurl();
        if (jsurl != null) {
            stmt.bindString(33, jsurl);
        }
        stmt.bindLong(34, entity.getDownloadId());
        stmt.bindLong(35, entity.getLocation());
 
        String listId = entity.getListId();
        if (listId != null) {
            stmt.bindString(36, listId);
        }
 
        String startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindString(37, startTime);
        }
 
        String isext = entity.getIsext();
        if (isext != null) {
            stmt.bindString(38, isext);
        }
 
        String newbaoname = entity.getNewbaoname();
        if (newbaoname != null) {
            stmt.bindString(39, newbaoname);
        }
 
        String newdownurl = entity.getNewdownurl();
        if (newdownurl != null) {
            stmt.bindString(40, newdownurl);
        }
        stmt.bindLong(41, entity.getIsnetwork() ? 1L: 0L);
 
        String emuname = entity.getEmuname();
        if (emuname != null) {
            stmt.bindString(42, emuname);
        }
 
        String emusupport = entity.getEmusupport();
        if (emusupport != null) {
            stmt.bindString(43, emusupport);
        }
 
        String presskey = entity.getPresskey();
        if (presskey != null) {
            stmt.bindString(44, presskey);
        }
    }

    /**
     * Reads only the primary key from a row whose columns begin at offset. The key has ordinal 4,
     * so with offset 0 it reads cursor column 4. If ten columns of another table come first in a
     * join, offset is 10 and it reads column 14.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // isNull is checked first so a row without a key yields null rather than a number.
        return cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4);
    }    

    /** @inheritdoc */
    @Override
    public AppInfo readEntity(Cursor cursor, int offset) {
        // Creates a new entity from one row by passing every column to the AppInfo constructor in
        // ordinal order. Java checks only the argument types, so swapping two adjacent String
        // arguments would compile and silently misplace data. Nullable columns test isNull first,
        // so NULL becomes null. Boolean columns use getShort != 0, so any nonzero stored value
        // reads as true. Int and float columns are read directly.
        AppInfo entity = new AppInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // changshang
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // backup
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // screen
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // id
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // keyId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // tagname
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // categoryname
            cursor.getShort(offset + 7) != 0, // isgift
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // viewnum
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // name
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // logo
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // downurl
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // briefsummary
            cursor.getShort(offset + 13) != 0, // ish5
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // downloadcount
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // sourceurl
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // size
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // moniqi
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // moniqileixing
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // moniqiurl
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // moniqifilesize
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // moniqibaoming
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // moniqibanbenhao
            cursor.getShort(offset + 23) != 0, // isEmu
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // appshipin
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // appshipinfenmian
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // gamepic
            cursor.getInt(offset + 27), // appStatus
            cursor.getFloat(offset + 28), // progress
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // romPath
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // savePath
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // saveTime
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // jsurl
            cursor.getInt(offset + 33), // downloadId
            cursor.getInt(offset + 34), // location
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // listId
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // startTime
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // isext
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // newbaoname
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // newdownurl
            cursor.getShort(offset + 40) != 0, // isnetwork
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // emuname
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // emusupport
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43) // presskey
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AppInfo entity, int offset) {
        // Overwrites every field of an existing entity from the row instead of allocating a new
        // one, using the same offsets and conversions as the constructor path. A field left out of
        // this list would keep its old value.
        entity.setChangshang(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setBackup(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setScreen(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // keyId is refreshed as well, so afterwards the entity's key matches the row it was read
        // from.
        entity.setKeyId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setTagname(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCategoryname(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // For boolean columns a stored 0 gives false and any other value gives true.
        entity.setIsgift(cursor.getShort(offset + 7) != 0);
        entity.setViewnum(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setLogo(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setDownurl(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setBriefsummary(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setIsh5(cursor.getShort(offset + 13) != 0);
        entity.setDownloadcount(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setSourceurl(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setSize(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setMoniqi(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setMoniqileixing(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setMoniqiurl(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setMoniqifilesize(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setMoniqibaoming(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setMoniqibanbenhao(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setIsEmu(cursor.getShort(offset + 23) != 0);
        entity.setAppshipin(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setAppshipinfenmian(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setGamepic(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setAppStatus(cursor.getInt(offset + 27));
        // The REAL value is narrowed to float here, matching the field type.
        entity.setProgress(cursor.getFloat(offset + 28));
        entity.setRomPath(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setSavePath(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setSaveTime(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setJsurl(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setDownloadId(cursor.getInt(offset + 33));
        entity.setLocation(cursor.getInt(offset + 34));
        entity.setListId(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setStartTime(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setIsext(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setNewbaoname(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setNewdownurl(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setIsnetwork(cursor.getShort(offset + 40) != 0);
        entity.setEmuname(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setEmusupport(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        // This is the last column, ordinal 43; its offset must stay equal to the ordinal of the
        // Presskey property.
        entity.setPresskey(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(AppInfo entity, long rowId) {
        // Called after an insert with the new rowid. Because "id" is an INTEGER PRIMARY KEY it
        // equals that rowid, so storing it in keyId lets later updates and deletes find the row.
        // For example, inserting into an empty table with keyId null yields rowId 1, and the
        // entity's keyId becomes 1.
        entity.setKeyId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(AppInfo entity) {
        // A null entity yields a null key here instead of throwing.
        if(entity != null) {
            return entity.getKeyId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */    
    @Override
    public boolean hasKey(AppInfo entity) {
        // An entity whose keyId is null counts as having no key, that is, not yet stored. Unlike
        // getKey this calls getKeyId directly, so the argument must not be null.
        return entity.getKeyId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // Tells the base class that AppInfo rows may be updated through this DAO.
        return true;
    }
    
    /**
     * Holds column metadata for building queries: each Property records the ordinal, Java type,
     * field name, whether it is the primary key, and the SQL column name. For instance, a
     * condition built from Properties.Name targets column "NAME".
     */
    public static class Properties{

        /**
         * Ordinal 0 matches the first column in createTable and bind position 1.
         */
        public final static Property Changshang = new Property(0, String.class, "changshang", false, "CHANGSHANG");

        public final static Property Backup = new Property(1, String.class, "backup", false, "BACKUP");

        public final static Property Screen = new Property(2, String.class, "screen", false, "SCREEN");

        /**
         * Field "id" maps to column "appId", so conditions on this constant compare the String app
         * id, not the primary key.
         */
        public final static Property Id = new Property(3, String.class, "id", false, "appId");

        /**
         * This is the only property flagged as primary key: field keyId, column "id", ordinal 4,
         * the same position readKey reads.
         */
        public final static Property KeyId = new Property(4, Long.class, "keyId", true, "id");

        public final static Property Tagname = new Property(5, String.class, "tagname", false, "TAGNAME");

        public final static Property Categoryname = new Property(6, String.class, "categoryname", false, "CATEGORYNAME");

        /**
         * Declared as boolean.class, while the column stores the value as an INTEGER 0 or 1, as
         * bindValues writes it.
         */
        public final static Property Isgift = new Property(7, boolean.class, "isgift", false, "ISGIFT");

        public final static Property Viewnum = new Property(8, String.class, "viewnum", false, "VIEWNUM");

        public final static Property Name = new Property(9, String.class, "name", false, "NAME");

        public final static Property Logo = new Property(10, String.class, "logo", false, "LOGO");

        public final static Property Downurl = new Property(11, String.class, "downurl", false, "DOWNURL");

        public final static Property Briefsummary = new Property(12, String.class, "briefsummary", false, "BRIEFSUMMARY");

        public final static Property Ish5 = new Property(13, boolean.class, "ish5", false, "ISH5");

        public final static Property Downloadcount = new Property(14, String.class, "downloadcount", false, "DOWNLOADCOUNT");

        public final static Property Sourceurl = new Property(15, String.class, "sourceurl", false, "SOURCEURL");

        public final static Property Size = new Property(16, String.class, "size", false, "SIZE");

        public final static Property Moniqi = new Property(17, String.class, "moniqi", false, "MONIQI");

        public final static Property Moniqileixing = new Property(18, String.class, "moniqileixing", false, "MONIQILEIXING");

        public final static Property Moniqiurl = new Property(19, String.class, "moniqiurl", false, "MONIQIURL");

        public final static Property Moniqifilesize = new Property(20, String.class, "moniqifilesize", false, "MONIQIFILESIZE");

        public final static Property Moniqibaoming = new Property(21, String.class, "moniqibaoming", false, "MONIQIBAOMING");

        public final static Property Moniqibanbenhao = new Property(22, String.class, "moniqibanbenhao", false, "MONIQIBANBENHAO");

        public final static Property IsEmu = new Property(23, boolean.class, "isEmu", false, "IS_EMU");

        public final static Property Appshipin = new Property(24, String.class, "appshipin", false, "APPSHIPIN");

        public final static Property Appshipinfenmian = new Property(25, String.class, "appshipinfenmian", false, "APPSHIPINFENMIAN");

        public final static Property Gamepic = new Property(26, String.class, "gamepic", false, "GAMEPIC");

        /**
         * int.class with a NOT NULL INTEGER column, read back with getInt.
         */
        public final static Property AppStatus = new Property(27, int.class, "appStatus", false, "APP_STATUS");

        /**
         * float.class matches the field type, though the column is REAL and bindValues binds it as
         * a double.
         */
        public final static Property Progress = new Property(28, float.class, "progress", false, "PROGRESS");

        public final static Property RomPath = new Property(29, String.class, "romPath", false, "ROM_PATH");

        public final static Property SavePath = new Property(30, String.class, "savePath", false, "SAVE_PATH");

        public final static Property SaveTime = new Property(31, String.class, "saveTime", false, "SAVE_TIME");

        public final static Property Jsurl = new Property(32, String.class, "jsurl", false, "JSURL");

        public final static Property DownloadId = new Property(33, int.class, "downloadId", false, "DOWNLOAD_ID");

        public final static Property Location = new Property(34, int.class, "location", false, "LOCATION");

        public final static Property ListId = new Property(35, String.class, "listId", false, "LIST_ID");

        public final static Property StartTime = new Property(36, String.class, "startTime", false, "START_TIME");

        public final static Property Isext = new Property(37, String.class, "isext", false, "ISEXT");

        public final static Property Newbaoname = new Property(38, String.class, "newbaoname", false, "NEWBAONAME");

        public final static Property Newdownurl = new Property(39, String.class, "newdownurl", false, "NEWDOWNURL");

        public final static Property Isnetwork = new Property(40, boolean.class, "isnetwork", false, "ISNETWORK");

        public final static Property Emuname = new Property(41, String.class, "emuname", false, "EMUNAME");

        public final static Property Emusupport = new Property(42, String.class, "emusupport", false, "EMUSUPPORT");

        /**
         * This is the highest ordinal, 43. The property count of 44 equals the column count in
         * createTable and the bind positions 1 through 44.
         */
        public final static Property Presskey = new Property(43, String.class, "presskey", false, "PRESSKEY");
    }

}
