/*
 * Turns each PoiBaseApi call into one JSON POST and brings the outcome back on the main thread.
 * Each public method only picks a path, a param map (toAddressParamMap, toSelectParamMap,
 * toPickupParamMap or buildCommonParams), an optional extra map and the answer class, then calls
 * send. send merges the maps, builds the URL from serverUrl, enqueues the call on the shared
 * client and reduces every outcome to a parsed object or an IOException. deliver then posts that
 * outcome to the main looper, or drops it when there is no callback.
 */
package com.sdk.poibase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.didichuxing.foundation.rpc.twohundredthirtysixroooyefe.twohundredthirtysixpqcjznzxy_2;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.sdk.poibase.homecompany.GuessDestSwitchInfo;
import com.sdk.poibase.homecompany.param.GuessDestSwitchParam;
import com.sdk.poibase.model.HttpResultBase;
import com.sdk.poibase.model.ResponseCallback;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.RpcPoiBaseInfo;
import com.sdk.poibase.model.collection.AddCollection;
import com.sdk.poibase.model.common.RpcCommon;
import com.sdk.poibase.model.commute.CommuteParam;
import com.sdk.poibase.model.commute.CommuteResult;
import com.sdk.poibase.model.endInfor.DestinationPointInfo;
import com.sdk.poibase.model.endInfor.DestinationPointParam;
import com.sdk.poibase.model.guideinfo.PoiGuideInfo;
import com.sdk.poibase.model.guideinfo.PoiGuideParam;
import com.sdk.poibase.model.parkline.ParkLineInfo;
import com.sdk.poibase.model.parkline.ParkLineParam;
import com.sdk.poibase.model.poi.PoiInfoParam;
import com.sdk.poibase.model.poi.ReverseStationsInfo;
import com.sdk.poibase.model.poi.StartInfoParam;
import com.sdk.poibase.model.poi.StartModifyParam;
import com.sdk.poibase.model.recoperation.RpcRecOperation;
import com.sdk.poibase.model.recsug.RpcRecSug;
import com.sdk.poibase.model.reversegeo.ReverseGeoParam;
import com.sdk.poibase.model.reversegeo.ReverseGeoResult;
import com.sdk.poibase.model.reversegeotop.ReverseGeoTopResult;
import com.sdk.poibase.model.reversegeotop.ReverseParam;
import com.sdk.poibase.model.scene.SceneDataInfo;
import com.sdk.poibase.model.scene.SceneInfoParam;
import com.sdk.poibase.model.station.AirportList;
import com.sdk.poibase.model.station.AirportParam;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * PoiBaseApi over HTTP: every call posts the param's map (plus its extra values) as JSON to the
 * POI server and hands the parsed answer, or the IOException it failed with, to the callback on
 * the main thread. A null callback drops the answer.
 */
public class PoiBaseApiImpl implements PoiBaseApi {

    /**
     * System property naming the POI server (e.g. a loopback stand-in); without it the server of
     * BuildConfig is used.
     */
    public static final String SERVER_URL_PROPERTY = "poi.server.url";

    /**
     * Content type of every request body; its UTF-8 charset decides how OkHttp encodes the JSON
     * text into bytes.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * One client for all instances, so all requests share its connection pool and dispatcher
     * threads. onFailure and onResponse run on those threads, not on the main thread.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    /**
     * Serializes request maps and parses answers. No naming policy is set, so model field names
     * must equal the JSON keys exactly; renaming a field stops it from being filled.
     */
    private static final Gson GSON = new Gson();

