/*
 * Central string constants for analytics: CommonKeys holds attribute names used as keys in event
 * data maps, and PayEventKeys holds event names passed to Tracker.trackEvent. Renaming a Java
 * constant is harmless, but editing its string value changes the key or event name that reaches
 * OmegaSDK.
 */
package com.kf.universal.base.tracking;

public class TrackingKeys {
    /**
     * Attribute keys for event data maps; Tracker itself fills five of them on every event sent
     * while pay params are held.
     */
    public static class CommonKeys {
        public static final String SCENE = "scene";

        /**
         * Callers may put values under BUSINESS_ID, SOURCE, ORDER_ID, CARLEVEL or ORDER_STATUS,
         * but Tracker replaces them whenever pay params exist.
         */
        public static final String BUSINESS_ID = "business_id";
        public static final String SOURCE = "source";
        public static final String ORDER_ID = "order_id";
        public static final String IS_FULL_SCREEN = "is_full_screen";
        public static final String AUTHORIZATION_STATUS = "authorization_status";
        public static final String STATUS = "status";
        public static final String CONTRACT_NAME = "contract_name";
        public static final String CARLEVEL = "carlevel";
        public static final String TYPE = "type";
        public static final String PAY_MODEL = "pay_model";
        public static final String DETAIL_ID = "detail_id";
        public static final String FEE_TIP_TYPE = "fee_tip_type";
        public static final String PAY_TYPE = "pay_type";
        public static final String DEFAULT_CHECKBOX = "default_checkbox";
        public static final String ORDER_STATUS = "order_status";
        public static final String SKU_ID = "sku_id";
        public static final String CASH_SHOW_STATUS = "cash_show_status";
        public static final String REALNAME_NAME = "realname_name";
        public static final String SKU_TYPE = "sku_type";
        public static final String BILL_STATUS = "bill_status";
        public static final String REALNAME_STATUS = "realname_status";
        public static final String PAY_CHANNEL = "pay_channel";
        public static final String TITLE = "title";
    }

    /**
     * Event names passed as the eventName argument of Tracker.trackEvent and forwarded unchanged
     * to OmegaSDK.
     */
    public static class PayEventKeys {
        /**
         * Most names start with kf_, while the four CASHIER_* entries use a fin_pay_xzyf_ prefix;
         * keep each string exactly as written.
         */
        public static final String PREPAY_MONTHPAY_SW = "kf_bubble_prePay_monthPay_sw";
        public static final String PAY_WAY_OK_CK = "kf_bubble_payWay_ok_ck";
        public static final String FEE_WARNING_CK = "kf_pay_feewarning_ck";
        public static final String PREPAY_SW = "kf_bubble_prePay_sw";
        public static final String PAY_PAGE_BILL_CK = "kf_pay_page_bill_ck";
        public static final String CASHIER_CONTRACT_CK = "fin_pay_xzyf_cashier_contract_ck";
        public static final String END_PRICE_QUESTIONS_CK = "kf_end_price_questions_ck";
        public static final String PAY_WAY_CK = "kf_pay_payWay_ck";
        public static final String PREPAY_AGREE_CK = "kf_bubble_prePay_agree_ck";
        public static final String FEE_WARNING_SW = "kf_pay_feewarning_sw";
        public static final String END_PRICE_EXPLAIN_SW = "kf_end_price_explain_sw";
        public static final String DEFAULT_CHANNEL = "kf_pay_default_channel";
        public static final String CASHIER_CONTRACT_SW = "fin_pay_xzyf_cashier_contract_sw";
        public static final String PREPAY_OK_CK = "kf_bubble_prePay_ok_ck";
        public static final String PAGE_BILL_REFUND_CK = "kf_pay_page_bill_refund_ck";
        public static final String PAY_WAY_SW = "kf_bubble_payWay_sw";
        public static final String BILL_SW = "kf_pay_bill_sw";
        public static final String PREPAY_ITEM_CK = "kf_bubble_prePay_item_ck";
        public static final String GOODS_TAG_SW = "kf_pay_goods_tag_sw";
        public static final String CASHIER_POLICY_SELECTBOX_CK = "fin_pay_xzyf_cashier_policy_selectbox_ck";
        public static final String PAY_IT_CK = "kf_pay_payIt_ck";
        public static final String CASHIER_SW = "fin_pay_xzyf_cashier_sw";
        public static final String PAY_IT_SUCCESS_SW = "kf_pay_payIt_success_sw";
        public static final String GOODS_ICON_CK = "kf_pay_goods_icon_ck";
        /**
         * Many events come as _SW and _CK pairs on a shared stem, such as END_PRICE_EXPLAIN_SW and
         * END_PRICE_EXPLAIN_CK; keep both strings in step when changing a stem.
         */
        public static final String END_PRICE_EXPLAIN_CK = "kf_end_price_explain_ck";
        public static final String ECONOMIC_CARD_SW = "kf_pay_economic_card_sw";
        public static final String END_PRICE_QUESTIONS_SW = "kf_end_price_questions_sw";
        public static final String PAY_WAY_ITEM_CK = "kf_bubble_payWay_item_ck";
        public static final String ECONOMIC_CARD_BUTTON_CK = "kf_pay_economic_card_button_ck";
    }
}
