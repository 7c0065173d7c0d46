/*
 * Gives each test a fresh PoiServer and publishes its url through the system property named by
 * PoiBaseApiImpl.SERVER_URL_PROPERTY. It also supplies static helpers: await, which pumps the main
 * looper until a condition holds, and builders for a fixed user callback and a minimal RpcPoi.
 */
package com.sdk.poibase;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.RpcPoiBaseInfo;
import com.sdk.poibase.server.PoiServer;

import org.junit.rules.ExternalResource;

import java.util.function.BooleanSupplier;

/** Starts the POI server stand-in for one test and points PoiBaseApiImpl at it. */
public class PoiServerRule extends ExternalResource {
    /**
     * This is null before before() runs and after stop(). stop checks for null, so a test may stop
     * the server early and after() can still call stop again.
     */
    private PoiServer server;

    @Override
    protected void before() throws Throwable {
        server = PoiServer.start();
        // A system property stays set for the whole JVM until it is cleared, which after() does.
        System.setProperty(PoiBaseApiImpl.SERVER_URL_PROPERTY, server.url());
    }

    @Override
    protected void after() {
        stop();
        System.clearProperty(PoiBaseApiImpl.SERVER_URL_PROPERTY);
    }

    public void stop() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /** Runs the main looper until done holds (answers are delivered there), 5 s at most. */
    public static void await(BooleanSupplier done) {
        // The deadline uses wall-clock time, so a condition that never holds fails the test with
        // "timed out" after 5000 ms instead of hanging.
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Idling runs tasks queued on the main looper, which is where callbacks are posted.
            // The short sleep gives work off the main thread time to post its answer.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // An interrupted sleep is turned into a test failure.
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Returns fixed values. Tests pass empty strings to stand for a missing user.
     */
    public static UserInfoProvider user(final String id, final String token) {
        return new UserInfoProvider() {
            @Override
            public String getUserId() {
                return id;
            }

            @Override
            public String getToken() {
                return token;
            }
        };
    }

    /**
     * Only base_info is filled. Its displayname is "name " plus the id, so poi("p1", ...) gets
     * "name p1".
     */
    public static RpcPoi poi(String id, double lat, double lng) {
        RpcPoi poi = new RpcPoi();
        poi.base_info = new RpcPoiBaseInfo();
        poi.base_info.poi_id = id;
        poi.base_info.displayname = "name " + id;
        poi.base_info.lat = lat;
        poi.base_info.lng = lng;
        return poi;
    }
}
