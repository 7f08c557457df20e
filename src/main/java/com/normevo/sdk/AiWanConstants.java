/*
 * Shared codes for role events, SDK errors, payment results, anti-addiction outcomes and gift-code
 * checks, plus a broadcast action string.
 */
package com.normevo.sdk;

public interface AiWanConstants {

    /**
     * 创建角色
     */
    String Role_CreateRole = "1";

    /**
     * 进入游戏
     */
    String Role_GetIntoGame = "2";

    /**
     * 角色升级
     */
    String Role_RoleUpgrade = "3";

    /**
     * SDK未初始化
     */
    int COMMON_ERROR_NOT_INIT = 100;


    /**
     * 支付模块
     */
    int PAY_ERROR_CANCEL = 1;
    /**
     * Values repeat across groups; for example 2 is also GIFCODE_VERIFY_FAIL and
     * ANTIADDICTION_VERIFY_NOT_PASS, so a code has to be read together with the callback that
     * delivers it.
     */
    int PAY_ERROR_OTHER = 2;
    int PAY_ERROR_CANNOT_SUPPORT = -1;

    /**
     * 实名认证成功
     */
    int ANTIADDICTION_SUCCESS = 4;
    /**
     * 未通过实名认证
     */
    int ANTIADDICTION_NOT_AUTHENTICATION = 0;

    /**
     * 实名认证时发生其他错误
     */
    int ANTIADDICTION_VERIFY_FAIL = 1;

    /**
     * 实名认证不通过
     */
    int ANTIADDICTION_VERIFY_NOT_PASS = 2;

    /**
     * 未成年不允许登录
     */
    int ANTIADDICTION_TOO_YOUNG = 3;

    /**
     * 兑换码验证成功
     */
    int GIFCODE_VERIFY_SUCCESS = 1;

    /**
     * 兑换码验证失败
     */
    int GIFCODE_VERIFY_FAIL = 2;

    /**
     * Broadcast action string; senders and receivers must use exactly this value.
     */
    String LOGOUT_BROADCAST = "com.awsdk.broadcast.logout.user.out";
}
