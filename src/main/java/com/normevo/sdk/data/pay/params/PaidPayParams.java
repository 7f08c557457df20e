package com.normevo.sdk.data.pay.params;

public class PaidPayParams extends BasePayParams {
}
