/*
 * Request pairs a request id with a JSON payload. isValid needs both, getHeader wraps the id in a
 * new header, and TsmService.send turns header and data into strings for the remote call.
 */
package com.unionpay.tsmservice.mi.request;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tsm 请求参数。
 */
public class RequestParams {

    /**
     * 一次请求：请求 id 放在请求头，参数作为请求数据。
     */
    public static class Request {

        private final String requestId;

        private final JSONObject data;

        public Request(String requestId, JSONObject data) {
            this.requestId = requestId;
            this.data = data;
        }

        /**
         * 请求 id 非空且有请求数据时有效。
         */
        public boolean isValid() {
            return !TextUtils.isEmpty(requestId) && data != null;
        }

        /**
         * 每次返回新的请求头。
         */
        public JSONObject getHeader() throws JSONException {
            JSONObject header = new JSONObject();
            // For the id "r1" the header is {"requestId":"r1"}.
            header.put("requestId", requestId);
            return header;
        }

        public JSONObject getData() {
            return data;
        }
    }
}
