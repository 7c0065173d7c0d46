/*
 * Wraps a single CarFace instance so that failures in model loading, threshold setting, release,
 * car detection, YUV-to-RGBA conversion and watermarking are caught instead of propagating. Each
 * method passes its arguments through unchanged. On any Throwable it prints the stack trace and
 * returns a fallback value.
 */
package com.didi.sec.algo;

class CarFaceWrapper {
    /**
     * Created together with the wrapper and kept for its whole life, so all calls, including
     * release, act on this one instance.
     */
    private final CarFace carFace = new CarFace();

    public CarFaceWrapper() {}

    public boolean loadModel(String model) {
        try {
            return carFace.modelInit(model);
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        }
    }

    public void setThreshold(float confThreshold, float iouThreshold) {
        try {
            carFace.setThreshold(confThreshold, iouThreshold);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void release() {
        try {
            carFace.ModelUnInit();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public float[] detectCar(byte[] frame, int width, int height, int channels, int viewOrientation, int padx, int pady, int angle) {
        try {
            return carFace.detectCar(frame, width, height, channels, viewOrientation, padx, pady, angle);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Reached only when the detection call threw, so callers must treat null as failure.
        return null;
    }

    public int convertYuvToRgba(byte[] yuvData, int width, int height, byte[] rgbaData, int rotation, boolean mirror) {
        try {
            return carFace.yuvToRGBA(yuvData, width, height, rgbaData, rotation, mirror);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Any failure during conversion is reported as 0.
        return 0;
    }

    public int addWatermark(byte[] logo, int paddingRight, int offset, byte[] bytes, int paddingBottom) {
        try {
            return carFace.addWaterMark(logo, paddingRight, offset, bytes, paddingBottom);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // A failed watermark call also yields 0.
        return 0;
    }
}
