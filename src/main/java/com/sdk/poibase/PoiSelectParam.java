/*
 * Carries every option a POI selection page needs: display switches, search state, the start and
 * end point pairs, way points, the city list and the caller's callbacks. From these it builds the
 * request map. toSelectParamMap extends the common map and prefers the token and user id reported
 * by getUserInfoCallback over the inherited fields of the same name. copy and clone return a
 * shallow field-by-field duplicate, so the original and the copy share the same lists, point pairs
 * and callbacks. The type parameter C is the element type of the city list.
 */
package com.sdk.poibase;

import android.content.Context;
import android.text.TextUtils;

import com.sdk.poibase.model.CommonAddressControlType;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.poi.FenceInfo;
import com.sdk.poibase.model.poi.StationInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * description: poi选择页面的所有参数
 */
public class PoiSelectParam<A, C> extends CommonParam implements Cloneable{


    private static final long serialVersionUID = 1743290509223551494L;

    public FenceInfo recFenceInfo;
    public int headerShowType;
    public String wifiInfor;

    public int city_id;
    public String city_name;
    public String primaryId;

    public ArrayList<RpcPoi> recommends;



    public CommonAddressControlType commonAddressControlType;


    public static final String EXTRA_ADDRESS_PARAM = "ExtraAddressParam";

    public boolean showAllCity = false;
    public boolean hideHomeCompany = false;
    public boolean isShowCommonAddress = false;
    public boolean isShowLocation = false;

    public boolean isCrossCity = false; // 是否是跨城
    public String assist;

    public boolean isConfirmed = false;

    public int addressType = 1;
    public String mansearch;
    public String order_type = "0";
    public String businessType = "";
    public String query;
    public String departure_time;
    public String flightNo;
    public String is_no_cache;
    public String is_test;
    public int requestPageNum;
    public int selectTime;
    public int isHomeAndCompanySet = 0;
    public String currentTraceId = "";
    public String textSearchSessionID = "";
    public boolean showSelectCity = true;
    public boolean canSelectCity = true;

    public boolean isSearchCityMode = false;

    public String searchHint;

    public boolean showCommonAddress = true;

    public float fontScale = 0.0F;

    @Deprecated
    public boolean isDispalyDestinationMapEntrance = false;
    public boolean isDispalyDestinationMapEntranceV6 = false;

    /**
     * Starts at defaultPlaceType, which is 8; the static constant is initialised before any
     * instance exists, so its later declaration does not matter.
     */
    public int placeType = defaultPlaceType;

    public boolean isNeedEnableClickCityTopTab = false;

    public boolean isShowTipsInDepartureConfirmPage = false;

    public boolean isUseStationCardInConfirmPage = true;

    public boolean isUseStyleWithV5ForConfirmPage = false;

    public int isNeedCommon = 0;

    public boolean isShowWayPointCompleteButton = false; // 途经点完成按钮

    public boolean isShowWayPointNewGuidebubble = false; // 途经点气泡引导

    public boolean showAddressSwitch = true;

    public int isSearch = 0;

    public String requestScene;
    public CommonAddressCallback commonAddressCallback;
    public UserInfoProvider getUserInfoCallback;//用于获取用户信息
    public SearchTextCallback searchTextCallback;
    public ManagerCallback managerCallback;

    /**
     * A new list is created for each instance, but copy shares this same list object with the copy
     * it returns.
     */
    public ArrayList<WayPointDataPair> wayPointDataPairList = new ArrayList<>();//添加途经点 在搜索页或者选点页选择的数据对

    public String confirmEntrancePage;

    public boolean isDisplayTrafficReport = true;

    public boolean isShowCityIndexControlView = true;

    public StationInfo stationInfo;
    public boolean isShowStationInfo;

    public String entrancePageId;
    public int entranceDepartureConfirmPageType;

    public static final int defaultPlaceType = 8;

    public static final int sourceTypeOne = 1;
    public static final int sourceTypeTwo = 2;
    public static final int sourceTypeThree = 3;
    public static final int sourceTypeFour = 4;
    public static final int sourceTypeFive = 5;

    public static final String disableCar = "disable_car";

    public static final String homepage = "homepage";
    public static final String smallMapHomepage = "smallmaphomepage";
    public static final String homepageNoMap = "homepage_nomap";
    public static final String confirmPage = "confirmpage";
    public static final String sfcHomepage = "sfchomepage";
    public static final String sfcConfirmPage = "sfcconfirmpage";
    public boolean isSupportRespectOldMode = false;

    public static final String callCar = "call_car";
    public static final String dropoffConfirmList = "dropoff_confirm_list";
    public static final String dropoffConfirm = "dropoff_confirm";

