package it.telberio.mail.services.core.di

import javax.inject.Scope

/**
 * One instance per services library component.
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class LibraryScoped
