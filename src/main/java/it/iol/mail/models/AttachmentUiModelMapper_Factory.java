/*
 * Wraps a single Android Context provider. On each get() it reads the provider and builds a new
 * AttachmentUiModelMapper through newInstance. create only stores the provider, so no Context is
 * requested until get() runs.
 */
package it.iol.mail.models;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AttachmentUiModelMapper_Factory implements Factory<AttachmentUiModelMapper> {
  private final Provider<Context> contextProvider;

  public AttachmentUiModelMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AttachmentUiModelMapper get() {
    return newInstance(contextProvider.get());
  }

  public static AttachmentUiModelMapper_Factory create(Provider<Context> contextProvider) {
    return new AttachmentUiModelMapper_Factory(contextProvider);
  }

  public static AttachmentUiModelMapper newInstance(Context context) {
    return new AttachmentUiModelMapper(context);
  }
}
