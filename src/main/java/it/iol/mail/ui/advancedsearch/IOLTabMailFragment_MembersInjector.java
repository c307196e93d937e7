/*
 * Fills the injected fields of an IOLTabMailFragment from eight providers kept since construction.
 * Each injectMembers call resolves every provider once. It sets the android injector through the
 * DaggerFragment helper, then five base-fragment fields through IOLRestFragment_MembersInjector.
 * It then sets the tracker and the message UI model mapper declared on this fragment through the
 * two static helpers below. Whether fragments share instances depends on how each dependency is
 * bound, since the providers are asked anew on every call.
 */
package it.iol.mail.ui.advancedsearch;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import app.attachment.ContactImageLoader;
import it.iol.mail.util.FolderNameFormatter;

import app.net.ConnectionChecker;

import it.iol.mail.models.MessageUiModelMapper;
import it.iol.mail.ui.base.IOLRestFragment_MembersInjector;
import it.telberio.mpa.tracker.Tracker;

import javax.inject.Provider;

import com.squareup.moshi.Moshi;

/**
 * Typed to IOLTabMailFragment. It differs from the contact-tab injector in providing a
 * MessageUiModelMapper instead of a ContactRepository.
 */
public final class IOLTabMailFragment_MembersInjector implements MembersInjector<IOLTabMailFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ContactImageLoader> contactImageBuilderProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<FolderNameFormatter> folderNameFormatterProvider;

  private final Provider<ConnectionChecker> appReachabilityProvider;

  private final Provider<Tracker> trackerProvider;

  /**
   * Extra dependency for this tab, stored last and injected after the tracker.
   */
  private final Provider<MessageUiModelMapper> messageUiModelMapperProvider;

  public IOLTabMailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ContactImageLoader> contactImageBuilderProvider,
      Provider<Moshi> moshiProvider,
      Provider<FolderNameFormatter> folderNameFormatterProvider,
      Provider<ConnectionChecker> appReachabilityProvider,
      Provider<Tracker> trackerProvider,
      Provider<MessageUiModelMapper> messageUiModelMapperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.contactImageBuilderProvider = contactImageBuilderProvider;
    this.moshiProvider = moshiProvider;
    this.folderNameFormatterProvider = folderNameFormatterProvider;
    this.appReachabilityProvider = appReachabilityProvider;
    this.trackerProvider = trackerProvider;
    this.messageUiModelMapperProvider = messageUiModelMapperProvider;
  }

  /**
   * Static entry point with the constructor's parameter order. Here the tracker provider precedes
   * the mapper provider, unlike the contact injector, where the tab-specific provider comes before
   * the tracker.
   */
  public static MembersInjector<IOLTabMailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ContactImageLoader> contactImageBuilderProvider, Provider<Moshi> moshiProvider,
      Provider<FolderNameFormatter> folderNameFormatterProvider,
      Provider<ConnectionChecker> appReachabilityProvider, Provider<Tracker> trackerProvider,
      Provider<MessageUiModelMapper> messageUiModelMapperProvider) {
    return new IOLTabMailFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, contactImageBuilderProvider, moshiProvider, folderNameFormatterProvider, appReachabilityProvider, trackerProvider, messageUiModelMapperProvider);
  }

  /**
   * The fragment must be non-null. Each provider's get runs once per call in the order below, so a
   * provider that throws leaves the fields after it unassigned.
   */
  @Override
  public void injectMembers(IOLTabMailFragment instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    IOLRestFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    IOLRestFragment_MembersInjector.injectContactImageBuilder(instance, contactImageBuilderProvider.get());
    IOLRestFragment_MembersInjector.injectMoshi(instance, moshiProvider.get());
    IOLRestFragment_MembersInjector.injectFolderNameFormatter(instance, folderNameFormatterProvider.get());
    IOLRestFragment_MembersInjector.injectAppReachability(instance, appReachabilityProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectMessageUiModelMapper(instance, messageUiModelMapperProvider.get());
  }

  /**
   * Assigns the tracker field declared on IOLTabMailFragment, which must be reachable from this
   * package.
   */
  public static void injectTracker(IOLTabMailFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  /**
   * Assigns the messageUiModelMapper field directly. It can also be called with an already
   * resolved mapper, without a provider.
   */
  public static void injectMessageUiModelMapper(IOLTabMailFragment instance,
      MessageUiModelMapper messageUiModelMapper) {
    instance.messageUiModelMapper = messageUiModelMapper;
  }
}
