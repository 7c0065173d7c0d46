/*
 * Converts between the nested POI shape (RpcPoi holding an RpcPoiBaseInfo) and the flat
 * RpcCommonPoi, and wraps the home and company POIs of an RpcRecSug into an RpcCommon. Both build
 * methods add home first and then company, skip any side whose POI or base info is null, give each
 * a localized label and stamp it with the response's search id. They differ only in the context
 * type used to load the labels. toRpcCommonPoi and toRpcPoi copy the same thirteen fields in
 * opposite directions, and the label set in name is not carried back into RpcPoi.
 */
package com.sdk.address.util;

import android.content.Context;

import com.sdk.address.R;
import com.sdk.address.fastframe.AddressContext;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.RpcPoiBaseInfo;
import com.sdk.poibase.model.common.RpcCommon;
import com.sdk.poibase.model.common.RpcCommonPoi;
import com.sdk.poibase.model.recsug.RpcRecSug;

import java.util.ArrayList;

/**
 * Common address converter that builds RpcCommon from RpcRecSug.
 */
public class CommonAddressConverter {

    /**
     * recSug is read without a null check, so it must be non-null. errno is always 0 and the list
     * always exists, so with neither POI present the result holds an empty list, and with only
     * home it holds one entry at index 0.
     */
    public static RpcCommon buildCommonAddresses(AddressContext context, RpcRecSug recSug) {
        RpcCommon common = new RpcCommon();
        common.errno = 0;
        common.commonAddresses = new ArrayList<>();

        RpcCommonPoi homePoi = toRpcCommonPoi(recSug.home_poi);
        if (homePoi != null) {
            // The label goes into name, while displayName keeps the POI's own display name copied
            // by toRpcCommonPoi.
            homePoi.name = context.getString(R.string.poi_one_address_home_param);
            // The response-level search_id replaces the per-POI searchId that toRpcCommonPoi
            // copied.
            homePoi.searchId = recSug.search_id;
            common.commonAddresses.add(homePoi);
        }

        RpcCommonPoi companyPoi = toRpcCommonPoi(recSug.company_poi);
        if (companyPoi != null) {
            companyPoi.name = context.getString(R.string.poi_one_address_company_param);
            companyPoi.searchId = recSug.search_id;
            common.commonAddresses.add(companyPoi);
        }

        return common;
    }

    /**
     * Same steps as buildCommonAddresses, except that labels are loaded from a plain Android
     * Context.
     */
    public static RpcCommon buildCommonAddressesWithContext(Context context, RpcRecSug recSug) {
        RpcCommon common = new RpcCommon();
        common.errno = 0;
        common.commonAddresses = new ArrayList<>();

        RpcCommonPoi homePoi = toRpcCommonPoi(recSug.home_poi);
        if (homePoi != null) {
            homePoi.name = context.getString(R.string.poi_one_address_home_param);
            homePoi.searchId = recSug.search_id;
            common.commonAddresses.add(homePoi);
        }

        RpcCommonPoi companyPoi = toRpcCommonPoi(recSug.company_poi);
        if (companyPoi != null) {
            companyPoi.name = context.getString(R.string.poi_one_address_company_param);
            companyPoi.searchId = recSug.search_id;
            common.commonAddresses.add(companyPoi);
        }

        return common;
    }

    public static RpcCommonPoi toRpcCommonPoi(RpcPoi poi) {
        // Both the POI and its base_info must be present. A POI with a null base_info yields null
        // just as a null POI does, so callers see both as absent.
        if (poi != null && poi.base_info != null) {
            RpcCommonPoi rpcCommonPoi = new RpcCommonPoi();
            rpcCommonPoi.displayName = poi.base_info.displayname;
            rpcCommonPoi.address = poi.base_info.address;
            rpcCommonPoi.addressDetail = poi.base_info.addressAll;
            rpcCommonPoi.latitude = poi.base_info.lat;
            rpcCommonPoi.longitude = poi.base_info.lng;
            rpcCommonPoi.cityId = poi.base_info.city_id;
            rpcCommonPoi.cityName = poi.base_info.city_name;
            rpcCommonPoi.poi_id = poi.base_info.poi_id;
            rpcCommonPoi.countryID = poi.base_info.countryId;
            rpcCommonPoi.countryCode = poi.base_info.countryCode;
            // searchId is the one field taken from the RpcPoi itself rather than from base_info.
            rpcCommonPoi.searchId = poi.searchId;
            rpcCommonPoi.srcTag = poi.base_info.srctag;
            rpcCommonPoi.specialPoiTag = poi.base_info.specialPoiTag;
            return rpcCommonPoi;
        } else {
            return null;
        }
    }

    /**
     * A fresh base_info is always allocated, so a non-null result never has a null base_info. The
     * name label is not copied back.
     */
    public static RpcPoi toRpcPoi(RpcCommonPoi rpcCommonPoi) {
        if (rpcCommonPoi == null) {
            return null;
        } else {
            RpcPoi poi = new RpcPoi();
            poi.base_info = new RpcPoiBaseInfo();
            poi.base_info.displayname = rpcCommonPoi.displayName;
            poi.base_info.address = rpcCommonPoi.address;
            poi.base_info.addressAll = rpcCommonPoi.addressDetail;
            poi.base_info.lat = rpcCommonPoi.latitude;
            poi.base_info.lng = rpcCommonPoi.longitude;
            poi.base_info.city_name = rpcCommonPoi.cityName;
            poi.base_info.city_id = rpcCommonPoi.cityId;
            poi.base_info.poi_id = rpcCommonPoi.poi_id;
            poi.base_info.countryId = rpcCommonPoi.countryID;
            poi.base_info.countryCode = rpcCommonPoi.countryCode;
            poi.searchId = rpcCommonPoi.searchId;
            poi.base_info.srctag = rpcCommonPoi.srcTag;
            poi.base_info.specialPoiTag = rpcCommonPoi.specialPoiTag;
            return poi;
        }
    }
}
