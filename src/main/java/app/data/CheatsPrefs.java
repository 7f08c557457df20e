/*
 * Keeps cheat-related marks in the "cheatstools" PrefsStore. A key counts as set only while its
 * stored value equals today's compact date string, so a mark saved with that date stops counting
 * on the next day.
 */
package app.data;

import android.content.Context;
import android.content.SharedPreferences;

import app.download.GameUtils;
import app.download.PrefsStore;

public class CheatsPrefs {
    public static final String storeName = "cheatstools";
    public static PrefsStore store = PrefsStore.Companion.getInstance(storeName);

    public static void put(Context context, String key, String value) {
        if (store != null) {
            store.putString(context, key, value);
        }
    }

    public static boolean isSet(Context context, String key) {
        // A missing value or any other date gives false.
        return store != null && store.getString(context, key) != null && store.getString(context, key).equals(GameUtils.getTodayCompact());
    }

    public static void clear(Context context) {
        // Clears the SharedPreferences file with the same name directly rather than through
        // PrefsStore. commit writes synchronously before returning.
        SharedPreferences sp = context.getSharedPreferences(storeName, Context.MODE_PRIVATE);
        if (sp != null) {
            SharedPreferences.Editor editor = sp.edit();
            editor.clear();
            editor.commit();
        }
    }
}
