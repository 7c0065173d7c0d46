/*
 * Builds the parameter map for deleting a saved place. It takes the common map and adds the
 * place's name, address, coordinates, id, type and source tag.
 */
package com.sdk.poibase;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

public class PoiDeleteParam extends CommonParam {

    public String passengerId;
    public int cityId;
    public String displayName;
    public String address;
    public double lat;
    public double lng;
    public int placeType;
    public String srcTag;
    public String poiId;

    public Map<String, Object> toDeleteParamMap(Context context) {
        Map<String, Object> paramsMap = buildCommonParams(context);
        paramsMap.put("api_version", "1.0.1");
        paramsMap.put("passenger_id", passengerId);

        // userId wins when it is set; otherwise passengerId fills user_id. For example, an empty
        // userId with passengerId "p1" sends user_id "p1", and with both empty no user_id key is
        // written.
        if (!TextUtils.isEmpty(userId)) {
            paramsMap.put("user_id", userId);
        } else if (!TextUtils.isEmpty(passengerId)) {
            paramsMap.put("user_id", passengerId);
        }

        paramsMap.put("displayname", displayName);
        paramsMap.put("address", address);
        paramsMap.put("lat", lat);
        paramsMap.put("lng", lng);
        // The id goes out under poiid, a different key from the poi_id used in the pickup JSON.
        paramsMap.put("poiid", poiId);
        paramsMap.put("place_type", placeType);
        paramsMap.put("srctag", srcTag);
        return paramsMap;
    }

    @Override
    public String toString() {
        return "PoiDeleteParam{" +
                "passengerId='" + passengerId + '\'' +
                ", cityId='" + cityId + '\'' +
                ", displayName='" + displayName + '\'' +
                ", address='" + address + '\'' +
                ", lat=" + lat +
                ", lng=" + lng +
                ", placeType=" + placeType +
                ", srcTag=" + srcTag +
                ", poiId='" + poiId + '\'' +
                '}';
    }
}
