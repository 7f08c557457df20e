package com.normevo.sdk.data.pay.params;

public class WepayH5PayParams extends BasePayParams {
}
