package it.iol.mail.di.compose;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import app.attachment.MapHolder;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ComposeModule_ProvideContactPhotoHelperFactory implements Factory<MapHolder> {
  public final Provider<Context> contextProvider;

  public ComposeModule_ProvideContactPhotoHelperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  // Builds a new contact photo helper (MapHolder) on every call. Any caching has to come from a scope wrapping
  // this factory.
  @Override
  public MapHolder get() {
    Context context = contextProvider.get();
    return new MapHolder();
  }
}
