package it.iol.mail.ui.emlviewer;

import androidx.lifecycle.ViewModelProvider;

import app.message.loader.MessageLoader2;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.f_2;

import dp.a_2;

import di.b_2;

import app.attachment.ContactImageLoader;

import it.iol.mail.data.source.local.preferences.PreferencesDataSource;
import it.iol.mail.models.AttachmentUiModelMapper;
import it.iol.mail.models.MessageUiModelMapper;
import it.iol.mail.ui.base.BaseFragment_MembersInjector;

/**
 * Fills an existing EmlViewerFragment: the first two providers are applied through other classes,
 * then five fields of its own are set.
 */
public final class EmlViewerFragment_MembersInjector implements b_2<EmlViewerFragment> {
  private final a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final a_2<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final a_2<MessageUiModelMapper> messageUiModelMapperProvider;

  private final a_2<MessageLoader2> messageLoaderProvider;

  private final a_2<PreferencesDataSource> preferencesDataSourceProvider;

  private final a_2<AttachmentUiModelMapper> attachmentUiModelMapperProvider;

  /**
   * Holds a ContactImageLoader; the name follows injectContactImageBuilder.
   */
  private final a_2<ContactImageLoader> contactImageBuilderProvider;

  public EmlViewerFragment_MembersInjector(
      a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      a_2<ViewModelProvider.Factory> viewModelFactoryProvider,
      a_2<MessageUiModelMapper> messageUiModelMapperProvider,
      a_2<MessageLoader2> messageLoaderProvider,
      a_2<PreferencesDataSource> preferencesDataSourceProvider,
      a_2<AttachmentUiModelMapper> attachmentUiModelMapperProvider,
      a_2<ContactImageLoader> contactImageBuilderProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.messageUiModelMapperProvider = messageUiModelMapperProvider;
    this.messageLoaderProvider = messageLoaderProvider;
    this.preferencesDataSourceProvider = preferencesDataSourceProvider;
    this.attachmentUiModelMapperProvider = attachmentUiModelMapperProvider;
    this.contactImageBuilderProvider = contactImageBuilderProvider;
  }

  public static b_2<EmlViewerFragment> create(
      a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      a_2<ViewModelProvider.Factory> viewModelFactoryProvider,
      a_2<MessageUiModelMapper> messageUiModelMapperProvider,
      a_2<MessageLoader2> messageLoaderProvider,
      a_2<PreferencesDataSource> preferencesDataSourceProvider,
      a_2<AttachmentUiModelMapper> attachmentUiModelMapperProvider,
      a_2<ContactImageLoader> contactImageBuilderProvider) {
    return new EmlViewerFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, messageUiModelMapperProvider, messageLoaderProvider, preferencesDataSourceProvider, attachmentUiModelMapperProvider, contactImageBuilderProvider);
  }

  /**
   * Each of these setters assigns its field directly, so those five fields must stay non-private
   * and reachable from this package.
   */
  public static void injectAttachmentUiModelMapper(EmlViewerFragment instance,
      AttachmentUiModelMapper attachmentUiModelMapper) {
    instance.attachmentUiModelMapper = attachmentUiModelMapper;
  }

  public static void injectContactImageBuilder(EmlViewerFragment instance,
      ContactImageLoader contactImageBuilder) {
    instance.contactImageBuilder = contactImageBuilder;
  }

  public static void injectMessageLoader(EmlViewerFragment instance,
      MessageLoader2 messageLoader) {
    instance.messageLoader = messageLoader;
  }

  public static void injectMessageUiModelMapper(EmlViewerFragment instance,
      MessageUiModelMapper messageUiModelMapper) {
    instance.messageUiModelMapper = messageUiModelMapper;
  }

  public static void injectPreferencesDataSource(EmlViewerFragment instance,
      PreferencesDataSource preferencesDataSource) {
    instance.preferencesDataSource = preferencesDataSource;
  }

  /**
   * The five own fields are set in this order, not the alphabetical order in which the setters are
   * declared; a provider that throws leaves every later field unset.
   */
  @Override
  public void injectMembers(EmlViewerFragment instance) {
    f_2.a(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMessageUiModelMapper(instance, messageUiModelMapperProvider.get());
    injectMessageLoader(instance, messageLoaderProvider.get());
    injectPreferencesDataSource(instance, preferencesDataSourceProvider.get());
    injectAttachmentUiModelMapper(instance, attachmentUiModelMapperProvider.get());
    injectContactImageBuilder(instance, contactImageBuilderProvider.get());
  }
}
