/*
 * Drives the search-record switch through SearchRecordBatchPresenter and
 * SearchRecordSwitchPresenter against the fake POI server. The SearchRecordSwitchView's Switch is
 * set to the requested state before each call, and the test checks that a failure puts it back.
 * Results are read from RecordingView, from the toast shown, and from the Switch that is the
 * view's first child.
 */
package com.sdk.address.address.presenter;

import static com.sdk.poibase.PoiServerRule.await;
import static com.sdk.poibase.PoiServerRule.poi;
import static com.sdk.poibase.PoiServerRule.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.Switch;

import com.sdk.address.R;
import com.sdk.address.address.confirm.search.widget.SearchRecordSwitchView;
import com.sdk.poibase.PoiBaseApiImpl;
import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.PoiServerRule;
import com.sdk.poibase.model.HttpResultBase;
import com.sdk.poibase.model.ResponseCallback;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class SearchRecordSwitchTest {
    @Rule
    public PoiServerRule server = new PoiServerRule();

    private final Context app = RuntimeEnvironment.getApplication();
    private final RecordingView view = new RecordingView(app);
    private final SearchRecordSwitchView switchView = new SearchRecordSwitchView(app);

    private static PoiSelectParam param(String userId) {
        PoiSelectParam p = new PoiSelectParam();
        p.getUserInfoCallback = user(userId, "t");
        return p;
    }

    private boolean switchOn() {
        return ((Switch) switchView.getChildAt(0)).isChecked();
    }

    /**
     * A dismissed progress dialog marks the end of a request, whether it succeeded or failed.
     */
    private void awaitDismissed() {
        await(() -> view.calls.contains("dismiss"));
    }

    @Test
    public void successReloadsTheList() {
        final boolean[] done = {false};
        // Stores search record p1 for user u1 so the list has something to show once recording is
        // turned on.
        new PoiBaseApiImpl(app).submitPoiSelectPoi(param("u1"), poi("p1", 30, 120), new ResponseCallback<HttpResultBase>() {
            @Override
            public void onSuccess(HttpResultBase result) {
                done[0] = true;
            }

            @Override
            public void onFailure(IOException e) {
            }
        });
        await(() -> done[0]);
        SearchRecordBatchPresenter batch = new SearchRecordBatchPresenter(app, view);

        switchView.setSwitchBtn(false);
        // Turning recording off reloads an empty list and shows no toast.
        batch.setSearchRecordSwitch(param("u1"), false, switchView);
        await(() -> view.pois != null);
        assertTrue(view.pois.isEmpty());
        assertNull(ShadowToast.getLatestToast());

        view.pois = null;
        switchView.setSwitchBtn(true);
        // Turning it on reloads the list with p1, shows the success toast and leaves the Switch
        // on.
        new SearchRecordSwitchPresenter(app, view).setSearchRecordSwitch(param("u1"), true, switchView);
        await(() -> view.pois != null);
        assertEquals("p1", view.pois.get(0).base_info.poi_id);
        assertEquals(app.getString(R.string.search_record_batch_success), ShadowToast.getTextOfLatestToast());
        assertTrue(switchOn());
    }

    @Test
    public void failureRevertsSwitchAndToasts() {
        switchView.setSwitchBtn(true);
        // With no user the server refuses. The Switch is reverted to off and the open-failure
        // toast is shown.
        new SearchRecordBatchPresenter(app, view).setSearchRecordSwitch(param(""), true, switchView); // no user: errno 101
        awaitDismissed();
        assertFalse(switchOn());
        assertEquals(app.getString(R.string.search_record_batch_open_fail), ShadowToast.getTextOfLatestToast());

        view.calls.clear();
        // A transport failure while closing reverts the Switch to on, shows the close-failure
        // toast and does not reload the list.
        server.stop();
        switchView.setSwitchBtn(false);
        new SearchRecordSwitchPresenter(app, view).setSearchRecordSwitch(param("u1"), false, switchView);
        awaitDismissed();
        assertTrue(switchOn());
        assertEquals(app.getString(R.string.search_record_batch_close_fail), ShadowToast.getTextOfLatestToast());
        assertNull(view.pois);
    }
}
