/*
 * Parsed by Gson inside RpcCommon, so field names must equal the server's keys exactly. That is
 * why snake_case and camelCase names appear side by side; renaming a field leaves it empty.
 */
package com.sdk.poibase.model.common;

import java.io.Serializable;

/**
 * One common address of the user (home, company, ...) as the POI server lists it.
 */
public class RpcCommonPoi implements Serializable {

    private static final long serialVersionUID = 1L;

    public String name;
    public String displayName;
    public String address;
    public String addressDetail;
    public double latitude;
    public double longitude;
    public int cityId;
    public String cityName;
    public String poi_id;
    public int countryID;
    public String countryCode;
    public String searchId;
    public String srcTag;
    public String specialPoiTag;
}
