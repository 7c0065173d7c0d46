/*
 * Creates and caches one object per class through its no-argument constructor, so repeated
 * getInstance calls return the same object until removeInstance or clear drops it.
 */
package com.kf.universal.base.instance;

import java.lang.reflect.Constructor;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Object Instance Registry
 */
public class InstanceRegistry {
    private static final ConcurrentHashMap<Class<?>, Object> instances = new ConcurrentHashMap<>();

    @SuppressWarnings("unchecked")
    public static <T> T getInstance(Class<T> cls) {
        T instance = (T) instances.get(cls);
        if (instance != null) {
            return instance;
        }
        // Locking on the Class lets one thread build the instance, and the second lookup returns
        // one stored while this thread waited.
        synchronized (cls) {
            instance = (T) instances.get(cls);
            if (instance != null) {
                return instance;
            }
            try {
                Constructor<T> constructor = cls.getDeclaredConstructor();
                constructor.setAccessible(true);
                instance = constructor.newInstance();
                instances.put(cls, instance);
            } catch (Exception ignored) {
            }
            return instance;
        }
    }

    public static void removeInstance(Class<?> cls) {
        instances.remove(cls);
    }

    public static void clear() {
        instances.clear();
    }
}
