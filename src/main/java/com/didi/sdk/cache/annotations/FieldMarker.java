/*
 * Field-only marker annotation without members; CLASS retention keeps it out of runtime
 * reflection.
 */
package com.didi.sdk.cache.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(value = ElementType.FIELD)
public @interface FieldMarker {
}
