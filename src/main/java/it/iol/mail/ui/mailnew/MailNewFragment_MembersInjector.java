/*
 * Fills the injectable fields of a MailNewFragment from seven providers. The constructor or create
 * stores the providers, and injectMembers then asks each one for a value and writes it into the
 * fragment. The first two fields go through the inherited DaggerFragment and BaseFragment
 * injectors, and the remaining five are declared on the fragment itself. The static inject methods
 * each write a single field, so they can also be called on their own.
 */
package it.iol.mail.ui.mailnew;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import app.attachment.ContactImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import it.iol.mail.data.repository.contact.ContactRepository;
import it.iol.mail.data.source.local.preferences.PreferencesDataSource;
import it.iol.mail.models.AttachmentUiModelMapper;
import it.iol.mail.ui.base.BaseFragment_MembersInjector;
import it.telberio.mpa.tracker.Tracker;

public final class MailNewFragment_MembersInjector implements MembersInjector<MailNewFragment> {
  /**
   * Providers are held rather than values, so each injectMembers call queries them again; whether
   * a value is shared between fragments depends on what the provider returns.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AttachmentUiModelMapper> attachmentUiModelMapperProvider;

  private final Provider<PreferencesDataSource> preferencesDataSourceProvider;

  private final Provider<ContactRepository> contactRepositoryProvider;

  /**
   * The provider yields a ContactImageLoader, but the fragment field it fills is named
   * contactImageBuilder.
   */
  private final Provider<ContactImageLoader> contactImageBuilderProvider;

  private final Provider<Tracker> trackerProvider;

  /**
   * Each provider is stored unchanged, and nothing is resolved until injectMembers runs.
   */
  public MailNewFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AttachmentUiModelMapper> attachmentUiModelMapperProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<ContactImageLoader> contactImageBuilderProvider,
      Provider<Tracker> trackerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.attachmentUiModelMapperProvider = attachmentUiModelMapperProvider;
    this.preferencesDataSourceProvider = preferencesDataSourceProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.contactImageBuilderProvider = contactImageBuilderProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Does the same as the constructor. Every provider has a different type parameter, so passing
   * arguments in the wrong order fails to compile.
   */
  public static MembersInjector<MailNewFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AttachmentUiModelMapper> attachmentUiModelMapperProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<ContactImageLoader> contactImageBuilderProvider,
      Provider<Tracker> trackerProvider) {
    return new MailNewFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, attachmentUiModelMapperProvider, preferencesDataSourceProvider, contactRepositoryProvider, contactImageBuilderProvider, trackerProvider);
  }

  /**
   * Writes the field directly with no null check, so a null mapper is stored as given. The field
   * must be visible from this package.
   */
  public static void injectAttachmentUiModelMapper(MailNewFragment instance,
      AttachmentUiModelMapper attachmentUiModelMapper) {
    instance.attachmentUiModelMapper = attachmentUiModelMapper;
  }

  public static void injectPreferencesDataSource(MailNewFragment instance,
      PreferencesDataSource preferencesDataSource) {
    instance.preferencesDataSource = preferencesDataSource;
  }

  public static void injectContactRepository(MailNewFragment instance,
      ContactRepository contactRepository) {
    instance.contactRepository = contactRepository;
  }

  public static void injectContactImageBuilder(MailNewFragment instance,
      ContactImageLoader contactImageBuilder) {
    instance.contactImageBuilder = contactImageBuilder;
  }

  /**
   * Like the other single-field injectors, this can be used by itself, for example to set a
   * tracker when building the fragment by hand.
   */
  public static void injectTracker(MailNewFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  /**
   * The Android injector is set first, then the view-model factory, then the fragment's own
   * fields. Because each get() happens here, a provider that throws leaves every later field
   * unset.
   */
  @Override
  public void injectMembers(MailNewFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAttachmentUiModelMapper(instance, attachmentUiModelMapperProvider.get());
    injectPreferencesDataSource(instance, preferencesDataSourceProvider.get());
    injectContactRepository(instance, contactRepositoryProvider.get());
    injectContactImageBuilder(instance, contactImageBuilderProvider.get());
    injectTracker(instance, trackerProvider.get());
  }
}
