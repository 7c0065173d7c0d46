/*
 * Keeps process-wide feedback settings in static fields, an enabled flag starting false and a user
 * name starting as "sample_user", with plain accessors. reinit stores a new language provider on
 * FeedbackConfig, then uninits the floating view, clears its dynamic menu items and reloads the
 * menu for the application from SwarmUtil, in that order.
 */
package com.didichuxing.afanty;

import com.didichuxing.afanty.twohundredthirtysixpqcjznzxy.FeedbackConfig;
import com.didichuxing.omega.sdk.feedback.FeedbackActivator;
import com.didichuxing.omega.sdk.feedback.FloatingViewState;
import com.didichuxing.omega.sdk.feedback.util.SwarmUtil;
import com.didichuxing.omega.sdk.uicomponents.floatingview.FloatingViewApi;

public class FeedbackManager {

    private static boolean enabled = false;

    private static String userName = "sample_user";

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean enabled) {
        FeedbackManager.enabled = enabled;
    }

    public static String getUserName() {
        return userName;
    }

    public static void setUserName(String userName) {
        FeedbackManager.userName = userName;
    }

    /**
     * 设置语言提供者，并重新加载悬浮窗的动态菜单。
     */
    public static void reinit(FeedbackConfig.LanguageProvider provider) {
        FeedbackConfig.languageProvider = provider;
        FloatingViewApi.uninit();
        FloatingViewState.getInstance().clearDynamicMenuItem();
        FeedbackActivator.loadDynamicMenu(SwarmUtil.getApplication());
    }
}
