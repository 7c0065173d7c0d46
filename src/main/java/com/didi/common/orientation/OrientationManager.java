/*
 * Turns the device's orientation sensor readings into smoothed compass headings and passes them to
 * registered callbacks. One cached instance serves all callers. The sensor and the rotation
 * listener are switched on when the listener set goes from empty to one entry, and switched off
 * when it empties again or stop is called. onOrientationChanged records the device rotation in
 * degrees, and onSensorChanged reads it to rotate the reported heading when the configuration is
 * landscape.
 */
package com.didi.common.orientation;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.OrientationEventListener;

import com.peltelin.driver.util.SystemServiceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 方向管理类
 */
public class OrientationManager extends OrientationEventListener implements SensorEventListener {

    /**
     * A single cached instance serves the whole process until stop. The first caller's context
     * decides which context it holds, and only its application context is kept.
     */
    private static OrientationManager instance;
    /**
     * Entries are unique because addListener checks for duplicates. Going from 0 to 1 entry, or
     * from 1 to 0, is what turns the sensors on or off.
     */
    private List<OrientationCallback> listeners = new ArrayList<OrientationCallback>();
    private Context context = null;
    /**
     * Running average of recent headings. It starts at 0, so the first nonzero reading more than
     * 30 degrees away only seeds it and is not reported.
     */
    private float smoothedAzimuth;
    /**
     * Last known device rotation in degrees. Unknown readings (-1) leave the previous value in
     * place.
     */
    private int orientation;

    private OrientationManager(Context context) {
        // The rotation callbacks run at the normal sensor rate, while the heading sensor is
        // registered separately at the UI rate in addListener.
        super(context, SensorManager.SENSOR_DELAY_NORMAL);
        this.context = context;
    }

    public static OrientationManager getInstance(Context context) {
        // A null context means stop has run on the cached instance, so a fresh one is built
        // instead of reusing it.
        if (instance == null || instance.context == null) {
            instance = new OrientationManager(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * This drops every listener, not just one. The cached instance then keeps a null context, so
     * the next getInstance makes a new one, and failures while releasing the sensors are ignored.
     */
    public void stop() {
        listeners.clear();
        try {
            disable();
            SensorManager sensorManager = (SensorManager) SystemServiceUtil.getSystemService(context, Context.SENSOR_SERVICE);
            List<Sensor> sensorList = sensorManager.getSensorList(Sensor.TYPE_ORIENTATION);
            if (!sensorList.isEmpty()) {
                sensorManager.unregisterListener(this);
            }
        } catch (Exception e) {
        }
        context = null;
    }

    public void addListener(OrientationCallback l) {
        if (!listeners.contains(l)) {
            listeners.add(l);
        } else {
            return;
        }
        // Only the first listener starts the sensors. A duplicate returns above, so it never
        // registers them a second time.
        if (listeners.size() == 1) {
            try {
                enable();
                SensorManager sensorManager = (SensorManager) SystemServiceUtil.getSystemService(context, Context.SENSOR_SERVICE);
                List<Sensor> sensorList = sensorManager.getSensorList(Sensor.TYPE_ORIENTATION);
                if (!sensorList.isEmpty()) {
                    sensorManager.registerListener(this, sensorList.get(0), SensorManager.SENSOR_DELAY_UI);
                }
            } catch (Exception e) {
            }
        }
    }

    public void removeListener(OrientationCallback l) {
        if (listeners.contains(l)) {
            listeners.remove(l);
        } else {
            return;
        }
        // The sensors are released only when the last listener goes away. Removing a listener that
        // is not present returns early without touching them.
        if (listeners.isEmpty()) {
            try {
                disable();
                SensorManager sensorManager = (SensorManager) SystemServiceUtil.getSystemService(context, Context.SENSOR_SERVICE);
                List<Sensor> sensorList = sensorManager.getSensorList(Sensor.TYPE_ORIENTATION);
                if (!sensorList.isEmpty()) {
                    sensorManager.unregisterListener(this);
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onOrientationChanged(int orientation) {
        // OrientationEventListener reports -1 when the rotation cannot be determined, for example
        // when the device lies flat.
        if (orientation >= 0) {
            this.orientation = orientation;
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
            final float azimuth = event.values[0];
            final float pitch = event.values[1];
            final float roll = event.values[2];

            // An azimuth of 0 is ignored.
            if (azimuth == 0) {
                return;
            }

            // A jump of more than 30 degrees resets the average and skips the report. This
            // includes a wrap across north: with an average of 10 and a reading of 350, the
            // difference is 340, so the average becomes 350 and nothing is sent.
            if (Math.abs(smoothedAzimuth - azimuth) > 30) {
                smoothedAzimuth = azimuth;
                return;
            } else {
                // For example, an average of 100 and a reading of 110 give 105.
                smoothedAzimuth = (azimuth + smoothedAzimuth) / 2;
            }
            // The rotation correction below is applied only to the reported value, not to the stored average.
            float outAzimuth = smoothedAzimuth;

            int horizontal;
            try {
                // If the configuration cannot be read, for instance after stop has cleared the
                // context, the heading is treated as portrait and left unrotated.
                horizontal = (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) ? 1 : 0;
            } catch (Exception e) {
                horizontal = 0;
            }

            try {
                if (horizontal == 1) {
                    // Rotations near 0 (above 315 or up to 45) leave the heading as it is. For
                    // example, with a rotation of 90 and a heading of 105, the result is (105 +
                    // 270) % 360 = 15.
                    if (orientation > 45 && orientation <= 135) {
                        outAzimuth = (outAzimuth + 270) % 360;
                    } else if (orientation > 135 && orientation <= 225) {
                        outAzimuth = (outAzimuth + 180) % 360;
                    } else if (orientation > 225 && orientation < 315) {
                        outAzimuth = (outAzimuth + 90) % 360;
                    }
                }
                // The loop runs over a copy, so a callback can add or remove listeners during
                // delivery without disturbing the iteration. Null entries are skipped.
                for (OrientationCallback l : new ArrayList<>(listeners)) {
                    if (l != null) {
                        l.onOrientation(outAzimuth, pitch, roll);
                    }
                }
            } catch (OutOfMemoryError e) {
            } catch (ArrayIndexOutOfBoundsException e) {
            }

        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
