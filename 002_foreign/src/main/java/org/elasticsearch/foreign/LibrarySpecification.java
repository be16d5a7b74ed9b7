package org.elasticsearch.foreign;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Source retention keeps this out of class files; it is only readable from source.
 */
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
public @interface LibrarySpecification {

    /**
     * The name of the target library to load.
     */
    String name() default "";

    /**
     * Empty by default, so the library is considered available on every platform.
     */
    Platform[] unavailableOn() default {};

}
