/*
 * Checks that DetectorConfig.Builder replaces out-of-range settings and keeps valid ones, and that
 * Frame.reset clears a frame's data while keeping its rect objects and timestamp.
 */
package com.didi.sec.algo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.RectF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DetectorConfigTest {

    @Test
    public void builderClampsAndIgnoresValues() {
        // A timeout of 500, zero threads, a confidence of 0 and a negative scale end up as 1000,
        // 1, 0.3 and 0.3.
        DetectorConfig kept = new DetectorConfig.Builder(null)
                .setTimeout(500).setThreadCount(0)
                .setConfThreshold(0).setScaleThreshold(-1f)
                .build();
        assertEquals(1000, kept.getTimeout());
        assertEquals(1, kept.getThreadCount());
        assertEquals(0.3f, kept.getConfThreshold(), 0);
        assertEquals(0.3f, kept.getScaleThreshold(), 0);

        // All four values here are in range and come back unchanged.
        DetectorConfig set = new DetectorConfig.Builder(null)
                .setTimeout(2500).setThreadCount(5)
                .setConfThreshold(0.7f).setScaleThreshold(0.9f)
                .build();
        assertEquals(2500, set.getTimeout());
        assertEquals(5, set.getThreadCount());
        assertEquals(0.7f, set.getConfThreshold(), 0);
        assertEquals(0.9f, set.getScaleThreshold(), 0);
    }

    @Test
    public void frameResetClearsInPlace() {
        // The rect and timestamp are captured before any change so the checks after reset can
        // compare identity and value.
        DetectorConfig.Detector.Frame frame = new DetectorConfig.Detector.Frame();
        RectF face = frame.faceRect;
        long timestamp = frame.timestamp;
        frame.pixels = new byte[] {1};
        frame.rotation = 90;
        frame.format = 17;
        frame.faceRect.set(1, 2, 3, 4);
        frame.bodyRect.set(5, 6, 7, 8);
        frame.blur = 0.5f;
        frame.noise = 0.2f;

        frame.reset();

        assertNull(frame.pixels);
        assertEquals(0, frame.rotation);
        assertEquals(0, frame.format);
        // reset empties the existing RectF and does not allocate a new one, so references held
        // elsewhere stay valid.
        assertSame(face, frame.faceRect);
        assertTrue(frame.faceRect.isEmpty() && frame.bodyRect.isEmpty());
        assertEquals(0f, frame.blur + frame.noise, 0);
        // The timestamp is the only field that reset leaves unchanged.
        assertEquals(timestamp, frame.timestamp);
    }
}
