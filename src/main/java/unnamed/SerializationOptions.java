/*
 * Runtime-visible field annotation with two flags, both defaulting to true, that control
 * serialization and deserialization of that field.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface SerializationOptions {

    boolean serialize() default true;

    boolean deserialize() default true;

}
