package com.normevo.sdk.data.pay.params;

public class HuifuBaoWeyaH5PayParams extends BasePayParams {
}
