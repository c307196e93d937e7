package it.iol.mail.di.compose;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import it.iol.mail.util.ContactPhotoHelper;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ComposeModule_ProvideContactPhotoHelperFactory implements Factory<ContactPhotoHelper> {
  public final Provider<Context> contextProvider;

  public ComposeModule_ProvideContactPhotoHelperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  // Builds a new ContactPhotoHelper on every call. Any caching has to come from a scope wrapping
  // this factory.
  @Override
  public ContactPhotoHelper get() {
    Context context = contextProvider.get();
    return new ContactPhotoHelper(context);
  }
}
