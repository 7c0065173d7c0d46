/*
 * Declares the asynchronous operations for address and POI work. These cover fetching
 * recommendations and suggestions, submitting chosen POIs and their base info, and querying
 * commute, destination, guide, park-line, station, reverse-geocode, scene and airport data. Every
 * method returns void and takes, as its last argument, a callback typed for that call's result,
 * and the interface also inherits the operations of HomeCompanyApi. Most requests use one of two
 * shapes, AddressParam for address flows and PoiSelectParam for POI-selection flows, with an
 * RpcPoi or RpcPoiBaseInfo added when a chosen place is sent.
 */
package com.sdk.poibase;

import com.sdk.poibase.homecompany.GuessDestSwitchInfo;
import com.sdk.poibase.homecompany.HomeCompanyApi;
import com.sdk.poibase.homecompany.param.GuessDestSwitchParam;
import com.sdk.poibase.model.HttpResultBase;
import com.sdk.poibase.model.ResponseCallback;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.RpcPoiBaseInfo;
import com.sdk.poibase.model.collection.AddCollection;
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

public interface PoiBaseApi extends HomeCompanyApi {

    /**
     * Recommendation data arrives as RpcRecOperation, while the suggestion methods answer with
     * RpcRecSug.
     */
    void fetchAddressOperation(AddressParam addressParam, ResponseCallback<RpcRecOperation> nullableResponseCallback);

    void fetchAddressSuggestions(AddressParam addressParam, ResponseCallback<RpcRecSug> nullableResponseCallback);

    void fetchPoiSelectSuggestions(PoiSelectParam poiSelectParam, ResponseCallback<RpcRecSug> nullableResponseCallback);

    /**
     * Same result type as fetchPoiSelectSuggestions, with an RpcPoi added to the request.
     */
    void fetchPoiSelectSuggestionsWithPoi(PoiSelectParam poiSelectParam, RpcPoi rpcPoi, ResponseCallback<RpcRecSug> nullableResponseCallback);

    /**
     * reportAddressPoi, submitAddressPoi and sendAddressPoi share this exact signature, so an
     * implementer can tell them apart by name alone.
     */
    void reportAddressPoi(AddressParam addressParam, RpcPoi rpcPoi, ResponseCallback<HttpResultBase> nullableResponseCallback);

    /**
     * Sends only a boolean flag with the selection request; the reply is the generic
     * HttpResultBase.
     */
    void submitPoiSelectFlag(PoiSelectParam poiSelectParam, boolean flag, ResponseCallback<HttpResultBase> nullableResponseCallback);

    void submitPoiSelectPoi(PoiSelectParam poiSelectParam, RpcPoi rpcPoi, ResponseCallback<HttpResultBase> nullableResponseCallback);

    void submitAddressBaseInfo(AddressParam addressParam, RpcPoiBaseInfo rpcPoiBaseInfo, ResponseCallback<HttpResultBase> nullableResponseCallback);

    void queryPoiSelectOperation(PoiSelectParam poiSelectParam, ResponseCallback<RpcRecOperation> nullableResponseCallback);

    void queryAddressPoiSuggestions(AddressParam addressParam, RpcPoi rpcPoi, ResponseCallback<RpcRecSug> nullableResponseCallback);

    void queryAddressSuggestions(AddressParam addressParam, ResponseCallback<RpcRecSug> nullableResponseCallback);

    /**
     * Its parameter and result types come from the homecompany package, although the method is
     * declared here.
     */
    void queryGuessDestSwitch(GuessDestSwitchParam guessDestSwitchParam, ResponseCallback<GuessDestSwitchInfo> nullableResponseCallback);

    void queryPickupAddition(PickupAdditionParam pickupAdditionParam, ResponseCallback<PickupAdditionInfo> nullableResponseCallback);

    void addPoiCollection(PoiSelectParam poiSelectParam, RpcPoi rpcPoi, ResponseCallback<AddCollection> nullableResponseCallback);

    void submitAddressPoi(AddressParam addressParam, RpcPoi rpcPoi, ResponseCallback<HttpResultBase> nullableResponseCallback);

