/*
 * Wraps one request for the service: execute checks the key's authorization, then the request and
 * result, builds the JSON header and data with the interface id added to the header, and returns
 * whatever service.send returns.
 */
package com.unionpay.tsmservice.ipc;

import android.os.RemoteException;

import com.unionpay.tsmservice.mi.request.RequestParams;
import com.unionpay.tsmservice.mi.result.ResultParams;

import org.json.JSONObject;

/**
 * Tsm 请求任务类。
 *
 */
final class RequestTask {

	final TsmService service;

	private final int interfaceId;

	private final String key;

	private final RequestParams.Request request;

	private final ResultParams.Result result;

	private final ITsmProgressCallback callback;

	public RequestTask(TsmService tsmService, int interfaceId, String key, RequestParams.Request req,
					   ResultParams.Result res) {
		service = tsmService;
		this.interfaceId = interfaceId;
		this.key = key;
		request = req;
		result = res;
		// This constructor never sets a progress callback, so send always receives null from it.
		callback = null;
	}

	/**
	 * Tsm 任务执行方法。
	 *
	 * @return 错误码
	 * @throws RemoteException
	 */

	public final int execute() throws RemoteException {

		// Authorization is checked first, so an unauthorized key returns -8 even when the request
		// is invalid too.
		if (!service.isAuthorized(key)) {
			return -8;
		}

		if (!request.isValid() || result == null) {
			return -3;
		}

		JSONObject jsonHeader = null;
		JSONObject jsonData = null;
		try {
			jsonData = request.getData();
			jsonHeader = request.getHeader();
			jsonHeader.put("interfaceId", interfaceId);
		} catch (Exception e) {
			e.printStackTrace();
			return -3;
		}
		return service.send(jsonHeader, jsonData, result, callback);
	}

}
