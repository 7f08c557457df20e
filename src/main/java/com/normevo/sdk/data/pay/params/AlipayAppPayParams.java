package com.normevo.sdk.data.pay.params;

public class AlipayAppPayParams extends BasePayParams {
}
