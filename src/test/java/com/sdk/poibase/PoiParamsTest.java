/*
 * Checks how the request parameter classes turn their fields into the maps sent to the server:
 * common, select, delete and pickup params, the pickup extra map, and AddressParamUtil's common
 * params. Some values come from global state, namely the ApolloSdk toggles and
 * LocationSessionHolder's session list. clear() resets both after every test, so each test starts
 * with empty toggles and no session list.
 */
package com.sdk.poibase;

import static com.sdk.poibase.PoiServerRule.poi;
import static com.sdk.poibase.PoiServerRule.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.didichuxing.apollo.sdk.ApolloSdk;
import com.sdk.address.util.AddressParamUtil;
import com.sdk.poibase.location.LocationSessionHolder;
import com.sdk.poibase.model.RpcPoi;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PoiParamsTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @After
    public void clear() {
        ApolloSdk.setToggles("{}");
        LocationSessionHolder.setSessionList(null);
    }

    @Test
    public void commonParams() {
        CommonParam p = new CommonParam();
        // Although coordinateType is gcj02, the map built with isGlobalRequest set reports wgs84.
        // Because no user callback is set, the map holds neither user_id nor access_key_id.
        p.isGlobalRequest = true;
        p.coordinateType = "gcj02";
        p.productid = 666;
        // With searchTargetAddress unset, select_lat comes from currentAddress (30.1). Once
        // searchTargetAddress is set, its 31.2 is used instead, as the second build shows.
        p.currentAddress = poi("a", 30.1, 120.1).base_info;
        Map<String, Object> m = p.buildCommonParams(app);
        assertEquals(app.getPackageName(), m.get("app_id"));
        assertEquals("map_default", m.get("caller_id"));
        assertEquals("wgs84", m.get("coordinate_type"));
        assertEquals(30.1, m.get("select_lat"));
        assertEquals("v1", m.get("sub_app_version_60"));
        assertEquals(Locale.getDefault().toLanguageTag(), m.get("lang"));
        assertFalse(m.containsKey("access_key_id") || m.containsKey("user_id"));

        p.searchTargetAddress = poi("b", 31.2, 121.2).base_info;
        // The build also accepts a null Context for these common values.
        assertEquals(31.2, p.buildCommonParams(null).get("select_lat"));
    }

    @Test
    public void selectParamsCopyAndStartPoi() {
        PoiSelectParam<Object, Object> p = new PoiSelectParam<>();
        p.token = "field";
        p.isSearch = 1;
        p.getUserInfoCallback = user("u1", "t1");
        // With a user callback set, its token t1 replaces the token field and its id is added as
        // user_id. is_search 1 is kept.
        Map<String, Object> m = p.toSelectParamMap(app);
        assertEquals("t1", m.get("token"));
        assertEquals("u1", m.get("user_id"));
        assertEquals(1, m.get("is_search"));

        // An empty id and token make the map fall back to the token field and leave user_id out.
        // is_search 0 is left out as well, whereas 1 was sent.
        p.getUserInfoCallback = user("", "");
        p.isSearch = 0;
        m = p.toSelectParamMap(app);
        assertEquals("field", m.get("token"));
        assertFalse(m.containsKey("user_id") || m.containsKey("is_search"));

        p.startPoiAddressPair = new PoiSelectPointPair(poi("s", 30, 120));
        // copy returns a new param object that shares the same start pair and waypoint list, so
        // editing a shared pair affects the original and the copy alike.
        PoiSelectParam copy = p.copy();
        assertNotSame(p, copy);
        assertSame(p.startPoiAddressPair, copy.startPoiAddressPair);
        assertSame(p.wayPointDataPairList, copy.wayPointDataPairList);
        assertTrue(copy.hasStartPoi());
        // A pair built around an empty RpcPoi does not count as a start poi.
        p.startPoiAddressPair = new PoiSelectPointPair(new RpcPoi());
        assertFalse(p.hasStartPoi());
    }

    @Test
    public void deleteParamsFallBackToPassengerId() {
        PoiDeleteParam p = new PoiDeleteParam();
        p.passengerId = "p9";
        p.poiId = "x";
        // With no userId set, passengerId p9 is sent as user_id. Once userId is set, it takes
        // precedence.
        Map<String, Object> m = p.toDeleteParamMap(app);
        assertEquals("p9", m.get("user_id"));
        assertEquals("x", m.get("poiid"));
        p.userId = "u1";
        assertEquals("u1", p.toDeleteParamMap(app).get("user_id"));
    }

    @Test
    public void pickupParamsAndExtraMap() throws Exception {
        PickupAdditionParam p = new PickupAdditionParam();
        p.currentAddress = poi("a", 30.1, 120.1).base_info;
        p.userLocLat = 31.5f;
        p.reqType = "pin";
        // user_loc_lat is stored as a Float, not widened to a double, because assertEquals
        // compares the boxed values here.
        Map<String, Object> m = p.toPickupParamMap(app);
        assertEquals(31.5f, m.get("user_loc_lat"));
        assertEquals("pin", m.get("req_type"));

        // With no poiInfo, the extra map holds the string NULL. With one set, it holds the poi as
        // a JSON string whose poi_id can be read back.
        assertEquals("NULL", p.buildExtraMap().get("poi_info"));
        p.poiInfo = poi("p1", 30, 120);
        // The session list is added only when the Apollo toggle map_poi_loc_session_list_upload
        // allows it. When the list is set but the toggle is off, the key is absent. After the
        // toggle is turned on, the raw string is passed through unchanged.
        LocationSessionHolder.setSessionList("[{\"s\":1}]");
        HashMap<String, Object> extra = p.buildExtraMap();
        assertEquals("p1", new JSONObject((String) extra.get("poi_info")).getString("poi_id"));
        assertFalse(extra.containsKey("user_loc_session_list"));
        ApolloSdk.setToggles("{\"map_poi_loc_session_list_upload\": {\"allow\": true}}");
        assertEquals("[{\"s\":1}]", p.buildExtraMap().get("user_loc_session_list"));
    }

    @Test
    public void addressParamUtilCommonParams() {
        // With a null context and a null map, a map is still returned, holding channel release,
        // datatype 1 and the default locale tag. appversion appears only in the call that is given
        // a Context.
        HashMap<String, Object> m = AddressParamUtil.buildCommonParams(null, null);
        assertEquals("release", m.get("channel"));
        assertEquals(1, m.get("datatype"));
        assertEquals(Locale.getDefault().toLanguageTag(), m.get("lang"));
        assertFalse(m.containsKey("appversion"));
        assertTrue(AddressParamUtil.buildCommonParams(app, m).containsKey("appversion"));
    }
}