    public static final String pickAirport = "pick_airport";
    public static final String dropAirport = "drop_ariport";
    public static final String pickupConfirm = "pickupconfirm";
    public static final String pickupConfirmList = "pickupconfirm_list";

    public static final String airportDestination = "airport_destination";

    public static final String addressTab = "address";
    public static final String home = "home";
    public static final String company = "company";
    public static final String waypoint = "waypoint";
    public static final String individualPickup = "indvpickup";
    public static final String individualDestination = "indvdestination";


    public static final String change = "change";
    public static final String selectDropoffMap = "select_dropoff_map";


    public static final String carpoolScene = "pincheche";
    public static final String yuegangScene = "yuegang";


    public static final String tripAssistant = "trip_assistant";

    public static final String intercityCarpool = "intercity_carpool";
    public static final String bookType = "book";
    public static final String businessCar = "business_car";
    public static final String babyCar = "baby_car";

    public static final int routeTypeOne = 1;
    public static final int mapTypeOne = 1;
    public static final int mapTypeTwo = 2;
    public static final int pickupTypeOne = 1;
    public static final int pickupTypeTwo = 2;
    public static final int pickupTypeThree = 3;
    public static final int pickupTypeFour = 4;
    public static final int headerShowTypePickup = 1;
    public static final int headerShowTypeDrop = 2;
    public static final int addressTypeNone = 0;
    public static final int addressTypeOne = 1;
    public static final int addressTypeTwo = 2;
    public static final int addressTypeThree = 3;
    public static final int addressTypeFour = 4;

    public HashMap<String, Object> buildParamsMap() {
        return new HashMap<String, Object>();
    }

    /**
     * Reads only the callback, not the inherited userId field; without a callback it returns an
     * empty string.
     */
    public String getUserId() {
        if (getUserInfoCallback != null) {
            return getUserInfoCallback.getUserId();
        }

        return "";
    }

    public void setCities(ArrayList<C> cities) {
        this.cities = cities;
    }



    public ArrayList<C> getCities() {
        return cities;
    }

    /**
     * True only when a start pair exists and its POI passes the base-info check; hasEndPoi applies
     * the same test to the end pair.
     */
    public boolean hasStartPoi() {
        return startPoiAddressPair != null && startPoiAddressPair.hasValidPoi();
    }

    public boolean hasEndPoi() {
        return endPoiAddressPair != null && endPoiAddressPair.hasValidPoi();
    }
    public PoiSelectPointPair startPoiAddressPair;
    public PoiSelectPointPair endPoiAddressPair;
    /**
     * Private and reached only through setCities and getCities. setCities stores the caller's list
     * itself, so later changes to that list show up here.
     */
    private ArrayList<C> cities;
    @Override
    public Object clone() throws CloneNotSupportedException {
        // Delegates to copy, so this never actually throws CloneNotSupportedException; a failure
        // inside copy yields null instead.
        return copy();
    }

    public PoiSelectParam copy() {
        PoiSelectParam poiSelectParam = null;
        try {
            // Object.clone copies each field by reference. recommends, wayPointDataPairList,
            // cities, the point pairs, the fence and station info and the callbacks are all
            // shared, so replace a nested object on a copy before changing it.
            poiSelectParam = (PoiSelectParam) super.clone();
        } catch (CloneNotSupportedException e) {
            // On failure the stack trace is printed and null is returned, so callers should check
            // the result.
            e.printStackTrace();
        }
        return poiSelectParam;
    }


    public Map<String, Object> toSelectParamMap(Context context) {
        // The common map already holds the token and user_id fields if they are set. The callback
        // values below overwrite them only when non-empty. For example, field token "a" with
        // callback token "b" sends "b", while an empty callback token leaves "a".
        Map<String, Object> paramsMap = buildCommonParams(context);

        //判空
        if (getUserInfoCallback != null) {
            if (!TextUtils.isEmpty(getUserInfoCallback.getToken())) {
                paramsMap.put("token", getUserInfoCallback.getToken());
            }

            if (!TextUtils.isEmpty(getUserInfoCallback.getUserId())) {
                paramsMap.put("user_id", getUserInfoCallback.getUserId());
            }
        }
        // 大于0才需要传过去
        if (isSearch > 0) {
            paramsMap.put("is_search", isSearch);
        }

        return paramsMap;
    }

    /**
     * SOURCE retention means these marker annotations are discarded at compile time and cannot be
     * seen through reflection.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SelectMarker {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface UserInfoMarker {
    }

    /**
     * No Retention is declared here, so Java's default CLASS retention applies: the annotation is
     * kept in the class file but is not visible at runtime.
     */
    public @interface ManagerMarker {
    }



}
