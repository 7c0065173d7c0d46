/*
 * Type-level marker annotation without members, retained at runtime so reflection can detect it on
 * a class.
 */
package com.didi.sdk.cache.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(value = RetentionPolicy.RUNTIME)
@Target(value = {ElementType.TYPE})
public @interface TypeMarker {
}
