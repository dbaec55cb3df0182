/*
 * Stands in for LitePal's @Column (LitePal is not served by the package registry).
 * DataSupport leaves a field marked ignore = true out of its table. The id column is always the
 * INTEGER PRIMARY KEY, so unique and defaultValue, given only on ids, add nothing to it.
 */
package org.litepal.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Column {
    boolean unique() default false;

    String defaultValue() default "";

    boolean ignore() default false;
}
