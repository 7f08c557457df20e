package com.normevo.sdk.data.pay.params;

/**
 * The parameters of one payment gateway; the JSON field paymentGatewayMethodName names the
 * subtype (see SDKData's Gson set-up).
 */
public class BasePayParams {
}
