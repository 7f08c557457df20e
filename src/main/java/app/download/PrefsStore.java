package app.download;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * One named SharedPreferences file, shared per name (PrefsStore.Companion.getInstance(name)).
 */
public class PrefsStore {
    public static final Companion Companion = new Companion();

    public final String name;

    public PrefsStore(String name) {
        this.name = name;
    }

    public SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getString(Context context, String key) {
        return prefs(context).getString(key, null);
    }

    public void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public boolean getBoolean(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    public void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static final class Companion {
        private final Map<String, PrefsStore> stores = new HashMap<>();

        public synchronized PrefsStore getInstance(String name) {
            PrefsStore store = stores.get(name);
            if (store == null) {
                store = new PrefsStore(name);
                stores.put(name, store);
            }
            return store;
        }
    }
}
