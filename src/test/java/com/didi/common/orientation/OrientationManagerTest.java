/*
 * Drives OrientationManager with fake orientation sensor events through Robolectric's sensor
 * manager shadow and records each azimuth the manager hands to a listener. The tests fix how
 * readings are smoothed, how large jumps reset, that stop does not block later listeners, and how
 * landscape rotation is subtracted.
 */
package com.didi.common.orientation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OrientationManagerTest {
    private final List<Float> azimuths = new ArrayList<>();
    private ShadowSensorManager sensors;
    private Sensor sensor;
    private OrientationManager manager;

    @Before
    public void setUp() throws Exception {
        // The cached instance would outlive the test's application.
        Field instance = OrientationManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        Context app = RuntimeEnvironment.getApplication();
        sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
        sensor = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        sensors.addSensor(sensor);
        manager = OrientationManager.getInstance(app);
        manager.addListener((azimuth, pitch, roll) -> azimuths.add(azimuth));
    }

    private void send(float azimuth) {
        // Pitch and roll are fixed at 5 and 6; the event goes only to listeners registered for
        // this sensor object.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, new float[] {azimuth, 5, 6}).build(), sensor);
    }

    @Test
    public void listenerGetsSmoothedAzimuth() {
        send(100);
        send(110);
        // Two readings yield one value, 105, which is the mean of 100 and 110.
        assertEquals(List.of(105f), azimuths);
    }

    @Test
    public void jumpOver30DegreesResetsAndDeliversNothing() {
        send(100);
        send(110);
        send(350);
        send(0);
        send(340);
        // Only two values arrive: 105 from the first pair, and 345, the mean of 350 and 340. The
        // sends of 350 and 0 deliver nothing.
        assertEquals(List.of(105f, 345f), azimuths);
    }

    @Test
    public void listenerAddedAfterStopGetsEvents() {
        manager.stop();
        OrientationManager.getInstance(RuntimeEnvironment.getApplication()).addListener((azimuth, pitch, roll) -> azimuths.add(azimuth));
        send(100);
        send(110);
        // Both listeners append to the same list, so a single 105 means exactly one of them
        // receives events after stop.
        assertEquals(List.of(105f), azimuths);
    }

    @Test
    public void landscapeCorrectsForRotation() {
        RuntimeEnvironment.setQualifiers("+land");
        manager.onOrientationChanged(90);
        send(100);
        send(100);
        manager.onOrientationChanged(180);
        send(100);
        // The outputs equal the azimuth minus the rotation, wrapped into a full turn: 100 - 90 =
        // 10, and 100 - 180 = -80, which plus 360 gives 280. After the second rotation a single
        // send already yields a value.
        assertEquals(List.of(10f, 280f), azimuths);
    }
}
