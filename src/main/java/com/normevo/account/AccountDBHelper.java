/*
 * Creates and versions the local SQLite database behind the account history provider. On first
 * open it builds one account table keyed by user name, and on a version bump it drops and rebuilds
 * that table.
 */
package com.normevo.account;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.normevo.account.Constants.AccountEntry;

public class AccountDBHelper extends SQLiteOpenHelper {

  private static final String DATABASE_NAME = "aiwan.db";
  /**
   * Raising this number makes SQLiteOpenHelper call onUpgrade on the next open, and onUpgrade
   * deletes every stored row.
   */
  private static final int DATABASE_VERSION = 1;


  public AccountDBHelper(Context context) {
    super(context, DATABASE_NAME, null, DATABASE_VERSION);
  }

  @Override
  public void onCreate(SQLiteDatabase sqLiteDatabase) {
    // user_name is the primary key, so the provider's replace-on-conflict insert overwrites any
    // row with the same name. Account type and app label are NOT NULL, so a row missing either is
    // rejected.
    String CREATE_ACCOUNT_TABLE = "CREATE TABLE " + AccountEntry.TABLE_NAME + "( " +
        AccountEntry.COLUMN_USER_NAME + " TEXT PRIMARY KEY, " +
        AccountEntry.COLUMN_SECRET_CODE + " TEXT, " +
        AccountEntry.COLUMN_ACCOUNT_TYPE + " TEXT NOT NULL, " +
        AccountEntry.COLUMN_APP_LABEL + " TEXT NOT NULL, " +
        AccountEntry.COLUMN_USER_ID + " NUMERIC, " +
        AccountEntry.COLUMN_USER_SESSION + " TEXT, " +
        AccountEntry.COLUMN_LAST_UPDATE + " NUMERIC" +
        ");";
    sqLiteDatabase.execSQL(CREATE_ACCOUNT_TABLE);
  }

  @Override
  public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + AccountEntry.TABLE_NAME);
    onCreate(sqLiteDatabase);
  }
}