    void submitPoiSelectBaseInfo(PoiSelectParam poiSelectParam, RpcPoiBaseInfo rpcPoiBaseInfo, ResponseCallback<HttpResultBase> nullableResponseCallback);

    void queryCommute(CommuteParam commuteParam, ResponseCallback<CommuteResult> nullableResponseCallback);

    /**
     * From here on the callbacks are named responseCallback or callback, but they keep the same
     * ResponseCallback type.
     */
    void queryDestinationPoint(DestinationPointParam destinationPointParam, ResponseCallback<DestinationPointInfo> responseCallback);

    void queryPoiGuide(PoiGuideParam poiGuideParam, ResponseCallback<PoiGuideInfo> responseCallback);

    void queryParkLine(ParkLineParam parkLineParam, ResponseCallback<ParkLineInfo> responseCallback);

    void queryPoiStations(PoiInfoParam poiInfoParam, ResponseCallback<ReverseStationsInfo> responseCallback);

    /**
     * Adds a free-text string to the same PoiInfoParam request used by queryPoiStations; both
     * answer with ReverseStationsInfo.
     */
    void queryPoiStationsByName(PoiInfoParam poiInfoParam, String text, ResponseCallback<ReverseStationsInfo> responseCallback);

    /**
     * Start stations share the ReverseStationsInfo result with the POI station queries.
     */
    void queryStartStations(StartInfoParam startInfoParam, ResponseCallback<ReverseStationsInfo> responseCallback);

    void submitStartModify(StartModifyParam startModifyParam, ResponseCallback<HttpResultBase> responseCallback);

    void queryReverseGeo(ReverseGeoParam reverseGeoParam, ResponseCallback<ReverseGeoResult> responseCallback);

    /**
     * The only method whose callback is not a ResponseCallback; its result comes through the
     * generic type named in the signature, parameterized with ReverseGeoTopResult.
     */
    void queryReverseTop(ReverseParam reverseParam, com.didichuxing.foundation.rpc.twohundredthirtysixroooyefe.twohundredthirtysixpqcjznzxy_2<ReverseGeoTopResult> callback);

    void queryScene(SceneInfoParam sceneInfoParam, ResponseCallback<SceneDataInfo> responseCallback);

    void queryAirports(AirportParam airportParam, ResponseCallback<AirportList> responseCallback);

    /**
     * Same signature as submitPoiSelectPoi and sendPoiSelectPoi.
     */
    void startPoiSelect(PoiSelectParam poiSelectParam, RpcPoi rpcPoi, ResponseCallback<HttpResultBase> responseCallback);

    void startPoiSelectSuggestions(PoiSelectParam poiSelectParam, ResponseCallback<RpcRecSug> nullableResponseCallback);

    void requestPoiSelectSuggestions(PoiSelectParam poiSelectParam, ResponseCallback<RpcRecSug> nullableResponseCallback);

    /**
     * The send methods repeat the parameter and result types of their submit or query
     * counterparts; for example, sendAddressPoi matches submitAddressPoi and sendCommute matches
     * queryCommute.
     */
    void sendAddressPoi(AddressParam addressParam, RpcPoi rpcPoi, ResponseCallback<HttpResultBase> callback);

    void sendAddressBaseInfo(AddressParam addressParam, RpcPoiBaseInfo rpcPoiBaseInfo, ResponseCallback<HttpResultBase> callback);

    void sendAddressSuggestions(AddressParam addressParam, ResponseCallback<RpcRecSug> callback);

    void sendPoiSelectPoi(PoiSelectParam poiSelectParam, RpcPoi rpcPoi, ResponseCallback<HttpResultBase> callback);

    void sendPoiSelectBaseInfo(PoiSelectParam poiSelectParam, RpcPoiBaseInfo rpcPoiBaseInfo, ResponseCallback<HttpResultBase> callback);

    void sendPoiSelectSuggestions(PoiSelectParam poiSelectParam, ResponseCallback<RpcRecSug> callback);

    void sendCommute(CommuteParam commuteParam, ResponseCallback<CommuteResult> responseCallback);

}
