/*
 * Populates the nine injectable fields of a MailDetailFragment. injectMembers first gives the
 * Android injector and the view model factory to the base-fragment injectors. It then sets seven
 * fields of the fragment itself through static helpers of this class. Each provider is resolved
 * once per injectMembers call, in the order the calls appear, and the values are written straight
 * into package-visible fields.
 */
package it.iol.mail.ui.maildetail;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.attachment.ContactImageLoader;

import it.iol.mail.data.source.local.preferences.PreferencesDataSource;
import it.iol.mail.models.AttachmentUiModelMapper;
import it.iol.mail.models.MessageUiModelMapper;
import it.iol.mail.ui.NewListingMapper;
import it.iol.mail.ui.base.BaseFragment_MembersInjector;
import it.telberio.mpa.tracker.Tracker;

import advertising.AdvertisingManager;

public final class MailDetailFragment_MembersInjector implements MembersInjector<MailDetailFragment> {
  /**
   * The first two providers feed values handed to the base-class injectors, not to helpers of this
   * class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MessageUiModelMapper> messageUiModelMapperProvider;

  private final Provider<AttachmentUiModelMapper> attachmentUiModelMapperProvider;

  private final Provider<PreferencesDataSource> preferencesDataSourceProvider;

  /**
   * Named for a builder but supplies a ContactImageLoader, which injectContactImageBuilder writes
   * to the fragment's contactImageBuilder field.
   */
  private final Provider<ContactImageLoader> contactImageBuilderProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<AdvertisingManager> advertisingManagerProvider;

  private final Provider<NewListingMapper> newListingMapperProvider;

  /**
   * Stores all nine providers unchecked and resolves none of them; every parameter type differs,
   * so a reordering that mismatched create() would fail to compile.
   */
  public MailDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MessageUiModelMapper> messageUiModelMapperProvider,
      Provider<AttachmentUiModelMapper> attachmentUiModelMapperProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider,
      Provider<ContactImageLoader> contactImageBuilderProvider, Provider<Tracker> trackerProvider,
      Provider<AdvertisingManager> advertisingManagerProvider,
      Provider<NewListingMapper> newListingMapperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.messageUiModelMapperProvider = messageUiModelMapperProvider;
    this.attachmentUiModelMapperProvider = attachmentUiModelMapperProvider;
    this.preferencesDataSourceProvider = preferencesDataSourceProvider;
    this.contactImageBuilderProvider = contactImageBuilderProvider;
    this.trackerProvider = trackerProvider;
    this.advertisingManagerProvider = advertisingManagerProvider;
    this.newListingMapperProvider = newListingMapperProvider;
  }

  public static MembersInjector<MailDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MessageUiModelMapper> messageUiModelMapperProvider,
      Provider<AttachmentUiModelMapper> attachmentUiModelMapperProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider,
      Provider<ContactImageLoader> contactImageBuilderProvider, Provider<Tracker> trackerProvider,
      Provider<AdvertisingManager> advertisingManagerProvider,
      Provider<NewListingMapper> newListingMapperProvider) {
    return new MailDetailFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, messageUiModelMapperProvider, attachmentUiModelMapperProvider, preferencesDataSourceProvider, contactImageBuilderProvider, trackerProvider, advertisingManagerProvider, newListingMapperProvider);
  }

  /**
   * The static helpers are ordered alphabetically here, while injectMembers calls them in
   * constructor order; each writes one field directly, so calling one alone updates only that
   * field.
   */
  public static void injectAdvertisingManager(MailDetailFragment instance,
      AdvertisingManager advertisingManager) {
    instance.advertisingManager = advertisingManager;
  }

  public static void injectAttachmentUiModelMapper(MailDetailFragment instance,
      AttachmentUiModelMapper attachmentUiModelMapper) {
    instance.attachmentUiModelMapper = attachmentUiModelMapper;
  }

  public static void injectContactImageBuilder(MailDetailFragment instance,
      ContactImageLoader contactImageBuilder) {
    instance.contactImageBuilder = contactImageBuilder;
  }

  public static void injectMessageUiModelMapper(MailDetailFragment instance,
      MessageUiModelMapper messageUiModelMapper) {
    instance.messageUiModelMapper = messageUiModelMapper;
  }

  public static void injectNewListingMapper(MailDetailFragment instance,
      NewListingMapper newListingMapper) {
    instance.newListingMapper = newListingMapper;
  }

  public static void injectPreferencesDataSource(MailDetailFragment instance,
      PreferencesDataSource preferencesDataSource) {
    instance.preferencesDataSource = preferencesDataSource;
  }

  public static void injectTracker(MailDetailFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  /**
   * Resolution follows the constructor parameter order. If a provider throws partway, fields set
   * by earlier steps stay assigned and later ones stay unset, leaving the fragment partly
   * injected.
   */
  @Override
  public void injectMembers(MailDetailFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMessageUiModelMapper(instance, messageUiModelMapperProvider.get());
    injectAttachmentUiModelMapper(instance, attachmentUiModelMapperProvider.get());
    injectPreferencesDataSource(instance, preferencesDataSourceProvider.get());
    injectContactImageBuilder(instance, contactImageBuilderProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectAdvertisingManager(instance, advertisingManagerProvider.get());
    injectNewListingMapper(instance, newListingMapperProvider.get());
  }
}
