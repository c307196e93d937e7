/*
 * Fills the injectable fields of a RecoverPasswordFragment from seven providers. injectMembers
 * sets the Android injector first. Five values then go through IOLRestFragment_MembersInjector's
 * static setters, and the tracker, the one field this fragment declares, comes last. The
 * constructor and create take the providers in one fixed order, and callers must keep to it.
 */
package it.iol.mail.ui.recoverpassword;

import androidx.lifecycle.ViewModelProvider;

import com.squareup.moshi.Moshi;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import app.attachment.ContactImageLoader;
import it.iol.mail.util.FolderNameFormatter;

import app.net.ConnectionChecker;

import it.iol.mail.ui.base.IOLRestFragment_MembersInjector;
import it.telberio.mpa.tracker.Tracker;

public final class RecoverPasswordFragment_MembersInjector implements MembersInjector<RecoverPasswordFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * The provider holds a ContactImageLoader, but it feeds the setter called
   * injectContactImageBuilder.
   */
  private final Provider<ContactImageLoader> contactImageBuilderProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<FolderNameFormatter> folderNameFormatterProvider;

  /**
   * This ConnectionChecker provider feeds injectAppReachability.
   */
  private final Provider<ConnectionChecker> appReachabilityProvider;

  private final Provider<Tracker> trackerProvider;

  public RecoverPasswordFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ContactImageLoader> contactImageBuilderProvider, Provider<Moshi> moshiProvider,
      Provider<FolderNameFormatter> folderNameFormatterProvider,
      Provider<ConnectionChecker> appReachabilityProvider, Provider<Tracker> trackerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.contactImageBuilderProvider = contactImageBuilderProvider;
    this.moshiProvider = moshiProvider;
    this.folderNameFormatterProvider = folderNameFormatterProvider;
    this.appReachabilityProvider = appReachabilityProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<RecoverPasswordFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ContactImageLoader> contactImageBuilderProvider, Provider<Moshi> moshiProvider,
      Provider<FolderNameFormatter> folderNameFormatterProvider,
      Provider<ConnectionChecker> appReachabilityProvider, Provider<Tracker> trackerProvider) {
    return new RecoverPasswordFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, contactImageBuilderProvider, moshiProvider, folderNameFormatterProvider, appReachabilityProvider, trackerProvider);
  }

  @Override
  public void injectMembers(RecoverPasswordFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // These five fields are written through the base fragment's injector, so adding or removing a
    // field there also means changing this sequence and the constructor.
    IOLRestFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    IOLRestFragment_MembersInjector.injectContactImageBuilder(instance, contactImageBuilderProvider.get());
    IOLRestFragment_MembersInjector.injectMoshi(instance, moshiProvider.get());
    IOLRestFragment_MembersInjector.injectFolderNameFormatter(instance, folderNameFormatterProvider.get());
    IOLRestFragment_MembersInjector.injectAppReachability(instance, appReachabilityProvider.get());
    // The tracker is assigned last, after every inherited field is already set.
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectTracker(RecoverPasswordFragment instance, Tracker tracker) {
    // Stored as given; a null tracker passes through with no check.
    instance.tracker = tracker;
  }
}
