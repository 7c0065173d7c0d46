/*
 * Declares the callback pair for a permission request and the immutable Permission value passed to
 * it; PermissionServiceManager calls exactly one of the two callback methods per request.
 */
package com.didi.sdk.business.api;

/**
 * 权限服务。
 */
public interface PermissionServiceProvider {

    /**
     * Told the outcome of a permission request.
     */
    interface RequestCallback {
        void onPermissionGranted(Permission permission);

        void onPermissionDenied(Permission permission);
    }

    /**
     * A requested permission, by its Android name.
     */
    class Permission {
        private final String name;

        public Permission(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
