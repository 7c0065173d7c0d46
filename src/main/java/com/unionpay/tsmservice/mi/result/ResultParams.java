/*
 * Result carries the reply Bundle that TsmService.send stores after the remote call; it stays null
 * before that.
 */
package com.unionpay.tsmservice.mi.result;

import android.os.Bundle;

/**
 * Tsm 请求结果。
 */
public class ResultParams {

    /**
     * 一次请求的应答，由远端服务写入。
     */
    public static class Result {

        private Bundle data;

        public Bundle getData() {
            return data;
        }

        public void setData(Bundle data) {
            this.data = data;
        }
    }
}
