/*
 * Creates ContactListImageRepositoryImpl from an Android Context provider, resolving the Context
 * only when get is called and handing it to newInstance.
 */
package it.iol.mail.data.repository.image;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ContactListImageRepositoryImpl_Factory implements Factory<ContactListImageRepositoryImpl> {
  private final Provider<Context> contextProvider;

  public ContactListImageRepositoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ContactListImageRepositoryImpl_Factory create(Provider<Context> contextProvider) {
    return new ContactListImageRepositoryImpl_Factory(contextProvider);
  }

  public static ContactListImageRepositoryImpl newInstance(Context context) {
    return new ContactListImageRepositoryImpl(context);
  }

  @Override
  public ContactListImageRepositoryImpl get() {
    // Produces a new repository on each call; the Context is taken from the provider every time
    // rather than held by the factory.
    return newInstance(contextProvider.get());
  }
}
