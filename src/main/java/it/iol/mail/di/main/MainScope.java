package it.iol.mail.di.main;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * One instance per MainActivity subcomponent.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface MainScope {}
