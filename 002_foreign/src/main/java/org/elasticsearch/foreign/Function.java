/*
 * Source-only method annotation carrying one required string value; it is discarded at compile
 * time, so it is absent from class files.
 */
package org.elasticsearch.foreign;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.METHOD)
public @interface Function {
    String value();
}
