package it.iol.mail.data.repository.image;

import android.content.Context;

import dp.a_2;

import fi.c_2;

/**
 * Depends only on a Context, which is supplied through a provider and resolved on each get().
 */
public final class ContactListImageRepositoryImpl_Factory implements c_2<ContactListImageRepositoryImpl> {
  private final a_2<Context> contextProvider;

  public ContactListImageRepositoryImpl_Factory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ContactListImageRepositoryImpl_Factory create(a_2<Context> contextProvider) {
    return new ContactListImageRepositoryImpl_Factory(contextProvider);
  }

  public static ContactListImageRepositoryImpl newInstance(Context context) {
    return new ContactListImageRepositoryImpl(context);
  }

  @Override
  public ContactListImageRepositoryImpl get() {
    // There is no caching: every call constructs a separate repository.
    return newInstance(contextProvider.get());
  }
}
