/*
 * Declares a field annotation kept at runtime, so reflection can read the timeZone string that a
 * field is marked with.
 */
package com.caltabex.pharmatool.DAL.Objects;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(value = { ElementType.FIELD })
public @interface TimeZone {
	String timeZone();
}
