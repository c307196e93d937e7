/*
 * Injects an EmlViewerFragment with seven dependencies after it has been created. The Android
 * injector and the view model factory are set through the parent classes' injectors. The five
 * fields the fragment declares itself are set through the static helpers in this class: two
 * mappers, a message loader, preferences and a contact image loader. The constructor and create
 * only store providers, so no dependency is resolved until injectMembers runs on a particular
 * fragment.
 */
package it.iol.mail.ui.emlviewer;

import androidx.lifecycle.ViewModelProvider;

import it.iol.mail.backend.message.MessageLoader;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

import app.attachment.ContactImageLoader;

import it.iol.mail.data.source.local.preferences.PreferencesDataSource;
import it.iol.mail.models.AttachmentUiModelMapper;
import it.iol.mail.models.MessageUiModelMapper;
import it.iol.mail.ui.base.BaseFragment_MembersInjector;

public final class EmlViewerFragment_MembersInjector implements MembersInjector<EmlViewerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Shared with EmlViewerViewModel_Factory by type, both take a MessageUiModelMapper, though
   * whether they receive the same object depends on the binding.
   */
  private final Provider<MessageUiModelMapper> messageUiModelMapperProvider;

  private final Provider<MessageLoader> messageLoaderProvider;

  private final Provider<PreferencesDataSource> preferencesDataSourceProvider;

  private final Provider<AttachmentUiModelMapper> attachmentUiModelMapperProvider;

  /**
   * Named contactImageBuilder yet typed ContactImageLoader, matching the field name on the
   * fragment.
   */
  private final Provider<ContactImageLoader> contactImageBuilderProvider;

  public EmlViewerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MessageUiModelMapper> messageUiModelMapperProvider,
      Provider<MessageLoader> messageLoaderProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider,
      Provider<AttachmentUiModelMapper> attachmentUiModelMapperProvider,
      Provider<ContactImageLoader> contactImageBuilderProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.messageUiModelMapperProvider = messageUiModelMapperProvider;
    this.messageLoaderProvider = messageLoaderProvider;
    this.preferencesDataSourceProvider = preferencesDataSourceProvider;
    this.attachmentUiModelMapperProvider = attachmentUiModelMapperProvider;
    this.contactImageBuilderProvider = contactImageBuilderProvider;
  }

  /**
   * Static entry that returns the interface type, so callers depend only on MembersInjector and
   * not on this concrete class.
   */
  public static MembersInjector<EmlViewerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MessageUiModelMapper> messageUiModelMapperProvider,
      Provider<MessageLoader> messageLoaderProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider,
      Provider<AttachmentUiModelMapper> attachmentUiModelMapperProvider,
      Provider<ContactImageLoader> contactImageBuilderProvider) {
    return new EmlViewerFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, messageUiModelMapperProvider, messageLoaderProvider, preferencesDataSourceProvider, attachmentUiModelMapperProvider, contactImageBuilderProvider);
  }

  /**
   * The helpers are declared alphabetically, but injectMembers calls them in its own order;
   * neither order affects the outcome, because each one writes a separate field.
   */
  public static void injectAttachmentUiModelMapper(EmlViewerFragment instance,
      AttachmentUiModelMapper attachmentUiModelMapper) {
    instance.attachmentUiModelMapper = attachmentUiModelMapper;
  }

  public static void injectContactImageBuilder(EmlViewerFragment instance,
      ContactImageLoader contactImageBuilder) {
    instance.contactImageBuilder = contactImageBuilder;
  }

  /**
   * Every helper assigns a field directly, so each target field must be non-private and visible
   * within this package.
   */
  public static void injectMessageLoader(EmlViewerFragment instance,
      MessageLoader messageLoader) {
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

  @Override
  public void injectMembers(EmlViewerFragment instance) {
    // The parent-class fields go first, and then the message mapper, loader, preferences,
    // attachment mapper and contact image loader are set one by one, each from a fresh provider
    // call.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMessageUiModelMapper(instance, messageUiModelMapperProvider.get());
    injectMessageLoader(instance, messageLoaderProvider.get());
    injectPreferencesDataSource(instance, preferencesDataSourceProvider.get());
    injectAttachmentUiModelMapper(instance, attachmentUiModelMapperProvider.get());
    // Once this line returns, all seven fields hold values, or null wherever a provider returned
    // null.
    injectContactImageBuilder(instance, contactImageBuilderProvider.get());
  }
}
