/*
 * Binds ViewModelFactory as the ViewModelProvider.Factory for any module that extends this one.
 */
package it.telberio.mail.services.di

import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module

@Module
abstract class BaseFactory {
    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
