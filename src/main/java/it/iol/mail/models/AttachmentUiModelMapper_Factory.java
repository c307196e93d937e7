package it.iol.mail.models;

import android.content.Context;

import dp.a_2;

import fi.c_2;

/**
 * Single-dependency factory: one Context in, and a new AttachmentUiModelMapper out on every get().
 */
public final class AttachmentUiModelMapper_Factory implements c_2<AttachmentUiModelMapper> {
  private final a_2<Context> contextProvider;

  public AttachmentUiModelMapper_Factory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AttachmentUiModelMapper get() {
    return newInstance(contextProvider.get());
  }

  public static AttachmentUiModelMapper_Factory create(a_2<Context> contextProvider) {
    return new AttachmentUiModelMapper_Factory(contextProvider);
  }

  public static AttachmentUiModelMapper newInstance(Context context) {
    return new AttachmentUiModelMapper(context);
  }
}
