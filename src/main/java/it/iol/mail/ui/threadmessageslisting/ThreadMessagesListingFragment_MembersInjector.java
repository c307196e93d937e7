/*
 * Fills the injectable fields of an existing ThreadMessagesListingFragment instead of constructing
 * it. injectMembers() resolves seven Providers and writes their values in a fixed order. First
 * comes the DaggerFragment Android injector, then five fields set through
 * IOLRestFragment_MembersInjector's static helpers, and last the messageUiModelMapper field
 * written by this class. The constructor and create() only store the Providers, so nothing is
 * resolved until a fragment is injected.
 */
package it.iol.mail.ui.threadmessageslisting;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import it.iol.mail.util.FolderNameFormatter;
import app.attachment.ContactImageLoader;

import it.iol.mail.models.MessageUiModelMapper;
import it.iol.mail.ui.base.IOLRestFragment_MembersInjector;

import com.squareup.moshi.Moshi;

import app.net.ConnectionChecker;

public final class ThreadMessagesListingFragment_MembersInjector implements MembersInjector<ThreadMessagesListingFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Holds a ContactImageLoader Provider, which injectContactImageBuilder writes into the fragment.
   */
  private final Provider<ContactImageLoader> contactImageBuilderProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<FolderNameFormatter> folderNameFormatterProvider;

  /**
   * Holds a ConnectionChecker Provider, which injectAppReachability writes into the fragment.
   */
  private final Provider<ConnectionChecker> appReachabilityProvider;

  private final Provider<MessageUiModelMapper> messageUiModelMapperProvider;

  /**
   * The parameter order must line up with create() and the order in which injectMembers() uses the
   * Providers. Each Provider has a distinct type, but the positions still have to match callers of
   * create().
   */
  public ThreadMessagesListingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ContactImageLoader> contactImageBuilderProvider, Provider<Moshi> moshiProvider,
      Provider<FolderNameFormatter> folderNameFormatterProvider,
      Provider<ConnectionChecker> appReachabilityProvider,
      Provider<MessageUiModelMapper> messageUiModelMapperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.contactImageBuilderProvider = contactImageBuilderProvider;
    this.moshiProvider = moshiProvider;
    this.folderNameFormatterProvider = folderNameFormatterProvider;
    this.appReachabilityProvider = appReachabilityProvider;
    this.messageUiModelMapperProvider = messageUiModelMapperProvider;
  }

  public static MembersInjector<ThreadMessagesListingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ContactImageLoader> contactImageBuilderProvider, Provider<Moshi> moshiProvider,
      Provider<FolderNameFormatter> folderNameFormatterProvider,
      Provider<ConnectionChecker> appReachabilityProvider,
      Provider<MessageUiModelMapper> messageUiModelMapperProvider) {
    return new ThreadMessagesListingFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, contactImageBuilderProvider, moshiProvider, folderNameFormatterProvider, appReachabilityProvider, messageUiModelMapperProvider);
  }

  @Override
  public void injectMembers(ThreadMessagesListingFragment instance) {
    // The fields are written from the DaggerFragment level down to the subclass level. Each
    // Provider is queried once per call, so injecting the same fragment twice can replace every
    // field with whatever the bindings return the second time.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    IOLRestFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    IOLRestFragment_MembersInjector.injectContactImageBuilder(instance, contactImageBuilderProvider.get());
    IOLRestFragment_MembersInjector.injectMoshi(instance, moshiProvider.get());
    IOLRestFragment_MembersInjector.injectFolderNameFormatter(instance, folderNameFormatterProvider.get());
    IOLRestFragment_MembersInjector.injectAppReachability(instance, appReachabilityProvider.get());
    // The only field this class writes itself, set after all inherited fields.
    injectMessageUiModelMapper(instance, messageUiModelMapperProvider.get());
  }

  /**
   * Uses a plain assignment, so messageUiModelMapper must stay non-private and reachable from this
   * package. The value is not checked for null here.
   */
  public static void injectMessageUiModelMapper(ThreadMessagesListingFragment instance,
      MessageUiModelMapper messageUiModelMapper) {
    instance.messageUiModelMapper = messageUiModelMapper;
  }
}
