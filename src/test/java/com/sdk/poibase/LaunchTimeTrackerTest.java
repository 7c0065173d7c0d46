/*
 * Checks that the LaunchTimeTracker singleton keeps the first value of each field within a cycle,
 * logs one event per cycle under the tag Omega, and fills fields that were never recorded with -1.
 * The test reads events back from Robolectric's ShadowLog and matches them by their
 * map_element_show_time prefix.
 */
package com.sdk.poibase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class LaunchTimeTrackerTest {

    /**
     * Returns the messages logged under tag Omega that start with the event name, in logging
     * order. Other lines under that tag are dropped, so they don't change the counts asserted
     * below.
     */
    private static List<String> events() {
        return ShadowLog.getLogsForTag("Omega").stream().map(l -> l.msg)
                .filter(m -> m.startsWith("map_element_show_time ")).collect(Collectors.toList());
    }

    @Test
    public void firstValuesKeptOneEventPerCycleWithPlaceholders() {
        LaunchTimeTracker tracker = LaunchTimeTracker.getInstance();
        // The tracker is a shared singleton, so reset first clears whatever an earlier test left
        // in it.
        tracker.reset();
        // Each record call is made twice with different values. The asserts below expect the first
        // of each pair to be kept: vendor 2, cold launch, lng 120.1 and time 99.
        tracker.recordMapVendor(2);
        tracker.recordMapVendor(5);
        tracker.recordLaunchType(LaunchTimeTracker.coldLaunchType);
        tracker.recordLaunchType(LaunchTimeTracker.hotLaunchType);
        tracker.recordAnnotationUpdate(120.1, 30.2, 99L);
        tracker.recordAnnotationUpdate(121, 31, 100L);
        tracker.recordMapShow();
        tracker.reportEvent();

        List<String> sent = events();
        assertEquals(1, sent.size());
        String event = sent.get(0);
        assertTrue(event, event.contains("map_vendor=2,") && event.contains("app_launch_type=cold,"));
        assertTrue(event, event.contains("annotation_update_lng=120.1,") && event.contains("annotation_update_time=99,"));
        assertTrue(event, event.contains("map_show_time=-1,") && event.contains("pin_request_time=-1,"));

        // A new cycle starts after reset. Recording a vendor and an annotation update is enough to
        // produce a second event without calling reportEvent, and that event carries vendor 5
        // rather than the 2 kept in the previous cycle.
        tracker.reset();
        tracker.recordMapVendor(5);
        tracker.recordAnnotationUpdate(1, 2, 3L);
        assertEquals(2, events().size());
        assertTrue(events().get(1).contains("map_vendor=5,"));
    }
}
