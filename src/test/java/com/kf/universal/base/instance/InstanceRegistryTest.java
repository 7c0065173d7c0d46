/*
 * Checks several shared rules in one place: InstanceRegistry keeping one instance per class,
 * ResponseCache.CacheEntry expiry, JsonUtils.fromJson2 on empty and malformed input, and
 * FeedbackConfig keeping its own copy of the extra params.
 */
package com.kf.universal.base.instance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.didi.map.sdk.assistant.action.JsonUtils;
import com.didi.sdk.cache.ResponseCache;
import com.didichuxing.afanty.twohundredthirtysixpqcjznzxy.FeedbackConfig;
import com.google.gson.JsonSyntaxException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** The small rules of the shared pieces: registry, cache expiry, JSON, transformations, config. */
@RunWith(RobolectricTestRunner.class)
public class InstanceRegistryTest {

    /**
     * The private constructor shows the registry can create instances through a private
     * no-argument constructor.
     */
    static class Single {
        private Single() {
        }
    }

    /**
     * With no no-argument constructor, the registry returns null instead of throwing.
     */
    static class NoDefault {
        NoDefault(int x) {
        }
    }

    @Test
    public void oneInstancePerClassUntilRemoved() {
        Single first = InstanceRegistry.getInstance(Single.class);
        assertSame(first, InstanceRegistry.getInstance(Single.class));
        assertNull(InstanceRegistry.getInstance(NoDefault.class));
        // After removal, the next getInstance creates a new object.
        InstanceRegistry.removeInstance(Single.class);
        assertNotSame(first, InstanceRegistry.getInstance(Single.class));
    }

    @Test
    public void cacheEntryExpiry() {
        // A freshly built entry counts as both hard- and soft-expired.
        ResponseCache.CacheEntry entry = new ResponseCache.CacheEntry();
        assertTrue(entry.isHardExpired());
        assertTrue(entry.isSoftExpired());
        // A future hard expiry combined with a past soft expiry shows that the two checks are
        // independent.
        entry.hardExpiry = System.currentTimeMillis() + 60_000;
        entry.softExpiry = System.currentTimeMillis() - 1;
        assertFalse(entry.isHardExpired());
        assertTrue(entry.isSoftExpired());
    }

    @Test
    public void smallRules() {
        // An empty string gives null, while malformed JSON throws JsonSyntaxException instead of
        // returning null.
        assertNull(JsonUtils.fromJson2("", Map.class));
        assertEquals("v", JsonUtils.fromJson2("{\"k\":\"v\"}", Map.class).get("k"));
        assertThrows(JsonSyntaxException.class, () -> JsonUtils.fromJson2("{k:", Map.class));

        Map<String, Object> params = new HashMap<>();
        params.put("a", 1);
        FeedbackConfig.setExtraParams(params);
        // Adding "b" after setExtraParams leaves the stored params at {a=1}. Passing null
        // afterwards gives an empty map, not null.
        params.put("b", 2);
        assertEquals(Map.of("a", 1), FeedbackConfig.getExtraParams());
        FeedbackConfig.setExtraParams(null);
        assertTrue(FeedbackConfig.getExtraParams().isEmpty());
    }
}
