package it.iol.mail.di.pin;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * One instance per PinActivity subcomponent.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PinScope {}
