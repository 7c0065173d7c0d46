/*
 * Groups string keys for order serving: ParamKeys name values carried with order data, and
 * ActionKeys name order events such as cancellation by either side, completion, status errors and
 * status changes.
 */
package com.didi.sdk.business.api.serving.order;

public interface ServingKeys {
    interface OrderKeys {
        public interface ParamKeys {

            /**
             * Interface fields are implicitly final, so although only public static is written,
             * each key is a constant.
             */
            public static String PARAMS_DATA = "params_data";

            public static String PARAMS_OID = "params_oid";
            public static String PARAMS_TRAVEL_ID = "params_travel_id";

            public static String PARAMS_PAY_STATUS = "params_pay_status";
            /**
             * Its text starts with im_ rather than params_, so lookups must use the literal value,
             * not the prefix the field name suggests.
             */
            public static String PARAMS_PRODUCT_ID = "im_product_id";
            public static String ORDER_PASSENGER_ID = "order_passenger_id";
            public static String ORDER_BUSINESS_ID = "order_business_id";

            /**
             * Stored under the short text o_state, not a params_ key.
             */
            public static String ORDER_STATE = "o_state";
            /**
             * Camel-case text, unlike the snake-case keys around it; matching needs this exact
             * spelling.
             */
            public static String IS_ORDER_PRE_FINISHED="isOrderPreFinished";
        }

        public interface ActionKeys {

            /**
             * 司机取消行程。
             */
            public static String ACTION_ORDER_CANCELED_BY_DRIVER = "action_order_canceled_by_driver";
            /**
             * 乘客取消行程。
             */
            public static String ACTION_ORDER_CANCEL_BY_PASSENGER = "action_order_cancel_by_passenger";

            /**
             * 行程主动完成
             */
            public static String ACTION_ORDER_FINISH_SUCCESS = "action_order_finish_success";

            /**
             * 订单状态不正常。
             */
            public static String ACTION_ORDER_STATUS_ERROR = "action_order_status_error";

            /**
             * 一体化服务关闭。
             */
            public static String ACTION_ORDER_SERVING_ACTIVITY_FINISHED = "action_order_serving_activity_finished";

            /**
             * 一体化服务状态切换广播。
             */
            public static String ACTION_ORDER_STATUS_CHANGED = "action_order_status_changed";

            /**
             * Its value is upper case, unlike the other lower-case action strings, and string
             * comparison is case-sensitive.
             */
            public static String ACTION_GET_PAYMENT="ACTION_GET_PAYMENT";


        }
    }
}
