/*
 * Builds MessagesManager objects for a Dagger graph: the stored Context provider is read on each
 * get call, and the static newInstance lets callers build one straight from a Context without any
 * provider.
 */
package it.iol.mail.data.source.local.objects;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MessagesManager_Factory implements Factory<MessagesManager> {
  private final Provider<Context> contextProvider;

  public MessagesManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MessagesManager_Factory create(Provider<Context> contextProvider) {
    return new MessagesManager_Factory(contextProvider);
  }

  public static MessagesManager newInstance(Context context) {
    return new MessagesManager(context);
  }

  @Override
  public MessagesManager get() {
    return newInstance(contextProvider.get());
  }
}
