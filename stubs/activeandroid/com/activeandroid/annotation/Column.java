/*
 * Stand-in for ActiveAndroid's com.activeandroid.annotation.Column (not the vendor's code): marks a
 * field of a Model as a column, named as the field.
 */
package com.activeandroid.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Column {
}
