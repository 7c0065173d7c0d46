/*
 * Holds an immutable set of detection parameters built through the nested Builder: size limits,
 * thresholds, iteration and thread counts, a timeout, a Detector reference and an Android Context.
 * A caller creates a Builder with a Context, chains setters that each return the same Builder, and
 * calls build(). build() uses the private constructor to copy every field once, and the getters
 * return those stored values. Three setters clamp or filter their input, while the rest store
 * whatever they are given. The file also declares the Detector contract, its Callback2 completion
 * hook and a reusable Frame holder for pixel data and image-quality measures.
 */
package com.didi.sec.algo;

import android.content.Context;
import android.graphics.RectF;

import java.util.Queue;

public class DetectorConfig {
    private final float maxSide;
    private final float minSide;
    private final float scoreThreshold;
    private final float iouThreshold;
    private final int maxIterations;
    private final float confThreshold;
    private final float scaleThreshold;
    private final Detector detector;
    private final int threadCount;
    private final int timeout;
    private final int flags;
    private final int minFaces;
    private final float scale;
    private final int maxCount;
    private final float poolSize;
    private final int ratio;
    private final float alpha;
    private final float gamma;
    private final Context context;

    /**
     * Reachable only through Builder.build(). Fields are assigned once, so later setter calls on
     * the same Builder leave an already-built config unchanged, though the Context and Detector
     * are shared references rather than new objects.
     */
    private DetectorConfig(Builder builder) {
        this.maxSide = builder.maxSide;
        this.minSide = builder.minSide;
        this.scoreThreshold = builder.scoreThreshold;
        this.iouThreshold = builder.iouThreshold;
        this.confThreshold = builder.confThreshold;
        this.scaleThreshold = builder.scaleThreshold;
        this.maxIterations = builder.maxIterations;
        this.detector = builder.detector;
        this.threadCount = builder.threadCount;
        this.context = builder.context;
        this.timeout = builder.timeout;
        this.flags = builder.flags;
        this.minFaces = builder.minFaces;
        this.scale = builder.scale;
        this.maxCount = builder.maxCount;
        this.poolSize = builder.poolSize;
        this.ratio = builder.ratio;
        this.alpha = builder.alpha;
        this.gamma = builder.gamma;
    }

    public float getMaxSide() {
        return this.maxSide;
    }

    public float getMinSide() {
        return this.minSide;
    }

    public float getScoreThreshold() {
        return this.scoreThreshold;
    }

    public float getConfThreshold() {
        return this.confThreshold;
    }

    public float getScaleThreshold() {
        return this.scaleThreshold;
    }

    public float getIouThreshold() {
        return this.iouThreshold;
    }

    /**
     * Returns null if setDetector was never called, because the Builder leaves that field unset.
     */
    public Detector getDetector() {
        return this.detector;
    }

    public int getThreadCount() {
        return this.threadCount;
    }

    public int getFlags() {
        return this.flags;
    }

    public Context getContext() {
        return this.context;
    }

    public int getTimeout() {
        return this.timeout;
    }

    public int getMinFaces() {
        return this.minFaces;
    }

    public int getMaxIterations() {
        return this.maxIterations;
    }

    public float getScale() {
        return this.scale;
    }

    public int getMaxCount() {
        return this.maxCount;
    }

    public float getPoolSize() {
        return this.poolSize;
    }

    public int getRatio() {
        return this.ratio;
    }

    public float getAlpha() {
        return this.alpha;
    }

    public float getGamma() {
        return this.gamma;
    }

    /**
     * A single-method interface, so a lambda or method reference can serve as the completion
     * callback for detect and setCallback.
     */
    public interface Callback2 {
        void onComplete();
    }

    /**
     * The contract an engine implements to be plugged in through Builder.setDetector; this file
     * only declares it and stores the reference.
     */
    public interface Detector {
        int CODE_1 = 1;
        int CODE_2 = 2;
        int CODE_3 = 3;
        int CODE_4 = 4;
        int CODE_5 = 5;
        int CODE_6 = 6;
        int CODE_7 = 7;
        int CODE_8 = 8;
        int CODE_9 = 9;
        int CODE_16 = 16;
        int CODE_17 = 17;
        int CODE_18 = 18;
        int CODE_19 = 19;
        int CODE_22 = 22;

        void setSize(int width, int height);

        void pushFrame(int format, byte[] pixels);

        void setCallback(Callback2 callback);

        void trackFace(long timestamped, int rotation, RectF faceRect, RectF bodyRect,
                       float saturation, float blur, float exposure, float brightness,
                       float sharpness, float tint, float noise, float contrast);

        void detect(float threshold, Callback2 callback);

        void submitFrame(Frame frame);

        void recycleFrame(Frame frame, Queue<Frame> frameQueue);

        void stop();

