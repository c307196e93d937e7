/*
 * Fills the injected fields of an IOLSearchAdvancedTabsFragment from seven javax.inject providers
 * kept since construction. Each injectMembers call fetches one value from every provider and
 * assigns it. The android injector goes through the DaggerFragment helper, five base-fragment
 * fields go through IOLRestFragment_MembersInjector, and the tracker goes through this class's own
 * static helper. Because the providers are asked again on every call, whether two fragments share
 * an object depends on how each dependency is bound.
 */
package it.iol.mail.ui.advancedsearch;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import app.attachment.ContactImageLoader;
import it.iol.mail.util.FolderNameFormatter;

import app.net.ConnectionChecker;

import it.iol.mail.ui.base.IOLRestFragment_MembersInjector;
import it.telberio.mpa.tracker.Tracker;

import javax.inject.Provider;

import com.squareup.moshi.Moshi;

public final class IOLSearchAdvancedTabsFragment_MembersInjector implements MembersInjector<IOLSearchAdvancedTabsFragment> {
  /**
   * Providers are only stored here, so no dependency is created before injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ContactImageLoader> contactImageBuilderProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<FolderNameFormatter> folderNameFormatterProvider;

  private final Provider<ConnectionChecker> appReachabilityProvider;

  private final Provider<Tracker> trackerProvider;

  public IOLSearchAdvancedTabsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ContactImageLoader> contactImageBuilderProvider,
      Provider<Moshi> moshiProvider,
      Provider<FolderNameFormatter> folderNameFormatterProvider,
      Provider<ConnectionChecker> appReachabilityProvider,
      Provider<Tracker> trackerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.contactImageBuilderProvider = contactImageBuilderProvider;
    this.moshiProvider = moshiProvider;
    this.folderNameFormatterProvider = folderNameFormatterProvider;
    this.appReachabilityProvider = appReachabilityProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Static entry point with the same parameter order as the constructor, returned as the
   * MembersInjector interface.
   */
  public static MembersInjector<IOLSearchAdvancedTabsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ContactImageLoader> contactImageBuilderProvider, Provider<Moshi> moshiProvider,
      Provider<FolderNameFormatter> folderNameFormatterProvider,
      Provider<ConnectionChecker> appReachabilityProvider,
      Provider<Tracker> trackerProvider) {
    return new IOLSearchAdvancedTabsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, contactImageBuilderProvider, moshiProvider, folderNameFormatterProvider, appReachabilityProvider, trackerProvider);
  }

  /**
   * The fragment must be non-null. Each provider's get is called once per invocation, in the order
   * of the lines below, with the base-fragment fields set before the tracker.
   */
  @Override
  public void injectMembers(IOLSearchAdvancedTabsFragment instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    IOLRestFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    IOLRestFragment_MembersInjector.injectContactImageBuilder(instance, contactImageBuilderProvider.get());
    IOLRestFragment_MembersInjector.injectMoshi(instance, moshiProvider.get());
    IOLRestFragment_MembersInjector.injectFolderNameFormatter(instance, folderNameFormatterProvider.get());
    IOLRestFragment_MembersInjector.injectAppReachability(instance, appReachabilityProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * Writes the tracker field declared on this fragment, so that field must be reachable from this
   * package. Being public and static, it can also set a tracker without going through a provider.
   */
  public static void injectTracker(IOLSearchAdvancedTabsFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }
}
