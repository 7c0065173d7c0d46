/*
 * Describes a serving unit for one order: boolean checks such as payment, readiness, driver
 * arrival and carpool, plus order id, service type and mode, driver phone, start and end points
 * and a point list. It extends the IM and service-lifecycle callback interfaces, and getServiceId
 * and getServiceStatus are marked as overriding methods declared there. ServingState pairs an
 * active flag with its timestamp.
 */
package com.didi.sdk.business.api.serving.order;

import com.didi.sdk.business.api.IMServiceProvider;
import com.didi.sdk.business.api.MapServiceProvider;
import com.didi.sdk.business.api.ServiceLifecycle;

import java.util.List;

/**
 * 服务业务单元。
 */
public interface ServingProvider extends IMServiceProvider.IMCallback, ServiceLifecycle.ServiceCallback {
    /**
     * 服务能力状态常量：关闭。
     */
    int STATE_DISABLED = -1;

    /**
     * 服务能力状态常量：未知。
     */
    int STATE_UNKNOWN = 0;

    /**
     * 服务能力状态常量：开启。
     */
    int STATE_ENABLED = 1;

    /**
     * 服务能力状态记录接口。
     */
    public static interface ServingState {
        /**
         * 判断服务能力是否开启。
         */
        public boolean isActive();

        /**
         * 获取状态产生的时间戳。
         *
         * @return 时间戳
         */
        public long getTimestamp();
    }

    public boolean isPaid();

    public boolean isReady();

    public boolean isLocked();

    public boolean isPriority();

    public boolean isRefundable();

    public boolean isCharged();

    public boolean isShared();

    public boolean isFavorite();

    public boolean isRated();

    public boolean isOnline();

    public boolean isValid();

    public boolean isAvailable();

    public boolean isSupported();

    public boolean isVisible();

    public boolean isDriverArrived();

    public boolean isEnabledForPool();

    public boolean isCarpool();

    /**
     * Marked as an override, so a supertype already declares this method; redeclaring it adds no
     * new contract.
     */
    @Override
    public int getServiceId();

    public String getOrderId();

    public int getServiceType();

    public int getServiceMode();

    public String getDriverPhone();

    public MapServiceProvider.Poi getStartPoi();

    public MapServiceProvider.Poi getEndPoi();

    @Override
    public int getServiceStatus();

    public List<MapServiceProvider.Poi> getPoiList();

    public ServingState getState();
}
