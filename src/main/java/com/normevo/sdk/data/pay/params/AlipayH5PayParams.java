package com.normevo.sdk.data.pay.params;

public class AlipayH5PayParams extends BasePayParams {
}
