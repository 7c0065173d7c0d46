/*
 * Receives an activity result and relays it to the client callback stored in the service's map
 * under the service's current callback id, then removes that entry so it fires only once.
 */
package com.unionpay.tsmservice.ipc;

import android.os.Bundle;

import java.util.Map;

/**
 * Tsm拉起内置 Activity 的回调。
 *
 */
public final class ActivityCallbackBinder extends TsmActivityCallbackStub {

	final TsmService service;

	private int callbackType = 1000;

	public ActivityCallbackBinder(TsmService service) {
		super();
		this.service = service;
	}

	@Override
	public final void onCallback(String callbackId, String requestId, final int resultCode,
			Bundle extras) {
		Map<String, ITsmActivityCallback> actCallbackList = service
				.getCallbackMap(callbackType);
		// Lookup and removal both use service.getCallbackId(), not the callbackId argument, which
		// is only forwarded as data.
		ITsmActivityCallback callback = actCallbackList
				.get(service.getCallbackId());
		TsmService.notifyCallback(callback, callbackId, requestId, resultCode
				, extras);
		service.getCallbackMap(callbackType).remove(service.getCallbackId());
	}


}