        /**
         * A mutable per-frame record whose fields, apart from timestamp, are public and writable,
         * so one instance can be refilled instead of reallocated.
         */
        class Frame {
            /**
             * Set once from wall-clock time when the Frame is constructed; because it is final,
             * reset() cannot touch it and a refilled Frame keeps its original creation time.
             */
            public final long timestamp = System.currentTimeMillis();
            public byte[] pixels;
            public int rotation;
            /**
             * Both rectangles are allocated once per Frame and cleared in place by reset(), never
             * replaced.
             */
            public RectF faceRect = new RectF();
            public RectF bodyRect = new RectF();
            public int format;
            public float exposure;
            public float blur;
            public float noise;
            public float brightness;
            public float contrast;
            public float sharpness;
            public float saturation;
            public float tint;

            /**
             * Returns the frame to its just-constructed state except for timestamp: it drops the
             * pixel array reference, zeroes every numeric field, and empties both rectangles to
             * all-zero coordinates.
             */
            public void reset() {
                this.pixels = null;
                this.rotation = 0;
                this.format = 0;
                this.faceRect.setEmpty();
                this.bodyRect.setEmpty();
                this.exposure = 0;
                this.blur = 0;
                this.brightness = 0;
                this.saturation = 0;
                this.sharpness = 0;
                this.tint = 0;
                this.contrast = 0;
                this.noise = 0;
            }
        }
    }

    /**
     * Starts from the defaults below; build() may be called repeatedly, and each call produces an
     * independent config from the values current at that moment.
     */
    public static final class Builder {
        /**
         * Public, unlike the other fields, so it can be assigned directly as well as through
         * setGamma.
         */
        public float gamma = 0.5f;
        /**
         * Defaults to the largest float, so no upper size bound applies unless setMaxSide is
         * called; minSide, scoreThreshold and iouThreshold default to 0.
         */
        private float maxSide = Float.MAX_VALUE;
        private float minSide;
        private float scoreThreshold;
        private float iouThreshold;
        private int maxIterations = 1000;
        private float confThreshold = 0.3f;
        private float scaleThreshold = 0.3f;
        private Detector detector;
        private int threadCount = 3;
        private int timeout = 3000;
        private int flags = 0x0;
        private int minFaces = 0x3;
        private float scale = 0.5f;
        private int maxCount = 2;
        private float poolSize = 0.5f;
        private int ratio = 3;
        /**
         * One third, roughly 0.333.
         */
        private float alpha = 1f /3f;
        private Context context;

        /**
         * The Context is the only value required up front; every other field keeps its default
         * unless its setter is called.
         */
        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMaxSide(float maxSide) {
            this.maxSide = maxSide;
            return this;
        }

        public Builder setMinSide(float minSide) {
            this.minSide = minSide;
            return this;
        }

        public Builder setScoreThreshold(float scoreThreshold) {
            this.scoreThreshold = scoreThreshold;
            return this;
        }

        /**
         * Unlike setConfThreshold, this stores any value, including 0 or negatives.
         */
        public Builder setIouThreshold(float iouThreshold) {
            this.iouThreshold = iouThreshold;
            return this;
        }

        public Builder setMaxIterations(int maxIterations) {
            this.maxIterations = maxIterations;
            return this;
        }

        public Builder setConfThreshold(float confThreshold) {
            // Float.compare returns 1 here only for arguments above 0, so 0.5 replaces the default
            // while 0 or -0.2 is ignored and 0.3 remains.
            if (Float.compare(confThreshold, 0) == 1) {
                this.confThreshold = confThreshold;
            }
            return this;
        }

        public Builder setScaleThreshold(float scaleThreshold) {
            // Same rule as confThreshold: non-positive input silently keeps the current value, 0.3
            // by default.
            if (Float.compare(scaleThreshold, 0) == 1) {
                this.scaleThreshold = scaleThreshold;
            }
            return this;
        }

        public Builder setTimeout(int timeout) {
            // Floors the timeout at 1000, so 500 becomes 1000 while 2500 is kept as given.
            this.timeout = timeout < 1000 ? 1000 : timeout;
            return this;
        }

        public Builder setDetector(Detector detector) {
            this.detector = detector;
            return this;
        }

        /**
         * No range check is made; 0 or a negative count is stored unchanged.
         */
        public Builder setMinFaces(int minFaces) {
            this.minFaces = minFaces;
            return this;
        }

        public Builder setFlags(int flags) {
            this.flags = flags;
            return this;
        }

        public Builder setThreadCount(int count) {
            // Guarantees at least one thread: 0 or -4 becomes 1, while 4 stays 4.
            this.threadCount = count > 0 ? count : 1;
            return this;
        }

        public Builder setScale(float scale) {
            this.scale = scale;
            return this;
        }

        public Builder setMaxCount(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public Builder setPoolSize(float poolSize) {
            this.poolSize = poolSize;
            return this;
        }

        public Builder setRatio(int ratio) {
            this.ratio = ratio;
            return this;
        }

        public Builder setAlpha(float alpha) {
            this.alpha = alpha;
            return this;
        }

        public Builder setGamma(float gamma) {
            this.gamma = gamma;
            return this;
        }

        /**
         * Does not verify that a Detector or non-null Context was supplied; the config is built
         * from whatever values the Builder holds.
         */
        public DetectorConfig build() {
            return new DetectorConfig(this);
        }
    }
}
