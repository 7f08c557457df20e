/*
 * Content provider that exposes the single account table from AccountDBHelper at the path
 * aw_account, under an authority made of the package name plus .auth. Every operation first
 * matches the incoming URI against a matcher rebuilt from the hosting app's package name, and only
 * that one path is served. Any other URI yields 0 rows, a null cursor or, for insert, an
 * SQLException. Inserts replace rows with the same user name, queries default to newest first, and
 * update changes nothing.
 */
package com.normevo.account;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;

import com.normevo.account.Constants.AccountEntry;

public class AccountHistoryProvider extends ContentProvider {
  /**
   * Code the matcher returns for the account table path; it is the only match code in use.
   */
  public static final int ACCOUNT_OP_ID = 100;

  /**
   * Created in onCreate, so every other method depends on onCreate having run first.
   */
  private AccountDBHelper mOpenHelper;

  static UriMatcher buildUriMatcher(Context ctx) {
    final UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);
    final String authority = Constants.getContentAuthority(ctx.getPackageName());

    matcher.addURI(authority, Constants.PATH_TAB_NAME_ACCOUNT, ACCOUNT_OP_ID);

    return matcher;
  }

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {

    final SQLiteDatabase db = mOpenHelper.getWritableDatabase();
    final UriMatcher matcher = buildUriMatcher(getContext());
    switch (matcher.match(uri)) {
      case ACCOUNT_OP_ID:
        return db.delete(AccountEntry.TABLE_NAME,
            selection,
            selectionArgs);
    }
    // An unmatched URI deletes nothing and reports 0.
    return 0;
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    final SQLiteDatabase db = mOpenHelper.getWritableDatabase();
    final UriMatcher matcher = buildUriMatcher(getContext());
    switch (matcher.match(uri)) {
      case ACCOUNT_OP_ID:
        // CONFLICT_REPLACE removes any existing row with the same user_name before inserting, so
        // the id returned is that of the new row.
        long insertRes = db.insertWithOnConflict(
            AccountEntry.TABLE_NAME,
            null,
            values,
            SQLiteDatabase.CONFLICT_REPLACE
        );
        // insertWithOnConflict returns -1 on failure, such as a NOT NULL violation, and that
        // becomes an SQLException here. On success the row id is appended to the table URI, e.g.
        // id 3 gives .../aw_account/3.
        if (insertRes > 0) {
          uri = AccountEntry.buildUri(insertRes, getContext().getPackageName());
        } else {
          throw new SQLException("Failed to insert row into " + uri);
        }
        break;
      default:
        throw new SQLException("Unknown uri: " + uri);
    }
    return uri;
  }

  @Override
  public boolean onCreate() {
    mOpenHelper = new AccountDBHelper(getContext());
    return true;
  }

  /**
   * The base class routes this overload and the Bundle one below down to the five-argument query,
   * where the URI matching happens.
   */
  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
      String sortOrder,
      CancellationSignal cancellationSignal) {
    return super.query(uri, projection, selection, selectionArgs, sortOrder, cancellationSignal);
  }

  @Override
  public Cursor query(Uri uri, String[] projection, Bundle queryArgs,
      CancellationSignal cancellationSignal) {
    return super.query(uri, projection, queryArgs, cancellationSignal);
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
      String sortOrder) {
    final SQLiteDatabase db = mOpenHelper.getReadableDatabase();
    final UriMatcher matcher = buildUriMatcher(getContext());
    switch (matcher.match(uri)) {
      case ACCOUNT_OP_ID:
        // rows come back newest first unless a sort order is given
        return db.query(AccountEntry.TABLE_NAME, projection, selection, selectionArgs, null,
            null, sortOrder != null ? sortOrder : AccountEntry.COLUMN_LAST_UPDATE + " desc");
      default:
        // An unknown URI gives a null cursor, which AccountHistory.queryAllHistory treats as no
        // rows.
        return null;
    }
  }

  @Override
  public String getType(Uri uri) {
    return null;
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    // Always reports 0 rows changed; AccountHistory.saveHistory changes a row by inserting it
    // again and relying on insert's replace.
    return 0;
  }
}