    /**
     * Application context, handed to the param map builders on every call.
     */
    private final Context context;
    /**
     * Main looper handler; deliver posts through it so callbacks always run on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Keeps the application context instead of the one passed in, so handing in an Activity does
     * not keep that Activity reachable from this object. A null context throws
     * NullPointerException here.
     */
    public PoiBaseApiImpl(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Read on every request, so a newly set property applies from the next call. An unset or empty
     * property falls back to BuildConfig: the dev server when isTestMode, otherwise prod.
     * apiPathPrefix is always appended, so with the property U and prefix P, queryCommute posts to
     * U + P + /commute.
     */
    static String serverUrl() {
        String url = System.getProperty(SERVER_URL_PROPERTY);
        if (url == null || url.isEmpty()) {
            url = BuildConfig.isTestMode ? BuildConfig.devServerUrl : BuildConfig.prodServerUrl;
        }
        return url + BuildConfig.apiPathPrefix;
    }

    /**
     * Shared path of every public call: merges, posts, parses and delivers. type is the class Gson
     * builds the answer into and must match the callback's T. callback may be null.
     */
    private <T> void send(String path, Map<String, Object> params, Map<String, ?> extra, final Class<T> type,
                          final twohundredthirtysixpqcjznzxy_2<T> callback) {
        // Copies params into a fresh map, so the caller's map is left as it was. extra is added
        // afterwards, so on a key clash the extra value wins; for example, a name key in params is
        // replaced by renameCommonAddress's name.
        Map<String, Object> body = new HashMap<>(params);
        // With a null extra the body is the param map alone.
        if (extra != null) {
            body.putAll(extra);
        }
        // The whole merged map becomes one JSON object, and the URL is computed when the request
        // is built.
        Request request = new Request.Builder()
                .url(serverUrl() + path)
                .post(RequestBody.create(JSON, GSON.toJson(body)))
                .build();
        // enqueue returns at once; the outcome arrives later on an OkHttp thread.
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Reached when no response was received at all, for example on an unknown host or
                // a timeout.
                deliver(callback, null, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the response on every path, including the throws
                // below, which releases the connection.
                try (Response r = response) {
                    // The body is read in full before the status check, so the message for a
                    // non-2xx answer can include it. A missing body counts as empty text.
                    String text = r.body() == null ? "" : r.body().string();
                    // Any code outside 200-299 becomes an IOException holding the code and the
                    // body, and the body is never parsed. For example, a 500 with body oops gives
                    // the message HTTP 500 oops.
                    if (!r.isSuccessful()) {
                        throw new IOException("HTTP " + r.code() + " " + text);
                    }
                    // errno is not checked here, so an answer with a nonzero errno still reaches
                    // onSuccess and the caller must read it.
                    T result = GSON.fromJson(text, type);
                    // Gson returns null for an empty body; without this check onSuccess would
                    // receive null.
                    if (result == null) {
                        throw new IOException("empty answer");
                    }
                    deliver(callback, result, null);
                } catch (IOException e) {
                    deliver(callback, null, e);
                } catch (JsonParseException e) {
                    deliver(callback, null, new IOException("bad answer", e));
                }
            }
        });
    }

    /**
     * e takes precedence: when it is non-null onFailure runs, otherwise onSuccess runs with
     * result.
     */
    private <T> void deliver(final twohundredthirtysixpqcjznzxy_2<T> callback, final T result, final IOException e) {
        // With no callback the outcome is discarded; the request itself was still sent.
        if (callback == null) {
            return;
        }
        // Moves to the main thread. Callbacks of separate calls run in the order their answers
        // arrive, not the order the calls were sent.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (e != null) {
                    callback.onFailure(e);
                } else {
                    callback.onSuccess(result);
                }
            }
        });
    }

    /**
     * Single-entry map used as one call's extra values. send copies it, so its being immutable
     * does not matter.
     */
    private static Map<String, Object> one(String key, Object value) {
        return Collections.singletonMap(key, value);
    }

    @Override
    public void fetchCommonAddresses(AddressParam p, ResponseCallback<RpcCommon> cb) {
        // Address map with no extra; the answer is parsed as RpcCommon.
        send("/common/list", p.toAddressParamMap(context), null, RpcCommon.class, cb);
    }

    @Override
    public void renameCommonAddress(AddressParam p, String name, ResponseCallback<RpcCommon> cb) {
        // The new name travels under the name key, next to address_type from the param.
        send("/common/rename", p.toAddressParamMap(context), one("name", name), RpcCommon.class, cb);
    }

    @Override
    public void setHomeCompanySwitch(AddressParam p, boolean isOn, ResponseCallback<HttpResultBase> cb) {
        // true is sent as switch 1 and false as switch 0.
        send("/common/switch", p.toAddressParamMap(context), one("switch", isOn ? 1 : 0), HttpResultBase.class, cb);
    }

    @Override
    public void fetchAddressOperation(AddressParam p, ResponseCallback<RpcRecOperation> cb) {
        send("/address/operation", p.toAddressParamMap(context), null, RpcRecOperation.class, cb);
    }

    @Override
    public void fetchAddressSuggestions(AddressParam p, ResponseCallback<RpcRecSug> cb) {
        // The same path takes this body in queryAddressSuggestions and sendAddressSuggestions, and
        // takes a poi key in queryAddressPoiSuggestions.
        send("/address/suggestion", p.toAddressParamMap(context), null, RpcRecSug.class, cb);
    }

    @Override
    public void fetchPoiSelectSuggestions(PoiSelectParam p, ResponseCallback<RpcRecSug> cb) {
        // startPoiSelectSuggestions, requestPoiSelectSuggestions and sendPoiSelectSuggestions post
        // the same body to the same path; fetchPoiSelectSuggestionsWithPoi adds a poi key.
        send("/poiselect/suggestion", p.toSelectParamMap(context), null, RpcRecSug.class, cb);
    }

    @Override
    public void fetchPoiSelectSuggestionsWithPoi(PoiSelectParam p, RpcPoi poi, ResponseCallback<RpcRecSug> cb) {
        send("/poiselect/suggestion", p.toSelectParamMap(context), one("poi", poi), RpcRecSug.class, cb);
    }

    @Override
    public void reportAddressPoi(AddressParam p, RpcPoi poi, ResponseCallback<HttpResultBase> cb) {
        send("/address/report", p.toAddressParamMap(context), one("poi", poi), HttpResultBase.class, cb);
    }

    @Override
    public void submitPoiSelectFlag(PoiSelectParam p, boolean flag, ResponseCallback<HttpResultBase> cb) {
        // flag is sent as a JSON boolean, unlike setHomeCompanySwitch, which turns its boolean
        // into 1 or 0.
        send("/poiselect/record_switch", p.toSelectParamMap(context), one("flag", flag), HttpResultBase.class, cb);
    }

    @Override
    public void submitPoiSelectPoi(PoiSelectParam p, RpcPoi poi, ResponseCallback<HttpResultBase> cb) {
        // /poiselect/submit carries either a poi key or a base_info key; sendPoiSelectPoi and
        // sendPoiSelectBaseInfo post the same bodies.
        send("/poiselect/submit", p.toSelectParamMap(context), one("poi", poi), HttpResultBase.class, cb);
    }

    @Override
    public void submitAddressBaseInfo(AddressParam p, RpcPoiBaseInfo info, ResponseCallback<HttpResultBase> cb) {
        // /address/submit gets base_info here and poi in submitAddressPoi; sendAddressBaseInfo and
        // sendAddressPoi post the same bodies.
        send("/address/submit", p.toAddressParamMap(context), one("base_info", info), HttpResultBase.class, cb);
    }

    @Override
    public void queryPoiSelectOperation(PoiSelectParam p, ResponseCallback<RpcRecOperation> cb) {
        send("/poiselect/operation", p.toSelectParamMap(context), null, RpcRecOperation.class, cb);
    }

    @Override
    public void queryAddressPoiSuggestions(AddressParam p, RpcPoi poi, ResponseCallback<RpcRecSug> cb) {
        send("/address/suggestion", p.toAddressParamMap(context), one("poi", poi), RpcRecSug.class, cb);
    }

    @Override
    public void queryAddressSuggestions(AddressParam p, ResponseCallback<RpcRecSug> cb) {
        send("/address/suggestion", p.toAddressParamMap(context), null, RpcRecSug.class, cb);
    }

    @Override
    public void queryGuessDestSwitch(GuessDestSwitchParam p, ResponseCallback<GuessDestSwitchInfo> cb) {
        // Sends only the common map from CommonParam, with no address or select fields.
        send("/guessdest/switch", p.buildCommonParams(context), null, GuessDestSwitchInfo.class, cb);
    }

    @Override
    public void queryPickupAddition(PickupAdditionParam p, ResponseCallback<PickupAdditionInfo> cb) {
        // The only call whose extra values come from the param itself, through buildExtraMap.
        send("/pickup/addition", p.toPickupParamMap(context), p.buildExtraMap(), PickupAdditionInfo.class, cb);
    }

    @Override
    public void addPoiCollection(PoiSelectParam p, RpcPoi poi, ResponseCallback<AddCollection> cb) {
        send("/collection/add", p.toSelectParamMap(context), one("poi", poi), AddCollection.class, cb);
    }

    @Override
    public void submitAddressPoi(AddressParam p, RpcPoi poi, ResponseCallback<HttpResultBase> cb) {
        send("/address/submit", p.toAddressParamMap(context), one("poi", poi), HttpResultBase.class, cb);
    }

    @Override
    public void submitPoiSelectBaseInfo(PoiSelectParam p, RpcPoiBaseInfo info, ResponseCallback<HttpResultBase> cb) {
        send("/poiselect/submit", p.toSelectParamMap(context), one("base_info", info), HttpResultBase.class, cb);
    }

    @Override
    public void queryCommute(CommuteParam p, ResponseCallback<CommuteResult> cb) {
        send("/commute", p.buildCommonParams(context), null, CommuteResult.class, cb);
    }

    @Override
    public void queryDestinationPoint(DestinationPointParam p, ResponseCallback<DestinationPointInfo> cb) {
        send("/destination/point", p.buildCommonParams(context), null, DestinationPointInfo.class, cb);
    }

    @Override
    public void queryPoiGuide(PoiGuideParam p, ResponseCallback<PoiGuideInfo> cb) {
        send("/poi/guide", p.buildCommonParams(context), null, PoiGuideInfo.class, cb);
    }

    @Override
    public void queryParkLine(ParkLineParam p, ResponseCallback<ParkLineInfo> cb) {
        send("/parkline", p.buildCommonParams(context), null, ParkLineInfo.class, cb);
    }

    @Override
    public void queryPoiStations(PoiInfoParam p, ResponseCallback<ReverseStationsInfo> cb) {
        send("/poi/stations", p.buildCommonParams(context), null, ReverseStationsInfo.class, cb);
    }

    @Override
    public void queryPoiStationsByName(PoiInfoParam p, String text, ResponseCallback<ReverseStationsInfo> cb) {
        // Same path as queryPoiStations, with the search text added under text.
        send("/poi/stations", p.buildCommonParams(context), one("text", text), ReverseStationsInfo.class, cb);
    }

    @Override
    public void queryStartStations(StartInfoParam p, ResponseCallback<ReverseStationsInfo> cb) {
        send("/start/stations", p.buildCommonParams(context), null, ReverseStationsInfo.class, cb);
    }

    @Override
    public void submitStartModify(StartModifyParam p, ResponseCallback<HttpResultBase> cb) {
        send("/start/modify", p.buildCommonParams(context), null, HttpResultBase.class, cb);
    }

    @Override
    public void queryReverseGeo(ReverseGeoParam p, ResponseCallback<ReverseGeoResult> cb) {
        send("/reversegeo", p.buildCommonParams(context), null, ReverseGeoResult.class, cb);
    }

    @Override
    public void queryReverseTop(ReverseParam p, twohundredthirtysixpqcjznzxy_2<ReverseGeoTopResult> cb) {
        // Takes the base callback interface instead of ResponseCallback, so any implementation of
        // that interface is accepted.
        send("/reversegeo/top", p.buildCommonParams(context), null, ReverseGeoTopResult.class, cb);
    }

    @Override
    public void queryScene(SceneInfoParam p, ResponseCallback<SceneDataInfo> cb) {
        send("/scene", p.buildCommonParams(context), null, SceneDataInfo.class, cb);
    }

    @Override
    public void queryAirports(AirportParam p, ResponseCallback<AirportList> cb) {
        send("/airports", p.buildCommonParams(context), null, AirportList.class, cb);
    }

    @Override
    public void startPoiSelect(PoiSelectParam p, RpcPoi poi, ResponseCallback<HttpResultBase> cb) {
        // Sends the chosen poi under the poi key to /poiselect/start.
        send("/poiselect/start", p.toSelectParamMap(context), one("poi", poi), HttpResultBase.class, cb);
    }

    @Override
    public void startPoiSelectSuggestions(PoiSelectParam p, ResponseCallback<RpcRecSug> cb) {
        send("/poiselect/suggestion", p.toSelectParamMap(context), null, RpcRecSug.class, cb);
    }

    @Override
    public void requestPoiSelectSuggestions(PoiSelectParam p, ResponseCallback<RpcRecSug> cb) {
        send("/poiselect/suggestion", p.toSelectParamMap(context), null, RpcRecSug.class, cb);
    }

    @Override
    public void sendAddressPoi(AddressParam p, RpcPoi poi, ResponseCallback<HttpResultBase> cb) {
        send("/address/submit", p.toAddressParamMap(context), one("poi", poi), HttpResultBase.class, cb);
    }

    @Override
    public void sendAddressBaseInfo(AddressParam p, RpcPoiBaseInfo info, ResponseCallback<HttpResultBase> cb) {
        send("/address/submit", p.toAddressParamMap(context), one("base_info", info), HttpResultBase.class, cb);
    }

    @Override
    public void sendAddressSuggestions(AddressParam p, ResponseCallback<RpcRecSug> cb) {
        send("/address/suggestion", p.toAddressParamMap(context), null, RpcRecSug.class, cb);
    }

    @Override
    public void sendPoiSelectPoi(PoiSelectParam p, RpcPoi poi, ResponseCallback<HttpResultBase> cb) {
        send("/poiselect/submit", p.toSelectParamMap(context), one("poi", poi), HttpResultBase.class, cb);
    }

    @Override
    public void sendPoiSelectBaseInfo(PoiSelectParam p, RpcPoiBaseInfo info, ResponseCallback<HttpResultBase> cb) {
        send("/poiselect/submit", p.toSelectParamMap(context), one("base_info", info), HttpResultBase.class, cb);
    }

    @Override
    public void sendPoiSelectSuggestions(PoiSelectParam p, ResponseCallback<RpcRecSug> cb) {
        send("/poiselect/suggestion", p.toSelectParamMap(context), null, RpcRecSug.class, cb);
    }

    @Override
    public void sendCommute(CommuteParam p, ResponseCallback<CommuteResult> cb) {
        // Posts the same path, map and answer type as queryCommute.
        send("/commute", p.buildCommonParams(context), null, CommuteResult.class, cb);
    }
}
