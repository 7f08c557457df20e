/*
 * Builds and shares one Retrofit instance aimed at Constants.PAY_BASE_HOST, which returns String
 * bodies through the scalars converter and delivers callbacks on the main looper. getInstance
 * creates it lazily, clearInstance drops it so that the next getInstance builds a new one, and
 * createService turns an interface such as PayService into a callable proxy.
 */
package app.net.api;

import android.os.Handler;
import android.os.Looper;

import com.zallalio.fbagame.common.Constants;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class PayRetrofitClient {

    public Retrofit retrofit;

    public static volatile PayRetrofitClient instance;

    public PayRetrofitClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Connecting gives up after 15 seconds, and reads and writes each allow 20 seconds without
        // progress.
        builder.connectTimeout(15, TimeUnit.SECONDS);
        builder.readTimeout(20, TimeUnit.SECONDS);
        builder.writeTimeout(20, TimeUnit.SECONDS);
        builder.retryOnConnectionFailure(true);
        OkHttpClient okHttpClient = builder.build();
        retrofit = new Retrofit.Builder()
                .addConverterFactory(ScalarsConverterFactory.create())
                // Replies are handed to the callbacks on the main thread, as on a device.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .baseUrl(Constants.PAY_BASE_HOST)
                .client(okHttpClient)
                .build();
    }

    /**
     * Double-checked locking on a volatile field. clearInstance forces the next call
     * to build a fresh client.
     */
    public static PayRetrofitClient getInstance() {
        if (instance == null) {
            synchronized (PayRetrofitClient.class) {
                if (instance == null) {
                    instance = new PayRetrofitClient();
                }
            }
        }
        return instance;
    }

    public static synchronized void clearInstance() {
        // Services already created keep the old Retrofit; only later getInstance and createService
        // calls see a new one.
        instance = null;
    }

    public <T> T createService(Class<T> responseType) {
        return retrofit.create(responseType);
    }

}
