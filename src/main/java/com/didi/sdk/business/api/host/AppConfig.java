package com.didi.sdk.business.api.host;

/**
 * The host app's configuration, as AppHost.getAppConfig hands it out.
 */
public class AppConfig {
}
