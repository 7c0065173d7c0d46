// Stand-in for the native car detector (a JNI library that can't be had): no model, it finds no car and changes no pixels.
package com.didi.sec.algo;

public class CarFace {
    /**
     * When set, every call throws it, as a failing native library would (tests set it).
     */
    private static Throwable failure;

    private boolean modelLoaded;

    public static void setFailure(Throwable t) {
        failure = t;
    }

    private static void checkFailure() throws Throwable {
        if (failure != null) {
            throw failure;
        }
    }

    public boolean modelInit(String model) throws Throwable {
        checkFailure();
        modelLoaded = model != null && !model.isEmpty();
        return modelLoaded;
    }

    /**
     * The stand-in scores nothing, so the thresholds have nothing to act on.
     */
    public void setThreshold(float confThreshold, float iouThreshold) throws Throwable {
        checkFailure();
    }

    public void ModelUnInit() throws Throwable {
        checkFailure();
        modelLoaded = false;
    }

    /**
     * Without a model there is nothing to detect with: the call fails then. With one, the stand-in
     * finds no car and returns no boxes.
     */
    public float[] detectCar(byte[] frame, int width, int height, int channels, int viewOrientation, int padx, int pady, int angle) throws Throwable {
        checkFailure();
        if (!modelLoaded) {
            throw new IllegalStateException("model not loaded");
        }
        return new float[0];
    }

    public int yuvToRGBA(byte[] yuvData, int width, int height, byte[] rgbaData, int rotation, boolean mirror) throws Throwable {
        checkFailure();
        return 0;
    }

    public int addWaterMark(byte[] logo, int paddingRight, int offset, byte[] bytes, int paddingBottom) throws Throwable {
        checkFailure();
        return 0;
    }
}
