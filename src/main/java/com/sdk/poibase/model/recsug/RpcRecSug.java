/*
 * Answer of every suggestion request. Each POI and the list are null when the server leaves them
 * out, so readers must check for null.
 */
package com.sdk.poibase.model.recsug;

import com.sdk.poibase.model.HttpResultBase;
import com.sdk.poibase.model.RpcPoi;

import java.util.ArrayList;

/**
 * Recommendations of a POI search: home, company and the recommended POIs.
 */
public class RpcRecSug extends HttpResultBase {

    public String search_id;
    public RpcPoi home_poi;
    public RpcPoi company_poi;
    public ArrayList<RpcPoi> rec_poi_list;
}
