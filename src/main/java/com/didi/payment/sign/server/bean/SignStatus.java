package com.didi.payment.sign.server.bean;

/**
 * Server bean handed through the sign callbacks; nothing here reads its fields.
 */
public class SignStatus {
}
