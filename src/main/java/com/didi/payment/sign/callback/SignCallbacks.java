/*
 * Declares two callback contracts with no behaviour of their own. One is a listener that receives
 * the signing result, int error codes, status changes and fetched sign or auto-pay info. The other
 * is a view contract the signing flow calls to show loading, toasts and messages, open URLs,
 * navigate, and obtain a Context or FragmentActivity.
 */
package com.didi.payment.sign.callback;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.didi.payment.sign.sdk.sign.SignResult;
import com.didi.payment.sign.server.bean.AutoPayInfo;
import com.didi.payment.sign.server.bean.SignInfo;
import com.didi.payment.sign.server.bean.SignStatus;

/**
 * 签约相关回调接口
 */
public interface SignCallbacks {

    interface SignResultListener {
        void onSignSuccess(SignResult resultInfo);
        /**
         * Pay failures and sign failures arrive through separate methods, each carrying only an
         * int code, so the implementer maps codes to user-facing text.
         */
        void onPayError(int errorCode);
        void onSignError(int errorCode);
        void onStatusChanged(int status);
        void onSignInfoReceived(SignInfo signInfo, int mode);
        void onAutoPayUpdated(AutoPayInfo autoPayInfo, boolean isFree);
    }

    interface SignView {
        void showLoading();
        void showToast(String msg);
        void openUrl(String url);
        Context getContext();
        void handleSignStatus(SignStatus status);

        FragmentActivity getActivity();

        void showMessage(String message);

        void navigateTo(String destination);

        void showMessageOptional(String message, boolean cancelable);
    }
}
