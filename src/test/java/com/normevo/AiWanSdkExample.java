package com.normevo;

import android.app.Application;

import com.normevo.happyhttp.HappyHttp;
import com.normevo.kwhttp.AwHttpClient;
import com.normevo.kwhttp.CommonResponse;
import com.normevo.kwhttp.RequestCallback;
import com.normevo.kwhttp.StringRequest;
import com.normevo.kwhttp.error.AwRequestException;
import com.normevo.sdk.AiWanInitListener;
import com.normevo.sdk.AiWanSDK;
import com.normevo.sdk.net.ApiCallback;
import com.normevo.sdk.net.MainApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;

import standin.sdk.SdkServer;

/**
 * The README's example of the account and pay SDK: initialises it through the facade against its
 * backend stand-in on 127.0.0.1, then sends one request through kwhttp and one through happyhttp,
 * and prints what came back. Run: mvn -q test -Dtest=AiWanSdkExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AiWanSdkExample {
    private int answers;

    @Test
    public void run() throws Exception {
        SdkServer server = SdkServer.start(0);
        System.setProperty("aiwan.sdk.url", server.baseUrl());
        AiWanSDK.init(RuntimeEnvironment.getApplication(), new AiWanInitListener() {
            @Override
            public void onInitSuccess(Map<String, Object> extras) {
                print("AiWanSDK.init: success " + extras + ", isLogin=" + AiWanSDK.isLogin());
            }

            @Override
            public void onFail(Throwable throwable) {
                print("AiWanSDK.init: failed " + throwable);
            }
        });
        waitForAnswers(1);
        AwHttpClient.newInstance().call(StringRequest.get(server.baseUrl() + "api/sdk/user", null, new RequestCallback<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onNext(CommonResponse<String> result) {
                print("kwhttp GET api/sdk/user: HTTP " + result.getCode() + " " + result.getResult());
            }

            @Override
            public void onFailure(AwRequestException error) {
                print("kwhttp GET api/sdk/user: failed " + error.getMessage());
            }
        }));
        waitForAnswers(2);
        HappyHttp.getInstance().create(MainApi.class).submitTask("app:start:1", "default", 1).observe("example", new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                print("happyhttp MainApi.submitTask: " + result);
            }

            @Override
            public void onFailure(AwRequestException e) {
                print("happyhttp MainApi.submitTask: failed " + e.getMessage());
            }
        });
        waitForAnswers(3);
        server.stop();
    }

    private void print(String line) {
        System.out.println(line);
        answers++;
    }

    private void waitForAnswers(int count) throws InterruptedException {
        for (int i = 0; i < 1000 && answers < count; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }
}
