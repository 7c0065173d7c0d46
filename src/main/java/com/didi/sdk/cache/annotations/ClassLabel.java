/*
 * Type-level annotation carrying one string, default empty, kept at runtime so reflection can read
 * it.
 */
package com.didi.sdk.cache.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(value = {ElementType.TYPE})
public @interface ClassLabel {
    public String value() default "";
}
