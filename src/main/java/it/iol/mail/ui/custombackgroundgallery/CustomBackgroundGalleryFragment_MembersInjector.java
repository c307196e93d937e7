/*
 * Fills the injectable fields of a CustomBackgroundGalleryFragment from three providers kept in
 * final fields. injectMembers reads each provider once per call and sets the Android injector
 * through the DaggerFragment helper, the ViewModel factory through the BaseFragment helper, and
 * then the tracker through injectTracker. create and the constructor take the providers in that
 * same order, and injectTracker is public and static, so a tracker can be assigned without a
 * provider.
 */
package it.iol.mail.ui.custombackgroundgallery;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import it.iol.mail.ui.base.BaseFragment_MembersInjector;
import it.telberio.mpa.tracker.Tracker;

public final class CustomBackgroundGalleryFragment_MembersInjector implements MembersInjector<CustomBackgroundGalleryFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Tracker> trackerProvider;

  public CustomBackgroundGalleryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Tracker> trackerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<CustomBackgroundGalleryFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Tracker> trackerProvider) {
    return new CustomBackgroundGalleryFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, trackerProvider);
  }

  @Override
  public void injectMembers(CustomBackgroundGalleryFragment instance) {
    // The shared base-class fields are set before the fragment's own tracker field, which is the
    // same order the ConversationFragment injector uses.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectTracker(CustomBackgroundGalleryFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }
}
