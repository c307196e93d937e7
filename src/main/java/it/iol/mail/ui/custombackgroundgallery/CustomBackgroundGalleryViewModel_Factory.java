/*
 * Supplies CustomBackgroundGalleryViewModel instances whose only dependency is the Application. On
 * each get() call the Application is read from the provider and passed to newInstance, which calls
 * the constructor; create and newInstance let callers build the factory or the view model
 * directly.
 */
package it.iol.mail.ui.custombackgroundgallery;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CustomBackgroundGalleryViewModel_Factory implements Factory<CustomBackgroundGalleryViewModel> {
  private final Provider<Application> applicationProvider;

  public CustomBackgroundGalleryViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CustomBackgroundGalleryViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static CustomBackgroundGalleryViewModel_Factory create(
      Provider<Application> applicationProvider) {
    return new CustomBackgroundGalleryViewModel_Factory(applicationProvider);
  }

  public static CustomBackgroundGalleryViewModel newInstance(Application application) {
    return new CustomBackgroundGalleryViewModel(application);
  }
}
