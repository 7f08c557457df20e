package com.normevo.sdk.net;

import com.normevo.happyhttp.Resultable;
import com.normevo.happyhttp.annotation.Body;
import com.normevo.happyhttp.annotation.Field;
import com.normevo.happyhttp.annotation.Get;
import com.normevo.happyhttp.annotation.Post;
import com.normevo.sdk.data.AwStartInfo;
import com.normevo.sdk.data.AwUserInfo;
import com.normevo.sdk.data.CustomerService;
import com.normevo.sdk.data.SideAccountLogin;
import com.normevo.sdk.data.StartParams;
import com.normevo.sdk.data.SubAccount;

import java.util.List;

/**
 * The SDK backend's API, called through HappyHttp; every answer comes in the
 * {status, msg, alert, result} envelope.
 */
public interface MainApi {

    @Post("api/sdk/start")
    Resultable<AwStartInfo> start(@Body StartParams params);

    @Post("api/sdk/task/submit")
    Resultable<Object> submitTask(@Field("event") String event, @Field("name") String name, @Field("count") int count);

    @Get("api/sdk/user")
    Resultable<AwUserInfo> getAwUserInfo();

    @Get("api/sdk/user/accounts")
    Resultable<List<SubAccount>> getAccountList();

    @Post("api/sdk/user/accounts/add")
    Resultable<SubAccount> addSubAccount(@Field("title") String title);

    @Post("api/sdk/user/accounts/login")
    Resultable<SideAccountLogin> loginSideAccount(@Field("id") long id);

    @Get("api/sdk/customer-service")
    Resultable<CustomerService> getCustomerServiceList();
}
