/*
 * Converts between Java maps and lists and org.json objects and arrays. toJsonString is the entry
 * point: it hands a non-empty map to toJsonObject, which recurses through itself for nested maps
 * and through toJsonArray for nested lists. toMap and toList walk the reverse direction with the
 * same recursion. Only strings, the four boxed number types, maps and lists cross in either
 * direction; any other value is left out.
 */
package com.didichuxing.afanty.twohundredthirtysixpqcjznzxy.twohundredthirtysixbhbfkem;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonUtil {

    /**
     * Null gives "" and an empty map gives "{}" without building anything. Any Throwable during
     * conversion also gives "", such as a ClassCastException when the top-level map has a key that
     * is not a String.
     */
    public static String toJsonString(final Map<String, Object> map) {
        if (map == null) {
            return "";
        } else if (map.size() == 0) {
            return "{}";
        } else {
            try {
                return toJsonObject(map).toString();
            } catch (Throwable ignore) {
                return "";
            }
        }
    }

    /**
     * Values of other types, such as Boolean, null or arrays, are dropped silently. Each key has
     * its own try, so a value that fails, for example a NaN Double that JSONObject.put rejects,
     * costs only that key.
     */
    private static JSONObject toJsonObject(final Map<String, Object> map) {
        JSONObject jsonObject = new JSONObject();
        for (String key : map.keySet()) {
            try {
                Object value = map.get(key);
                if (value instanceof String) {
                    jsonObject.put(key, value);
                } else if (value instanceof Integer) {
                    jsonObject.put(key, value);
                } else if (value instanceof Long) {
                    jsonObject.put(key, value);
                } else if (value instanceof Float) {
                    jsonObject.put(key, value);
                } else if (value instanceof Double) {
                    jsonObject.put(key, value);
                } else if (value instanceof Map) {
                    // The unchecked casts are not verified; a nested map with a key that is not a
                    // String throws inside this key's try, so only this key is dropped.
                    jsonObject.put(key, toJsonObject((Map<String, Object>) value));
                } else if (value instanceof List) {
                    jsonObject.put(key, toJsonArray((List<Object>) value));
                }
            } catch (Exception ignore) {
            }
        }
        return jsonObject;
    }

    /**
     * Has no try of its own, so an exception from an element goes up to the nearest per-key catch
     * in toJsonObject and that whole key is lost. Unsupported elements are skipped and later ones
     * move down: ["a", true, 3] becomes ["a",3].
     */
    private static JSONArray toJsonArray(final List<Object> objectList) {
        JSONArray jsonArray = new JSONArray();
        for (Object value : objectList) {
            if (value instanceof String) {
                jsonArray.put(value);
            } else if (value instanceof Integer) {
                jsonArray.put(value);
            } else if (value instanceof Long) {
                jsonArray.put(value);
            } else if (value instanceof Float) {
                jsonArray.put(value);
            } else if (value instanceof Double) {
                jsonArray.put(value);
            } else if (value instanceof Map) {
                jsonArray.put(toJsonObject((Map<String, Object>) value));
            } else if (value instanceof List) {
                jsonArray.put(toJsonArray((List<Object>) value));
            }
        }
        return jsonArray;
    }

    /**
     * Rebuilds a HashMap from a JSONObject, recursing into nested objects and arrays; Boolean
     * values and JSONObject.NULL are not kept, and a key whose read throws is skipped.
     */
    private static Map<String, Object> toMap(JSONObject jsonObject) {
        Map<String, Object> map = new HashMap<String, Object>();
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            try {
                String key = keys.next();
                Object value = jsonObject.get(key);

                if (value instanceof String) {
                    map.put(key, value);
                } else if (value instanceof Integer) {
                    map.put(key, value);
                } else if (value instanceof Long) {
                    map.put(key, value);
                } else if (value instanceof Float) {
                    map.put(key, value);
                } else if (value instanceof Double) {
                    map.put(key, value);
                } else if (value instanceof JSONObject) {
                    map.put(key, toMap((JSONObject) value));
                } else if (value instanceof JSONArray) {
                    map.put(key, toList((JSONArray) value));
                }
            } catch (Exception ignore) {
            }
        }
        return map;
    }

    /**
     * Builds a LinkedList in array order; as in toJsonArray, skipped elements shift later ones
     * down, and an element whose read throws is skipped too.
     */
    private static List<Object> toList(JSONArray jsonArray) {
        List<Object> objectList = new LinkedList<Object>();
        int size = jsonArray.length();
        for (int i = 0; i < size; ++i) {
            try {
                Object value = jsonArray.get(i);
                if (value instanceof String) {
                    objectList.add(value);
                } else if (value instanceof Integer) {
                    objectList.add(value);
                } else if (value instanceof Long) {
                    objectList.add(value);
                } else if (value instanceof Float) {
                    objectList.add(value);
                } else if (value instanceof Double) {
                    objectList.add(value);
                } else if (value instanceof JSONObject) {
                    objectList.add(toMap((JSONObject) value));
                } else if (value instanceof JSONArray) {
                    objectList.add(toList((JSONArray) value));
                }
            } catch (Exception ignore) {
            }
        }
        return objectList;
    }
}
