/*
 * Keeps one lazily built Retrofit instance for the data host, whose address is read from
 * AppPrefs.getDataBaseHost when the instance is constructed. Bodies come back as Strings, and
 * callbacks run on the main looper. The host is read only once, so a changed host takes effect
 * only after clearInstance followed by getInstance.
 */
package app.net.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.data.AppPrefs;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class RetrofitClient {

    public static volatile RetrofitClient instance;
    public Retrofit retrofit;

    public RetrofitClient(Context context) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(15, TimeUnit.SECONDS);
        builder.readTimeout(20, TimeUnit.SECONDS);
        builder.writeTimeout(20, TimeUnit.SECONDS);
        builder.retryOnConnectionFailure(true);
        OkHttpClient okHttpClient = builder.build();
        // Retrofit requires the base URL to end in '/' or build throws; relative paths from
        // ApiEndpoints are then appended to it.
        retrofit = new Retrofit.Builder()
                .addConverterFactory(ScalarsConverterFactory.create())
                // Replies are handed to the callbacks on the main thread, as on a device.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .baseUrl(AppPrefs.getDataBaseHost(context))
                .client(okHttpClient)
                .build();
    }

    public static synchronized void clearInstance() {
        instance = null;
    }

    public static RetrofitClient getInstance(Context context) {
        // Double-checked locking on a volatile field, so the first check never sees a partly
        // built instance from another thread.
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    // The context is used only here, so later calls return the existing instance
                    // and ignore their argument.
                    instance = new RetrofitClient(context);
                }
            }
        }
        return instance;
    }

    public <T> T createService(Class<T> responseType) {
        return retrofit.create(responseType);
    }


}
