package it.iol.mail.data.source.local.preferences;

import android.content.Context;

import inject.DependencyProvider;

import binding.DependencyFactory;

import json.JsonMapper;

/**
 * Keeps both providers unresolved; nothing is fetched until get() runs.
 */
public final class PreferencesDataSourceImpl_Factory implements DependencyFactory<PreferencesDataSourceImpl> {
  private final DependencyProvider<Context> contextProvider;

  private final DependencyProvider<JsonMapper> moshiProvider;

  public PreferencesDataSourceImpl_Factory(DependencyProvider<Context> contextProvider,
      DependencyProvider<JsonMapper> moshiProvider) {
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
  }

  public static PreferencesDataSourceImpl_Factory create(DependencyProvider<Context> contextProvider,
      DependencyProvider<JsonMapper> moshiProvider) {
    return new PreferencesDataSourceImpl_Factory(contextProvider, moshiProvider);
  }

  public static PreferencesDataSourceImpl newInstance(Context context, JsonMapper moshi) {
    return new PreferencesDataSourceImpl(context, moshi);
  }

  @Override
  public PreferencesDataSourceImpl get() {
    // Java evaluates arguments left to right, so the Context is obtained before the JsonMapper.
    // Each call returns a new PreferencesDataSourceImpl.
    return newInstance(contextProvider.get(), moshiProvider.get());
  }
}
