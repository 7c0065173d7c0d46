/*
 * Drives AddressPresenterImpl against the fake POI server of PoiServerRule, with RecordingView
 * recording what is shown. Tests first store addresses through PoiBaseApiImpl submits, then call
 * the presenter and poll with await until the asynchronous view calls arrive. The assertions fix
 * the exact order of view calls for loading, the home/company switch, renaming, reading local
 * addresses, and each failure path.
 */
package com.sdk.address.address.presenter;

import static com.sdk.poibase.PoiServerRule.await;
import static com.sdk.poibase.PoiServerRule.poi;
import static com.sdk.poibase.PoiServerRule.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.sdk.address.R;
import com.sdk.poibase.AddressParam;
import com.sdk.poibase.PoiBaseApiImpl;
import com.sdk.poibase.PoiServerRule;
import com.sdk.poibase.model.HttpResultBase;
import com.sdk.poibase.model.ResponseCallback;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AddressPresenterImplTest {
    /**
     * The rule provides a server for each test. Calling stop() turns later requests into transport
     * failures.
     */
    @Rule
    public PoiServerRule server = new PoiServerRule();

    private final Context app = RuntimeEnvironment.getApplication();
    private final RecordingView view = new RecordingView(app);
    private final AddressPresenterImpl presenter = new AddressPresenterImpl(app, view, true);

    /**
     * The user callback supplies the user id and token. An empty id or token is used to force the
     * server or local failure paths.
     */
    private static AddressParam param(String userId, String token, int type) {
        AddressParam p = new AddressParam();
        p.mapType = "gmap";
        p.addressType = type;
        p.getUserInfoCallback = user(userId, token);
        return p;
    }

    /**
     * Blocks until the server accepts the address with errno 0, so that later loads can see it.
     */
    private void submit(int type, String poiId) {
        final boolean[] done = {false};
        new PoiBaseApiImpl(app).submitAddressPoi(param("u1", "t", type), poi(poiId, 30, 120), new ResponseCallback<HttpResultBase>() {
            @Override
            public void onSuccess(HttpResultBase result) {
                done[0] = result.errno == 0;
            }

            @Override
            public void onFailure(IOException e) {
            }
        });
        await(() -> done[0]);
    }

    @Test
    public void loadSwitchRenameAndLocalAddresses() {
        // The company (type 4) is stored before home (type 3), yet the loaded list puts h1 at
        // index 0 and c1 at index 1.
        submit(4, "c1");
        submit(3, "h1");
        presenter.setHomeCompanySwitch(param("u1", "t", 0), true);
        await(() -> view.last().equals("switch true"));

        presenter.loadAddresses(param("u1", "t", 0));
        await(() -> view.addresses != null);
        // The first three calls come from the switch at the top of the test. The load itself shows
        // content, the switch state and the addresses without any progress dialog.
        assertEquals(Arrays.asList("progress", "dismiss", "switch true", "content", "switch true", "addresses"), view.calls);
        assertEquals("h1", view.addresses.get(0).poi_id);
        assertEquals("c1", view.addresses.get(1).poi_id);

        view.addresses = null;
        // Type 4 renames the company entry, which sits at index 1.
        presenter.renameAddress(param("u1", "t", 4), "Office");
        await(() -> view.addresses != null);
        assertEquals("Office", view.addresses.get(1).name);

        RecordingView later = new RecordingView(app);
        // A new presenter reads locally stored addresses synchronously, with no await, and already
        // sees the rename. A different user gets null.
        new AddressPresenterImpl(app, later, false).loadLocalAddresses(param("u1", "t", 0));
        assertEquals("Office", later.addresses.get(1).name);
        new AddressPresenterImpl(app, later, false).loadLocalAddresses(param("u2", "t", 0));
        assertEquals(null, later.addresses);
    }

    @Test
    public void switchRevertedWithToastOnErrnoAndOnTransportFailure() {
        String toast = "toast " + app.getString(R.string.backup_server_home_company_fail);
        // The switch was requested on. After the error toast it is shown as off again.
        presenter.setHomeCompanySwitch(param("", "t", 0), true); // no user: the server answers errno 101
        await(() -> view.calls.contains("switch false"));
        assertEquals(Arrays.asList("progress", "dismiss", toast, "switch false"), view.calls);

        view.calls.clear();
        // With the server stopped, a transport failure produces the same toast and reverts the
        // switch to on.
        server.stop();
        presenter.setHomeCompanySwitch(param("u1", "t", 0), false);
        await(() -> view.calls.contains("switch true"));
        assertEquals(Arrays.asList("progress", "dismiss", toast, "switch true"), view.calls);
    }

    @Test
    public void failedLoadShowsEmptyViewWithItsToast() {
        // An empty token is rejected synchronously with one message, while a network failure gives
        // a different one.
        presenter.loadAddresses(param("u1", "", 0)); // no token: refused before any request
        assertEquals(Arrays.asList("empty", "toast " + app.getString(R.string.poi_one_address_error_message)), view.calls);

        view.calls.clear();
        server.stop();
        presenter.loadAddresses(param("u1", "t", 0));
        await(() -> view.calls.size() == 2);
        assertEquals(Arrays.asList("empty", "toast " + app.getString(R.string.poi_one_address_error_net)), view.calls);
    }
}
