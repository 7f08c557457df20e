/*
 * Static helpers that read, write and delete account history rows for an app package, going
 * through the ContentResolver to the provider URI built from that package. Each call catches and
 * prints its own exceptions, so callers never see a failure. A failed save or delete has no
 * visible effect, and a failed query yields an empty list. Rows travel as AccountHistoryBean
 * objects, one bean per table row.
 */
package com.normevo.account;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.normevo.account.Constants.AccountEntry;

import java.util.ArrayList;
import java.util.List;

public class AccountHistory {

  /**
   * Matches on the primary key column, so at most one row is removed.
   */
  public static void deleteHistory(Context ctx, String userName, String appPackage) {
    try {
      ctx.getContentResolver().delete(AccountEntry.buildDatabaseUri(appPackage),
          AccountEntry.COLUMN_USER_NAME + " = ?",
          new String[]{userName});
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Passes no projection, selection or sort order, so the provider returns every column of every
   * row, ordered by last_update descending with the newest first.
   */
  public static List<AccountHistoryBean> queryAllHistory(Context ctx, String appPackage) {
    List<AccountHistoryBean> list = new ArrayList<>();
    Uri uri = AccountEntry.buildDatabaseUri(appPackage);
    Cursor cursor = null;
    try {
      cursor = ctx.getContentResolver().query(uri, null, null, null, null);
    } catch (Exception e) {
      e.printStackTrace();
    }
    // A null cursor, from an exception or an unrecognized URI, leaves the list empty.
    if (cursor != null) {
      while (cursor.moveToNext()) {
        AccountHistoryBean bean = new AccountHistoryBean();

        bean.setUserName(cursor.getString(cursor.getColumnIndex(AccountEntry.COLUMN_USER_NAME)));
        bean.setSecretCode(
            cursor.getString(cursor.getColumnIndex(AccountEntry.COLUMN_SECRET_CODE)));
        bean.setAccountType(
            cursor.getString(cursor.getColumnIndex(AccountEntry.COLUMN_ACCOUNT_TYPE)));
        bean.setLastUpdate(
            cursor.getLong(cursor.getColumnIndex(AccountEntry.COLUMN_LAST_UPDATE)));
        bean.setAppLabel(
            cursor.getString(cursor.getColumnIndex(AccountEntry.COLUMN_APP_LABEL)));
        bean.setUserId(
            cursor.getLong(cursor.getColumnIndex(AccountEntry.COLUMN_USER_ID)));
        bean.setUserSession(
            cursor.getString(cursor.getColumnIndex(AccountEntry.COLUMN_USER_SESSION)));

        list.add(bean);
      }
      cursor.close();
    }
    return list;
  }

  /**
   * Writes all seven columns. The provider inserts with CONFLICT_REPLACE on the user_name key, so
   * saving a bean whose user name already exists replaces that whole row rather than adding a
   * second one.
   */
  public static void saveHistory(Context ctx, AccountHistoryBean accountHistoryBean,
      String appPackage) {
    ContentValues values = new ContentValues();
    values.put(AccountEntry.COLUMN_USER_NAME, accountHistoryBean.getUserName());
    values.put(AccountEntry.COLUMN_SECRET_CODE, accountHistoryBean.getSecretCode());
    values.put(AccountEntry.COLUMN_ACCOUNT_TYPE, accountHistoryBean.getAccountType());
    values.put(AccountEntry.COLUMN_LAST_UPDATE, accountHistoryBean.getLastUpdate());
    values.put(AccountEntry.COLUMN_APP_LABEL, accountHistoryBean.getAppLabel());
    values.put(AccountEntry.COLUMN_USER_ID, accountHistoryBean.getUserId());
    values.put(AccountEntry.COLUMN_USER_SESSION, accountHistoryBean.getUserSession());
    // A null account type or app label breaks the table's NOT NULL rule and makes the provider
    // throw; any exception the insert raises is printed here instead of reaching the caller.
    try {
      ctx.getContentResolver().insert(AccountEntry.buildDatabaseUri(appPackage), values);
    } catch (Exception e) {
      e.printStackTrace();
    }

  }
}
