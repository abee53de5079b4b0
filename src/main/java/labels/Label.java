/*
 * Runtime-retained annotation holding one required string value and a boolean flag that is false
 * unless set.
 */
package labels;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Label {
    String value();

    boolean allowUnsafeNonAsciiValues() default false;
}
