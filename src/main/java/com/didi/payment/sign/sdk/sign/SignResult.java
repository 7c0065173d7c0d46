package com.didi.payment.sign.sdk.sign;

/**
 * The outcome of a successful sign, handed to SignResultListener.onSignSuccess.
 */
public class SignResult {
}
