/*
 * Keeps one "feedback" directory under the app cache dir in a static field; getDir returns null
 * until initDir runs with a non-null context.
 */
package com.didichuxing.afanty.twohundredthirtysixpqcjznzxy.twohundredthirtysixbhbfkem;

import android.content.Context;

import java.io.File;

public class FeedbackDirs {

    private static File dir;// 根目录

    public static void initDir(Context context) {

        // A null context leaves any earlier directory unchanged.
        if (context == null) {
            return;
        }

        File cacheDir = context.getCacheDir();

        dir = new File(cacheDir, "feedback");
        ensureDir(dir);
    }

    public static File getDir() {
        return dir;
    }

    public static void ensureDir(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
}
