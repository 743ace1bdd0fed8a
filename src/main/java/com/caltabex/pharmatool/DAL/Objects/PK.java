/*
 * Marks key fields: RUNTIME retention lets reflection read it while the app runs, and the FIELD
 * target allows it only on fields.
 */
package com.caltabex.pharmatool.DAL.Objects;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PK {

}
