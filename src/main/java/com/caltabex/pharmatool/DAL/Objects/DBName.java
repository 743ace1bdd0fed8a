/*
 * A field annotation kept at runtime so the mapping code can read each field's column name through
 * reflection.
 */
package com.caltabex.pharmatool.DAL.Objects;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.FIELD })
public @interface DBName {
	String dbname();
}
