/*
 * Runtime-retained method annotation carrying a URL suffix string, which reflection can read from
 * annotated methods.
 */
package app.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ApiSuffix {
    String suffixUrl();
}
