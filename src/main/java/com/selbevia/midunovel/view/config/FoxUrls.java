/*
 * Server endpoints for the ad SDK; BASE_SDK_SERVICE is the serving URL that the ad loaders here
 * post their signed requests to.
 */
package com.selbevia.midunovel.view.config;

public class FoxUrls
{
	public static final String BASE_SDK_ENGINE_LOG = "https://engine.adserve.example/api/v1/activity/sdkBuryPoint";
	public static final String BASE_SDK_URL_GG_INFO = "https://activity.adserve.example/advert/sdk/getSdkMsg?orderId=";
	public static final String BASE_SDK_SERVICE = "https://engine.adserve.example/index/sdk/serving";
	public static final String BASE_SDK_TEST_LOG = "https://activity.adserve.example/reportTestLog/sdkTestTool";
}
