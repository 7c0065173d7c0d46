/*
 * Runs PoiBaseApiImpl against a local PoiServer that PoiServerRule starts for each test. The tests
 * check that requests arrive, that parsed answers reach the ResponseCallback, that data is kept
 * apart per user, and that a stopped server shows up as an IOException in onFailure. Answers are
 * delivered on the main looper, so each one is awaited by idling that looper through Answer.await.
 */
package com.sdk.poibase;

import static com.sdk.poibase.PoiServerRule.await;
import static com.sdk.poibase.PoiServerRule.poi;
import static com.sdk.poibase.PoiServerRule.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sdk.poibase.model.HttpResultBase;
import com.sdk.poibase.model.ResponseCallback;
import com.sdk.poibase.model.recsug.RpcRecSug;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.ConnectException;

@RunWith(RobolectricTestRunner.class)
public class PoiBaseApiImplTest {
    @Rule
    public PoiServerRule server = new PoiServerRule();

    /**
     * JUnit creates this when it builds the test object, which happens before the rule's before()
     * sets the server URL property.
     */
    private final PoiBaseApi api = new PoiBaseApiImpl(RuntimeEnvironment.getApplication());

    /**
     * Holds the single answer of one call: result on success, error on failure. await polls until
     * either one is set and fails once the rule's 5 second limit passes.
     */
    static class Answer<T> implements ResponseCallback<T> {
        T result;
        IOException error;

        @Override
        public void onSuccess(T result) {
            this.result = result;
        }

        @Override
        public void onFailure(IOException e) {
            error = e;
        }

        Answer<T> await() {
            // A success that delivered a null result would look the same as no answer, so await
            // would time out.
            PoiServerRule.await(() -> result != null || error != null);
            return this;
        }
    }

    /**
     * Only the user callback is set, and these tests tell users apart through it alone.
     */
    private static PoiSelectParam param(String userId) {
        PoiSelectParam p = new PoiSelectParam();
        p.getUserInfoCallback = user(userId, "t");
        return p;
    }

    @Test
    public void callReachesServerAndParsedAnswerReachesCallback() {
        Answer<HttpResultBase> submitted = new Answer<>();
        // Submitting p1 for u1 first means u1's fetch below gets p1 back as its first recommended
        // poi, including lng 120.5. u2 submitted nothing, so its list is empty.
        api.submitPoiSelectPoi(param("u1"), poi("p1", 30.5, 120.5), submitted);
        assertEquals(0, submitted.await().result.errno);

        Answer<RpcRecSug> mine = new Answer<>();
        api.fetchPoiSelectSuggestions(param("u1"), mine);
        RpcRecSug sug = mine.await().result;
        assertEquals(0, sug.errno);
        assertEquals("p1", sug.rec_poi_list.get(0).base_info.poi_id);
        // A delta of 0 requires the longitude to survive the round trip exactly.
        assertEquals(120.5, sug.rec_poi_list.get(0).base_info.lng, 0);

        Answer<RpcRecSug> other = new Answer<>();
        api.fetchPoiSelectSuggestions(param("u2"), other);
        assertTrue(other.await().result.rec_poi_list.isEmpty());
    }

    @Test
    public void callWithoutStoredDataAnswersTheUserCheck() {
        PickupAdditionParam mine = new PickupAdditionParam();
        mine.userId = "u1";
        Answer<PickupAdditionInfo> answered = new Answer<>();
        // u1 has stored nothing yet still gets errno 0, while a param with no userId gets 101. The
        // answer here therefore depends on a user id being given, not on stored data.
        api.queryPickupAddition(mine, answered);
        assertEquals(0, answered.await().result.errno);

        Answer<PickupAdditionInfo> anonymous = new Answer<>();
        api.queryPickupAddition(new PickupAdditionParam(), anonymous);
        assertEquals(101, anonymous.await().result.errno);
    }

    @Test
    public void failuresReachOnFailure() {
        // Stopping the server before the call makes the connection attempt fail. await returns as
        // soon as error is set, and the test expects a ConnectException there.
        server.stop();
        Answer<RpcRecSug> down = new Answer<>();
        api.fetchPoiSelectSuggestions(param("u1"), down);
        assertTrue(down.await().error instanceof ConnectException);
    }
}
