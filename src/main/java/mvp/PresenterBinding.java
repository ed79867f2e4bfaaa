/*
 * Names the presenter class an MVP screen, fragment or dialog works with. The MVP base classes read
 * it from the class at run time and create that presenter for the view.
 */
package mvp;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface PresenterBinding {
    Class<?> value();
}
