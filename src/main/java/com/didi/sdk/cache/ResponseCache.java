/*
 * Declares a keyed cache contract for responses, with a nested entry holding headers, body, etag,
 * request/response times and two expiry instants checked against the wall clock.
 */
package com.didi.sdk.cache;

import java.util.Collections;
import java.util.Map;

public interface ResponseCache {

    CacheEntry get(String key);

    void put(String key,CacheEntry entry);

    void remove(String key);

    void clear();

    void setStale(String key,boolean stale);

    void flush();


    class CacheEntry {
        public Map<String, String> headers = Collections.emptyMap();
        public long requestTime;
        public long responseTime;
        public long hardExpiry;
        public long softExpiry;
        public byte[] body;
        public String etag;


        public boolean isHardExpired() {
            // Strict less-than: an entry whose expiry equals the current millisecond still counts
            // as live.
            return this.hardExpiry < System.currentTimeMillis();
        }

        public boolean isSoftExpired() {
            return this.softExpiry < System.currentTimeMillis();
        }
    }
}
