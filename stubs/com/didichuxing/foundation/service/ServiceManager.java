// Stand-in for the service-discovery SDK: finds a service's implementation with
// java.util.ServiceLoader (META-INF/services), the first one found, or none.
package com.didichuxing.foundation.service;

import java.util.Iterator;
import java.util.ServiceLoader;

public final class ServiceManager {

    private ServiceManager() {
    }

    public static <S> ServiceLoaderHolder<S> getService(Class<S> type) {
        return new ServiceLoaderHolder<>(type);
    }

    public static final class ServiceLoaderHolder<S> {

        private final Class<S> type;

        ServiceLoaderHolder(Class<S> type) {
            this.type = type;
        }

        /** The first implementation listed for the type, or null when there is none. */
        public S getInstance() {
            Iterator<S> it = ServiceLoader.load(type).iterator();
            return it.hasNext() ? it.next() : null;
        }
    }
}
