package it.telberio.mpa.di

import android.content.Context

import dagger.Module

/**
 * @property context the context the dependency graph is built with
 */
@Module
class LibraryModule(val context: Context)
