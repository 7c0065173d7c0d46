/*
 * Member-less marker for fields, parameters and local variables, retained at runtime, though
 * local-variable annotations never reach reflection.
 */
package com.didi.sdk.cache.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(value = {ElementType.FIELD, ElementType.PARAMETER, ElementType.LOCAL_VARIABLE })
public @interface VariableAnnotation {
}
