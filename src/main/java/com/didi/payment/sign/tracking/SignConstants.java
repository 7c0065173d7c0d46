package com.didi.payment.sign.tracking;

/**
 * 签约相关常量
 */
public class SignConstants {

    // 事件名称
    public static class EventNames {

        /** 19pay 绑定错误 */
        public static final String tong19PayBindError = "tong_p_x_19pay__bind_error";

        /** 微信免密绑定错误 */
        public static final String tongPasswordFreeWechatBindError = "tong_p_x_password_free_wechat_bind_error";
        /** 支付宝免密绑定错误 */
        public static final String tongPasswordFreeAlipayBindError = "tong_p_x_password_free_alipay_bind_error";
        /** 网银免密绑定错误 */
        public static final String tongPasswordFreeNetbankBindError = "tong_p_x_password_free_netbank_bind_error";
        /** QQ免密绑定错误 */
        public static final String tongPasswordFreeQqBindError = "tong_p_x_password_free_qq_bind_error";

        /** 签约渠道曝光 */
        public static final String kfPaysetSignChannelSw = "kf_payset_sign_channel_sw";
        /** 签约渠道点击 */
        public static final String kfPaysetSignChannelCk = "kf_payset_sign_channel_ck";
        /** 签约渠道关闭点击 */
        public static final String kfPaysetSignChannelCloseCk = "kf_payset_sign_channel_close_ck";
        /** 签约渠道关闭弹窗取消点击 */
        public static final String kfPaysetSignChannelClosePopupCancelCk = "kf_payset_sign_channel_close_popup_cancel_ck";
        /** 签约渠道关闭弹窗确认点击 */
        public static final String kfPaysetSignChannelClosePopupConfirmCk = "kf_payset_sign_channel_close_popup_confirm_ck";

        /**
         * Each string value here is the event id actually reported, so changing one changes what
         * the tracking side receives.
         */
        public static final String toneWalletPaymentPaymentInsuredCk = "tone_p_x_wallet_payment_payment_insured_ck";

        /** 自动支付弹窗曝光 */
        public static final String kfAutopayPopupSw = "kf_autopay_popup_sw";
        /** 自动支付弹窗关闭点击 */
        public static final String kfAutopayPopupCloseCk = "kf_autopay_popup_close_ck";
        /** 自动支付返回按钮点击 */
        public static final String kfAutopayReturnBtCk = "kf_autopay_return_bt_ck";

        /** 支付引导点击 */
        public static final String toneWalletPaymentPaymentGuideCk = "tone_p_x_wallet_payment_payment_guide_ck";

        /** 差旅卡曝光 */
        public static final String toneWalletPaymentTravelcardSw = "tone_p_x_wallet_payment_travelcard_sw";
        /** 差旅卡点击 */
        public static final String toneWalletPaymentTravelcardCk = "tone_p_x_wallet_payment_travelcard_ck";

        /** 特惠返利曝光 */
        public static final String toneWalletPaymentTehuifanliSw = "tone_p_x_wallet_payment_tehuifanli_sw";
        /** 特惠返利点击 */
        public static final String toneWalletPaymentTehuifanliCk = "tone_p_x_wallet_payment_tehuifanli_ck";

        /** 自动支付支付方式项点击 */
        public static final String kfAutopayPaywayItemCk = "kf_autopay_payway_item_ck";
    }

    // 参数key
    public static class ParamKeys {
        /** 按钮文案 */
        public static final String btText = "bt_txt";
        /** 支付渠道 */
        public static final String payChannel = "pay_channel";
        /** 渠道ID */
        public static final String channelId = "channel_id";
        /** 乘客ID */
        public static final String passengerId = "passenger_id";
        /** 城市ID */
        public static final String cityId = "city_id";
        /** 自动签约状态 */
        public static final String autoPayStatus = "auto_pay_status";
    }
}
