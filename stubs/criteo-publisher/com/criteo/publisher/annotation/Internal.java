/*
 * Stand-in for the Criteo publisher SDK (com.criteo.publisher:criteo-publisher-sdk), which this
 * build cannot fetch. Only the members this app uses. Marks members meant for Criteo's own
 * adapters; it carries no behaviour.
 */
package com.criteo.publisher.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Internal {
    String value() default "";
}
