package com.normevo.sdk.view.pay2;

/**
 * The payment gateways, by the names the server gives them.
 */
public enum PayType {
    alipayApp, alipayH5, wechatH5, huifubaoWechatH5, zero
}
