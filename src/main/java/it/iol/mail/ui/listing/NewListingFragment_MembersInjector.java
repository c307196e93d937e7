/*
 * Fills the injectable fields of a NewListingFragment from ten stored providers. injectMembers
 * reads each provider once per call and writes the results in a fixed order. The Android injector
 * goes in first through DaggerFragment_MembersInjector. Five fields go through
 * IOLRestFragment_MembersInjector: the view-model factory, contact image loader, Moshi, folder
 * name formatter and connection checker. The last four are the fragment's own fields and go
 * through the static setters below.
 */
package it.iol.mail.ui.listing;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

import app.attachment.ContactImageLoader;
import it.iol.mail.util.FolderNameFormatter;

import javax.inject.Provider;

import it.iol.mail.data.source.local.preferences.PreferencesDataSource;
import it.iol.mail.domain.usecase.thread.ThreadHandler;
import it.iol.mail.models.MessageUiModelMapper;
import it.iol.mail.ui.NewListingMapper;
import it.iol.mail.ui.base.IOLRestFragment_MembersInjector;

import app.net.ConnectionChecker;

import com.squareup.moshi.Moshi;

/**
 * Stores only providers, so one injector can be applied to many fragments, and no fragment is
 * touched until injectMembers is called.
 */
public final class NewListingFragment_MembersInjector implements MembersInjector<NewListingFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Field name differs from its type; it holds a Provider of ContactImageLoader, which is passed
   * to injectContactImageBuilder.
   */
  private final Provider<ContactImageLoader> contactImageBuilderProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<FolderNameFormatter> folderNameFormatterProvider;

  private final Provider<ConnectionChecker> appReachabilityProvider;

  private final Provider<ThreadHandler> threadHandlerProvider;

  /**
   * Typed as PreferencesDataSource, while HomeFragment's injector asks for
   * PreferencesDataSourceImpl, so the dependency graph must be able to supply each type on its
   * own.
   */
  private final Provider<PreferencesDataSource> preferencesDataSourceProvider;

  private final Provider<MessageUiModelMapper> messageUiModelMapperProvider;

  private final Provider<NewListingMapper> newListingMapperProvider;

  public NewListingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ContactImageLoader> contactImageBuilderProvider, Provider<Moshi> moshiProvider,
      Provider<FolderNameFormatter> folderNameFormatterProvider,
      Provider<ConnectionChecker> appReachabilityProvider,
      Provider<ThreadHandler> threadHandlerProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider,
      Provider<MessageUiModelMapper> messageUiModelMapperProvider,
      Provider<NewListingMapper> newListingMapperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.contactImageBuilderProvider = contactImageBuilderProvider;
    this.moshiProvider = moshiProvider;
    this.folderNameFormatterProvider = folderNameFormatterProvider;
    this.appReachabilityProvider = appReachabilityProvider;
    this.threadHandlerProvider = threadHandlerProvider;
    this.preferencesDataSourceProvider = preferencesDataSourceProvider;
    this.messageUiModelMapperProvider = messageUiModelMapperProvider;
    this.newListingMapperProvider = newListingMapperProvider;
  }

  public static MembersInjector<NewListingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ContactImageLoader> contactImageBuilderProvider, Provider<Moshi> moshiProvider,
      Provider<FolderNameFormatter> folderNameFormatterProvider,
      Provider<ConnectionChecker> appReachabilityProvider,
      Provider<ThreadHandler> threadHandlerProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider,
      Provider<MessageUiModelMapper> messageUiModelMapperProvider,
      Provider<NewListingMapper> newListingMapperProvider) {
    return new NewListingFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, contactImageBuilderProvider, moshiProvider, folderNameFormatterProvider, appReachabilityProvider, threadHandlerProvider, preferencesDataSourceProvider, messageUiModelMapperProvider, newListingMapperProvider);
  }

  /**
   * If any provider throws, the fields written by earlier lines stay set and the later ones are
   * left unchanged, so the fragment can end up partly filled.
   */
  @Override
  public void injectMembers(NewListingFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Unlike the home and privacy fragments, the view-model factory is set through
    // IOLRestFragment_MembersInjector rather than BaseFragment_MembersInjector, so it lands in the
    // field that injector writes.
    IOLRestFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    IOLRestFragment_MembersInjector.injectContactImageBuilder(instance, contactImageBuilderProvider.get());
    IOLRestFragment_MembersInjector.injectMoshi(instance, moshiProvider.get());
    IOLRestFragment_MembersInjector.injectFolderNameFormatter(instance, folderNameFormatterProvider.get());
    IOLRestFragment_MembersInjector.injectAppReachability(instance, appReachabilityProvider.get());
    // Only the four fields from here on are written by this class's own setters; the ones above
    // are handled by the injectors of DaggerFragment and IOLRestFragment.
    injectThreadHandler(instance, threadHandlerProvider.get());
    injectPreferencesDataSource(instance, preferencesDataSourceProvider.get());
    injectMessageUiModelMapper(instance, messageUiModelMapperProvider.get());
    injectNewListingMapper(instance, newListingMapperProvider.get());
  }

  /**
   * Each static setter writes one field directly with no null check, so code that already holds a
   * value can set that field alone without going through providers.
   */
  public static void injectThreadHandler(NewListingFragment instance, ThreadHandler threadHandler) {
    instance.threadHandler = threadHandler;
  }

  public static void injectPreferencesDataSource(NewListingFragment instance,
      PreferencesDataSource preferencesDataSource) {
    instance.preferencesDataSource = preferencesDataSource;
  }

  public static void injectMessageUiModelMapper(NewListingFragment instance,
      MessageUiModelMapper messageUiModelMapper) {
    instance.messageUiModelMapper = messageUiModelMapper;
  }

  public static void injectNewListingMapper(NewListingFragment instance,
      NewListingMapper newListingMapper) {
    instance.newListingMapper = newListingMapper;
  }
}
