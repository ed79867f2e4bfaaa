/*
 * Marks a method as a receiver of CoreManager notifications for one ICoreClient interface: when a
 * core notifies coreClientClass with the method's name, CoreManager calls the marked method on
 * every registered object carrying it.
 */
package com.pelridor.xchat_framework.coremanager;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface CoreEvent {
    Class<?> coreClientClass();
}
