/*
 * Makes every native CarFace call fail and checks that CarFaceWrapper turns each failure into a
 * neutral result (false, null or 0) and never throws. The failure is injected through a static
 * setter and cleared after each test.
 */
package com.didi.sec.algo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CarFaceWrapperTest {
    /**
     * Holds 16 times 16 times 3 halves, which is 384 bytes, for the 16 by 16 frame used in every
     * call below.
     */
    private final byte[] frame = new byte[16 * 16 * 3 / 2];

    @After
    public void healDetector() {
        // CarFace holds the failure statically, so it is cleared here to keep later tests using
        // the detector normally.
        CarFace.setFailure(null);
    }

    @Test
    public void failingDetectorNeverThrows() {
        CarFaceWrapper wrapper = new CarFaceWrapper();
        // An UnsatisfiedLinkError is an Error and not an Exception, so a wrapper that caught only
        // Exception would still let it through.
        CarFace.setFailure(new UnsatisfiedLinkError("no native library"));
        assertFalse(wrapper.loadModel("car.model"));
        // setThreshold and release have no result to check; the test only needs them to return
        // without throwing.
        wrapper.setThreshold(0.5f, 0.4f);
        assertNull(wrapper.detectCar(frame, 16, 16, 3, 0, 0, 0, 0));
        assertEquals(0, wrapper.convertYuvToRgba(frame, 16, 16, new byte[16 * 16 * 4], 0, false));
        assertEquals(0, wrapper.addWatermark(new byte[4], 0, 0, frame, 0));
        wrapper.release();
    }
}
