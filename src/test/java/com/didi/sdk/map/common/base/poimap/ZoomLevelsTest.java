/*
 * Reads entries from the table behind ZoomLevels.getZoomLevelValue, including a level that has no
 * entry.
 */
package com.didi.sdk.map.common.base.poimap;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZoomLevelsTest {

    @Test
    public void zoomLevelValuesFromTheTable() {
        assertEquals(85, ZoomLevels.getZoomLevelValue(1));
        assertEquals(95, ZoomLevels.getZoomLevelValue(4));
        // Levels 4 and 5 share the value 95.
        assertEquals(95, ZoomLevels.getZoomLevelValue(5));
        assertEquals(68, ZoomLevels.getZoomLevelValue(16));
        // Level 11 has no entry and returns 0.
        assertEquals(0, ZoomLevels.getZoomLevelValue(11));
    }
}
