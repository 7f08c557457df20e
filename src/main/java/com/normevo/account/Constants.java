/*
 * Builds the content URIs and names shared by AccountHistory and AccountHistoryProvider. The
 * authority is the app package plus .auth, and the account table's path segment is also its SQLite
 * table name, so both sides agree on one string.
 */
package com.normevo.account;

import android.content.ContentUris;
import android.net.Uri;
import android.provider.BaseColumns;

public class Constants {

  public static final String PATH_SHIFX = "auth";
  public static final String TYPE_PHONE = "1";
  public static final String TYPE_NAME = "2";


  public static final String PATH_TAB_NAME_ACCOUNT = "aw_account";

  public static Uri getBaseContentUri(String appPackageName) {
    return Uri.parse("content://" + getContentAuthority(appPackageName));
  }

  /**
   * E.g. com.normevo.account gives com.normevo.account.auth.
   */
  public static String getContentAuthority(String appPackageName) {
    return appPackageName + "." + PATH_SHIFX;
  }

  public static final class AccountEntry implements BaseColumns {

    /**
     * Visible within this package, which is where the provider and database helper use it
     * directly.
     */
    protected static final String TABLE_NAME = Constants.PATH_TAB_NAME_ACCOUNT;

    public static final String COLUMN_USER_NAME = "user_name";
    public static final String COLUMN_SECRET_CODE = "secret_code";
    public static final String COLUMN_ACCOUNT_TYPE = "account_type";
    public static final String COLUMN_APP_LABEL = "account_app_label";
    public static final String COLUMN_USER_ID = "user_id";
    public static final String COLUMN_USER_SESSION = "user_session";
    public static final String COLUMN_LAST_UPDATE = "last_update";

    public static Uri buildDatabaseUri(String appPackageName) {
      return Constants.getBaseContentUri(appPackageName).buildUpon()
          .appendPath(PATH_TAB_NAME_ACCOUNT).build();
    }

    public static Uri buildUri(long id, String appPackageName) {
      return ContentUris.withAppendedId(
          Constants.getBaseContentUri(appPackageName).buildUpon()
              .appendPath(PATH_TAB_NAME_ACCOUNT).build(), id
      );
    }
  }

}
