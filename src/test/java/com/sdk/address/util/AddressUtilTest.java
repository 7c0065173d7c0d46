/*
 * Checks the address utilities: the exact messages of the AddressParamUtil checks,
 * CommonAddressConverter in both directions, and the resized image URL builder.
 */
package com.sdk.address.util;

import static com.sdk.poibase.PoiServerRule.poi;
import static com.sdk.poibase.PoiServerRule.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.content.Context;

import com.sdk.address.R;
import com.sdk.address.address.AddressException;
import com.sdk.poibase.AddressParam;
import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.common.RpcCommon;
import com.sdk.poibase.model.common.RpcCommonPoi;
import com.sdk.poibase.model.recsug.RpcRecSug;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AddressUtilTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Lets lambdas throw the checked AddressException.
     */
    interface Check {
        void run() throws AddressException;
    }

    /**
     * Requires the check to throw an AddressException with exactly this message. A check that
     * passes fails the test with a "passed:" message.
     */
    private static void fails(String message, Check check) {
        try {
            check.run();
            fail("passed: " + message);
        } catch (AddressException e) {
            assertEquals(message, e.getMessage());
        }
    }

    @Test
    public void checksThrowTheirMessages() throws AddressException {
        // The user has a token but the param has no target address, map type or address type, so
        // each check reports its own missing field.
        final AddressParam p = new AddressParam();
        p.getUserInfoCallback = user("u", "t");
        fails("AddressParam is null", () -> AddressParamUtil.checkNotNullParam(null));
        fails("AddressParam.targetAddress is null", () -> AddressParamUtil.checkAddressParam(p));
        fails("AddressParam.sdkMapType is null", () -> AddressParamUtil.checkMapParam(p));
        fails("AddressParam.mapType is null", () -> AddressParamUtil.checkTokenAndMapType(p));
        p.mapType = "gmap";
        // Address type 2 is rejected, while type 4 with a non-null RpcPoi passes a few lines
        // below.
        p.addressType = 2;
        fails("AddressParam.addressType illegal(AddressParam.ADDRESS_TYPE_HOME or AddressParam.ADDRESS_TYPE_COMPANY)",
                () -> AddressParamUtil.checkHomeCompanyParam(p, new RpcPoi()));
        p.addressType = 4;
        fails("Address is null", () -> AddressParamUtil.checkHomeCompanyParam(p, null));
        AddressParamUtil.checkHomeCompanyParam(p, new RpcPoi());
        // An empty name is rejected while the token is still set. Once the name is given, the
        // empty token is what fails.
        fails("addressName is null", () -> AddressParamUtil.checkAddressNameParam(p, ""));
        p.getUserInfoCallback = user("u", "");
        fails("AddressParam.token is null", () -> AddressParamUtil.checkAddressNameParam(p, "n"));
        fails("PPoiSelectParam.startPoiAddressPair is null!", () -> AddressParamUtil.checkPoiSelectParam(new PoiSelectParam()));
    }

    @Test
    public void commonAddressConverterBothWays() {
        RpcRecSug sug = new RpcRecSug();
        sug.search_id = "s9";
        // home_poi is an empty RpcPoi and is skipped, so only the company address comes out.
        sug.company_poi = poi("c1", 30.5, 120.5);
        sug.company_poi.base_info.city_id = 7;
        sug.home_poi = new RpcPoi();
        RpcCommon common = CommonAddressConverter.buildCommonAddresses(app::getString, sug);
        assertEquals(1, common.commonAddresses.size());
        RpcCommonPoi company = common.commonAddresses.get(0);
        // Names come from string resources through the supplied lookup, and the search id is
        // copied onto each address.
        assertEquals(app.getString(R.string.poi_one_address_company_param), company.name);
        assertEquals("s9", company.searchId);
        assertEquals(120.5, company.longitude, 0);

        sug.home_poi = poi("h1", 1, 2);
        // Once home has a POI it comes first in the list.
        common = CommonAddressConverter.buildCommonAddressesWithContext(app, sug);
        assertEquals(app.getString(R.string.poi_one_address_home_param), common.commonAddresses.get(0).name);

        // The conversion back keeps the POI id, city id and search id. A null input gives null.
        RpcPoi back = CommonAddressConverter.toRpcPoi(company);
        assertEquals("c1", back.base_info.poi_id);
        assertEquals(7, back.base_info.city_id);
        assertEquals("s9", back.searchId);
        assertNull(CommonAddressConverter.toRpcPoi(null));
    }

    @Test
    public void imageUrlResizer() {
        // Appends a fixed-size resize query with the given width and height. A null URL gives an
        // empty string.
        assertEquals("http://i/x.png?x-s3-process=image/resize,m_fixed,w_120,h_80",
                ImageUrlResizer.buildResizedImageUrl("http://i/x.png", 120, 80));
        assertEquals("", ImageUrlResizer.buildResizedImageUrl(null, 1, 1));
    }
}
