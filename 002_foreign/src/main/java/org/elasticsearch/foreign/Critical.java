package org.elasticsearch.foreign;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Source retention: the marker is gone after compilation, so nothing can read it at runtime.
 */
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.METHOD)
public @interface Critical {

    /**
     * The semantic adapter to use as a fallback.
     */
    Class<?> fallbackAdapter();
}
