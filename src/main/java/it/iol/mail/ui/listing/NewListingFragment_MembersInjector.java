package it.iol.mail.ui.listing;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.f_2;

import di.b_2;

import app.attachment.ContactImageLoader;
import attachment.FolderNameFormatter;

import dp.a_2;

import it.iol.mail.data.source.local.preferences.PreferencesDataSource;
import it.iol.mail.domain.usecase.thread.ThreadHandler;
import it.iol.mail.models.MessageUiModelMapper;
import it.iol.mail.ui.NewListingMapper;
import it.iol.mail.ui.base.IOLRestFragment_MembersInjector;

import app.net.ConnectionChecker;

import wh.d0_2;

/**
 * Fills ten members of an existing NewListingFragment. Six values go to f_2.a and
 * IOLRestFragment_MembersInjector; the other four are written by the static setters below.
 */
public final class NewListingFragment_MembersInjector implements b_2<NewListingFragment> {
  private final a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final a_2<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final a_2<ContactImageLoader> contactImageBuilderProvider;

  private final a_2<d0_2> moshiProvider;

  private final a_2<FolderNameFormatter> folderNameFormatterProvider;

  private final a_2<ConnectionChecker> appReachabilityProvider;

  private final a_2<ThreadHandler> threadHandlerProvider;

  private final a_2<PreferencesDataSource> preferencesDataSourceProvider;

  private final a_2<MessageUiModelMapper> messageUiModelMapperProvider;

  private final a_2<NewListingMapper> newListingMapperProvider;

  public NewListingFragment_MembersInjector(
      a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      a_2<ViewModelProvider.Factory> viewModelFactoryProvider,
      a_2<ContactImageLoader> contactImageBuilderProvider, a_2<d0_2> moshiProvider,
      a_2<FolderNameFormatter> folderNameFormatterProvider,
      a_2<ConnectionChecker> appReachabilityProvider,
      a_2<ThreadHandler> threadHandlerProvider,
      a_2<PreferencesDataSource> preferencesDataSourceProvider,
      a_2<MessageUiModelMapper> messageUiModelMapperProvider,
      a_2<NewListingMapper> newListingMapperProvider) {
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

  public static b_2<NewListingFragment> create(
      a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      a_2<ViewModelProvider.Factory> viewModelFactoryProvider,
      a_2<ContactImageLoader> contactImageBuilderProvider, a_2<d0_2> moshiProvider,
      a_2<FolderNameFormatter> folderNameFormatterProvider,
      a_2<ConnectionChecker> appReachabilityProvider,
      a_2<ThreadHandler> threadHandlerProvider,
      a_2<PreferencesDataSource> preferencesDataSourceProvider,
      a_2<MessageUiModelMapper> messageUiModelMapperProvider,
      a_2<NewListingMapper> newListingMapperProvider) {
    return new NewListingFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, contactImageBuilderProvider, moshiProvider, folderNameFormatterProvider, appReachabilityProvider, threadHandlerProvider, preferencesDataSourceProvider, messageUiModelMapperProvider, newListingMapperProvider);
  }

  @Override
  public void injectMembers(NewListingFragment instance) {
    // Inherited members are set first, then this class's own. The four setters below only store
    // their argument and never read another field, so their order among themselves carries no
    // dependency.
    f_2.a(instance, androidInjectorProvider.get());
    // All ten get() calls run again on every injectMembers call. A second injection of the same
    // fragment receives whatever the providers hand out at that time.
    IOLRestFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    IOLRestFragment_MembersInjector.injectContactImageBuilder(instance, contactImageBuilderProvider.get());
    IOLRestFragment_MembersInjector.injectMoshi(instance, moshiProvider.get());
    IOLRestFragment_MembersInjector.injectFolderNameFormatter(instance, folderNameFormatterProvider.get());
    IOLRestFragment_MembersInjector.injectAppReachability(instance, appReachabilityProvider.get());
    injectThreadHandler(instance, threadHandlerProvider.get());
    injectPreferencesDataSource(instance, preferencesDataSourceProvider.get());
    injectMessageUiModelMapper(instance, messageUiModelMapperProvider.get());
    injectNewListingMapper(instance, newListingMapperProvider.get());
  }

  /**
   * These setters write fields directly, so threadHandler, preferencesDataSource,
   * messageUiModelMapper and newListingMapper must stay visible to this package; a private field
   * breaks compilation. Null values are stored unchecked.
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
