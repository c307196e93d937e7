/*
 * Assigns the eight injectable fields of an IOLContactsFragment. The constructor stores the
 * providers, and injectMembers queries them with one get per provider per call. Six values are set
 * through the static setters of the Android fragment base and of IOLRestFragment_MembersInjector,
 * for fields IOLContactsFragment inherits. The remaining two, the contact repository and the
 * tracker, are set through this class's own static setters.
 */
package it.iol.mail.ui.contacts;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.attachment.ContactImageLoader;
import it.iol.mail.util.FolderNameFormatter;

import it.iol.mail.data.repository.contact.ContactRepository;
import it.iol.mail.ui.base.IOLRestFragment_MembersInjector;
import it.telberio.mpa.tracker.Tracker;

import app.net.ConnectionChecker;

import com.squareup.moshi.Moshi;

public final class IOLContactsFragment_MembersInjector implements MembersInjector<IOLContactsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ContactImageLoader> contactImageBuilderProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<FolderNameFormatter> folderNameFormatterProvider;

  /**
   * Supplies the value stored in the inherited appReachability field.
   */
  private final Provider<ConnectionChecker> appReachabilityProvider;

  private final Provider<ContactRepository> contactRepositoryProvider;

  private final Provider<Tracker> trackerProvider;

  /**
   * Stores the providers without calling them, so building the injector does not create any
   * dependency.
   */
  public IOLContactsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ContactImageLoader> contactImageBuilderProvider, Provider<Moshi> moshiProvider,
      Provider<FolderNameFormatter> folderNameFormatterProvider,
      Provider<ConnectionChecker> appReachabilityProvider,
      Provider<ContactRepository> contactRepositoryProvider, Provider<Tracker> trackerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.contactImageBuilderProvider = contactImageBuilderProvider;
    this.moshiProvider = moshiProvider;
    this.folderNameFormatterProvider = folderNameFormatterProvider;
    this.appReachabilityProvider = appReachabilityProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<IOLContactsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ContactImageLoader> contactImageBuilderProvider, Provider<Moshi> moshiProvider,
      Provider<FolderNameFormatter> folderNameFormatterProvider,
      Provider<ConnectionChecker> appReachabilityProvider,
      Provider<ContactRepository> contactRepositoryProvider, Provider<Tracker> trackerProvider) {
    return new IOLContactsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, contactImageBuilderProvider, moshiProvider, folderNameFormatterProvider, appReachabilityProvider, contactRepositoryProvider, trackerProvider);
  }

  /**
   * Public and static so other code can set only this field; like injectTracker, it assigns the
   * value directly onto the instance.
   */
  public static void injectContactRepository(IOLContactsFragment instance,
      ContactRepository contactRepository) {
    instance.contactRepository = contactRepository;
  }

  public static void injectTracker(IOLContactsFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  /**
   * Inherited fields are filled before this fragment's own, starting with the Android injector, so
   * by the time contactRepository and tracker are set every base-class field is already assigned.
   */
  public void injectMembers(IOLContactsFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The view-model factory is routed through IOLRestFragment_MembersInjector here, unlike
    // ContactsFragment's injector, which uses BaseFragment_MembersInjector's setter.
    IOLRestFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    IOLRestFragment_MembersInjector.injectContactImageBuilder(instance, contactImageBuilderProvider.get());
    IOLRestFragment_MembersInjector.injectMoshi(instance, moshiProvider.get());
    IOLRestFragment_MembersInjector.injectFolderNameFormatter(instance, folderNameFormatterProvider.get());
    IOLRestFragment_MembersInjector.injectAppReachability(instance, appReachabilityProvider.get());
    injectContactRepository(instance, contactRepositoryProvider.get());
    injectTracker(instance, trackerProvider.get());
  }
}
