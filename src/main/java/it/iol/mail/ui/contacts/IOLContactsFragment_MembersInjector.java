package it.iol.mail.ui.contacts;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.f_2;

import di.b_2;

import dp.a_2;

import app.attachment.ContactImageLoader;
import helper.FolderNameFormatter;

import it.iol.mail.data.repository.contact.ContactRepository;
import it.iol.mail.ui.base.IOLRestFragment_MembersInjector;
import it.telberio.mpa.tracker.Tracker;

import app.net.ConnectionChecker;

import wh.d0_2;

/**
 * Injects eight members into an IOLContactsFragment in class-chain order. The android injector
 * comes first. Next come the five members set through IOLRestFragment_MembersInjector, and last
 * the two fields declared on IOLContactsFragment.
 */
public final class IOLContactsFragment_MembersInjector implements b_2<IOLContactsFragment> {
  private final a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final a_2<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final a_2<ContactImageLoader> contactImageBuilderProvider;

  private final a_2<d0_2> moshiProvider;

  private final a_2<FolderNameFormatter> folderNameFormatterProvider;

  private final a_2<ConnectionChecker> appReachabilityProvider;

  private final a_2<ContactRepository> contactRepositoryProvider;

  private final a_2<Tracker> trackerProvider;

  public IOLContactsFragment_MembersInjector(
      a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      a_2<ViewModelProvider.Factory> viewModelFactoryProvider,
      a_2<ContactImageLoader> contactImageBuilderProvider, a_2<d0_2> moshiProvider,
      a_2<FolderNameFormatter> folderNameFormatterProvider,
      a_2<ConnectionChecker> appReachabilityProvider,
      a_2<ContactRepository> contactRepositoryProvider, a_2<Tracker> trackerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.contactImageBuilderProvider = contactImageBuilderProvider;
    this.moshiProvider = moshiProvider;
    this.folderNameFormatterProvider = folderNameFormatterProvider;
    this.appReachabilityProvider = appReachabilityProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.trackerProvider = trackerProvider;
  }

  public static b_2<IOLContactsFragment> create(
      a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      a_2<ViewModelProvider.Factory> viewModelFactoryProvider,
      a_2<ContactImageLoader> contactImageBuilderProvider, a_2<d0_2> moshiProvider,
      a_2<FolderNameFormatter> folderNameFormatterProvider,
      a_2<ConnectionChecker> appReachabilityProvider,
      a_2<ContactRepository> contactRepositoryProvider, a_2<Tracker> trackerProvider) {
    return new IOLContactsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, contactImageBuilderProvider, moshiProvider, folderNameFormatterProvider, appReachabilityProvider, contactRepositoryProvider, trackerProvider);
  }

  /**
   * These are plain field writes, so contactRepository and tracker must stay non-private and
   * reachable from this package. Neither argument is checked for null.
   */
  public static void injectContactRepository(IOLContactsFragment instance,
      ContactRepository contactRepository) {
    instance.contactRepository = contactRepository;
  }

  public static void injectTracker(IOLContactsFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  public void injectMembers(Object instance) {
    // A wrong argument type fails here with ClassCastException, before any provider is called.
    injectMembers((IOLContactsFragment) instance);
  }

  /**
   * Each call takes one fresh get() from all eight providers, and none is cached here. No write
   * reads another field, so reordering the lines changes only the order of the get() calls.
   */
  public void injectMembers(IOLContactsFragment instance) {
    f_2.a(instance, androidInjectorProvider.get());
    IOLRestFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    IOLRestFragment_MembersInjector.injectContactImageBuilder(instance, contactImageBuilderProvider.get());
    IOLRestFragment_MembersInjector.injectMoshi(instance, moshiProvider.get());
    IOLRestFragment_MembersInjector.injectFolderNameFormatter(instance, folderNameFormatterProvider.get());
    IOLRestFragment_MembersInjector.injectAppReachability(instance, appReachabilityProvider.get());
    injectContactRepository(instance, contactRepositoryProvider.get());
    injectTracker(instance, trackerProvider.get());
  }
}
