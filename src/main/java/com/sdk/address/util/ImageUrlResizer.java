/*
 * Appends a fixed-size resize query to an image URL: for example "img.png", 100, 50 gives
 * "img.png?x-s3-process=image/resize,m_fixed,w_100,h_50", and an empty URL gives "".
 */
package com.sdk.address.util;

import com.didi.sdk.util.TextHelper;

/**
 * Image URL resize utility class.
 */
public class ImageUrlResizer {

    public static String buildResizedImageUrl(String originalUrl, int width, int height) {
        if (TextHelper.isEmpty(originalUrl)) {
            return "";
        }

        StringBuilder sb = new StringBuilder(originalUrl);
        sb.append("?x-s3-process=image/resize,m_fixed");
        sb.append(",w_").append(width);
        sb.append(",h_").append(height);
        return sb.toString();
    }
}
