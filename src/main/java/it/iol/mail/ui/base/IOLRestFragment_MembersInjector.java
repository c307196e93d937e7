/*
 * Fills the six injected fields of an IOLRestFragment from providers. injectMembers sets the
 * android injector through the DaggerFragment injector and then, through this class's static
 * setters, the view-model factory, contact image loader, Moshi, folder name formatter and
 * connection checker. IOLAttachmentPreviewFragment's injector calls the same static setters, so
 * that subclass gets these fields by the same route.
 */
package it.iol.mail.ui.base;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.attachment.ContactImageLoader;
import it.iol.mail.util.FolderNameFormatter;
import app.net.ConnectionChecker;

import com.squareup.moshi.Moshi;

public final class IOLRestFragment_MembersInjector implements MembersInjector<IOLRestFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Provides a ContactImageLoader for the field named contactImageBuilder.
   */
  private final Provider<ContactImageLoader> contactImageBuilderProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<FolderNameFormatter> folderNameFormatterProvider;

  /**
   * Provides a ConnectionChecker for the field named appReachability.
   */
  private final Provider<ConnectionChecker> appReachabilityProvider;

  public IOLRestFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ContactImageLoader> contactImageBuilderProvider, Provider<Moshi> moshiProvider,
      Provider<FolderNameFormatter> folderNameFormatterProvider,
      Provider<ConnectionChecker> appReachabilityProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.contactImageBuilderProvider = contactImageBuilderProvider;
    this.moshiProvider = moshiProvider;
    this.folderNameFormatterProvider = folderNameFormatterProvider;
    this.appReachabilityProvider = appReachabilityProvider;
  }

  /**
   * Stores the providers only; each is resolved once per later injectMembers call.
   */
  public static MembersInjector<IOLRestFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ContactImageLoader> contactImageBuilderProvider, Provider<Moshi> moshiProvider,
      Provider<FolderNameFormatter> folderNameFormatterProvider,
      Provider<ConnectionChecker> appReachabilityProvider) {
    return new IOLRestFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, contactImageBuilderProvider, moshiProvider, folderNameFormatterProvider, appReachabilityProvider);
  }

  /**
   * Each static setter assigns one field directly with no null check, so the fields must be
   * visible from this package; subclass injectors in other packages reach them only through these
   * methods.
   */
  public static void injectAppReachability(IOLRestFragment instance,
      ConnectionChecker appReachability) {
    instance.appReachability = appReachability;
  }

  public static void injectContactImageBuilder(IOLRestFragment instance,
      ContactImageLoader contactImageBuilder) {
    instance.contactImageBuilder = contactImageBuilder;
  }

  public static void injectFolderNameFormatter(IOLRestFragment instance,
      FolderNameFormatter folderNameFormatter) {
    instance.folderNameFormatter = folderNameFormatter;
  }

  public static void injectMoshi(IOLRestFragment instance, Moshi moshi) {
    instance.moshi = moshi;
  }

  public static void injectViewModelFactory(IOLRestFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(IOLRestFragment instance) {
    // Android injector first, then the five fragment fields; every provider is queried on each
    // call, so injecting twice replaces all six values.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectContactImageBuilder(instance, contactImageBuilderProvider.get());
    injectMoshi(instance, moshiProvider.get());
    injectFolderNameFormatter(instance, folderNameFormatterProvider.get());
    injectAppReachability(instance, appReachabilityProvider.get());
  }
}
