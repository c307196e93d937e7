package it.iol.mail.di.send;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * One instance per SendActivity subcomponent.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface SendScope {}
