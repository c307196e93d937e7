package it.iol.mail.di.compose;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * One instance per ComposeActivity subcomponent.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ComposeScope {}
