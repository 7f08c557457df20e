package app.net.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.data.AppPrefs;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Singleton Retrofit client of the main API, built on the app host (the stored one, else Constants').
 * clearInstance makes the next getInstance read the host again.
 */
public class ApiServiceFactory {

    public static ApiServiceFactory instance;
    public Retrofit retrofit;

    public ApiServiceFactory(Context context) {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();
        String host = AppPrefs.getBaseHost(context);
        retrofit = new Retrofit.Builder()
                .addConverterFactory(ScalarsConverterFactory.create())
                // Replies are handed to the callbacks on the main thread, as on a device.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .baseUrl(host.endsWith("/") ? host : host + "/")
                .client(okHttpClient)
                .build();
    }

    public static synchronized ApiServiceFactory getInstance(Context context) {
        if (instance == null) {
            instance = new ApiServiceFactory(context);
        }
        return instance;
    }

    public static synchronized void clearInstance() {
        instance = null;
    }

    public <T> T createService(Class<T> service) {
        return retrofit.create(service);
    }
}
