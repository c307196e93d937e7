package it.iol.mail.di.splash;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * One instance per SplashActivity subcomponent.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface SplashScope {}
