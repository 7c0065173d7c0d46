/*
 * Callback interface whose attach method is given a WebContainer.
 */
package com.kf.universal.base.provider.hooks;

import com.kf.universal.base.web.WebContainer;

public interface WebListener {
    void attach(WebContainer container);
}
