package it.iol.mail.ui.maildetail;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.f_2;

import di.b_2;

import dp.a_2;

import app.attachment.ContactImageLoader;

import it.iol.mail.data.source.local.preferences.PreferencesDataSource;
import it.iol.mail.models.AttachmentUiModelMapper;
import it.iol.mail.models.MessageUiModelMapper;
import it.iol.mail.ui.NewListingMapper;
import it.iol.mail.ui.base.BaseFragment_MembersInjector;
import it.telberio.mpa.tracker.Tracker;

import advertising.AdvertisingManager;

/**
 * Nine holders: two feed members declared by the base fragment class, and seven feed
 * MailDetailFragment's own fields.
 */
public final class MailDetailFragment_MembersInjector implements b_2<MailDetailFragment> {
  private final a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final a_2<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final a_2<MessageUiModelMapper> messageUiModelMapperProvider;

  private final a_2<AttachmentUiModelMapper> attachmentUiModelMapperProvider;

  private final a_2<PreferencesDataSource> preferencesDataSourceProvider;

  /**
   * The holder, field and setter are named contactImageBuilder but carry a ContactImageLoader. The
   * fragment's field uses the same name, so rename both together or neither.
   */
  private final a_2<ContactImageLoader> contactImageBuilderProvider;

  private final a_2<Tracker> trackerProvider;

  private final a_2<AdvertisingManager> advertisingManagerProvider;

  private final a_2<NewListingMapper> newListingMapperProvider;

  public MailDetailFragment_MembersInjector(
      a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      a_2<ViewModelProvider.Factory> viewModelFactoryProvider,
      a_2<MessageUiModelMapper> messageUiModelMapperProvider,
      a_2<AttachmentUiModelMapper> attachmentUiModelMapperProvider,
      a_2<PreferencesDataSource> preferencesDataSourceProvider,
      a_2<ContactImageLoader> contactImageBuilderProvider, a_2<Tracker> trackerProvider,
      a_2<AdvertisingManager> advertisingManagerProvider,
      a_2<NewListingMapper> newListingMapperProvider) {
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

  public static b_2<MailDetailFragment> create(
      a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      a_2<ViewModelProvider.Factory> viewModelFactoryProvider,
      a_2<MessageUiModelMapper> messageUiModelMapperProvider,
      a_2<AttachmentUiModelMapper> attachmentUiModelMapperProvider,
      a_2<PreferencesDataSource> preferencesDataSourceProvider,
      a_2<ContactImageLoader> contactImageBuilderProvider, a_2<Tracker> trackerProvider,
      a_2<AdvertisingManager> advertisingManagerProvider,
      a_2<NewListingMapper> newListingMapperProvider) {
    return new MailDetailFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, messageUiModelMapperProvider, attachmentUiModelMapperProvider, preferencesDataSourceProvider, contactImageBuilderProvider, trackerProvider, advertisingManagerProvider, newListingMapperProvider);
  }

  /**
   * Each setter is public and static so one field can be replaced on its own. It assigns directly
   * with no null check, so these fields must stay non-private and non-final.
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
   * Base-class members are set first, then the fragment's own fields in a fixed order. None of
   * these setters reads another field, so their relative order carries no dependency. All seven
   * are set before injectMembers returns.
   */
  @Override
  public void injectMembers(MailDetailFragment instance) {
    f_2.a(instance, androidInjectorProvider.get());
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
