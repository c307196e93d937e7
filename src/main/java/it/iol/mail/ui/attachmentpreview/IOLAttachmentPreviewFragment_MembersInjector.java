/*
 * Sets every injected field of an IOLAttachmentPreviewFragment from seven providers. The android
 * injector goes through DaggerFragment_MembersInjector, the five fields declared on
 * IOLRestFragment go through that class's static setters, and the mapper is assigned here. Each
 * injectMembers call resolves all seven providers once, in that order.
 */
package it.iol.mail.ui.attachmentpreview;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import app.attachment.ContactImageLoader;
import it.iol.mail.util.FolderNameFormatter;
import app.net.ConnectionChecker;

import javax.inject.Provider;

import it.iol.mail.models.AttachmentUiModelMapper;
import it.iol.mail.ui.base.IOLRestFragment_MembersInjector;

import com.squareup.moshi.Moshi;

public final class IOLAttachmentPreviewFragment_MembersInjector implements MembersInjector<IOLAttachmentPreviewFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Supplies the ContactImageLoader stored into the field named contactImageBuilder; type and
   * field name differ, so trace it by either.
   */
  private final Provider<ContactImageLoader> contactImageBuilderProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<FolderNameFormatter> folderNameFormatterProvider;

  /**
   * Supplies the ConnectionChecker stored into the field named appReachability.
   */
  private final Provider<ConnectionChecker> appReachabilityProvider;

  private final Provider<AttachmentUiModelMapper> attachmentUiModelMapperProvider;

  public IOLAttachmentPreviewFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ContactImageLoader> contactImageBuilderProvider, Provider<Moshi> moshiProvider,
      Provider<FolderNameFormatter> folderNameFormatterProvider,
      Provider<ConnectionChecker> appReachabilityProvider,
      Provider<AttachmentUiModelMapper> attachmentUiModelMapperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.contactImageBuilderProvider = contactImageBuilderProvider;
    this.moshiProvider = moshiProvider;
    this.folderNameFormatterProvider = folderNameFormatterProvider;
    this.appReachabilityProvider = appReachabilityProvider;
    this.attachmentUiModelMapperProvider = attachmentUiModelMapperProvider;
  }

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<IOLAttachmentPreviewFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ContactImageLoader> contactImageBuilderProvider, Provider<Moshi> moshiProvider,
      Provider<FolderNameFormatter> folderNameFormatterProvider,
      Provider<ConnectionChecker> appReachabilityProvider,
      Provider<AttachmentUiModelMapper> attachmentUiModelMapperProvider) {
    return new IOLAttachmentPreviewFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, contactImageBuilderProvider, moshiProvider, folderNameFormatterProvider, appReachabilityProvider, attachmentUiModelMapperProvider);
  }

  /**
   * Assigns the field directly with no null check; this field belongs to this fragment, not to
   * IOLRestFragment, so it has no setter there.
   */
  public static void injectAttachmentUiModelMapper(IOLAttachmentPreviewFragment instance,
      AttachmentUiModelMapper attachmentUiModelMapper) {
    instance.attachmentUiModelMapper = attachmentUiModelMapper;
  }

  @Override
  public void injectMembers(IOLAttachmentPreviewFragment instance) {
    // Base-class fields come first: the android injector, then the five IOLRestFragment fields,
    // then the mapper; injecting twice replaces all seven values.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Reuses IOLRestFragment's static setters, so these five fields are written exactly as for any
    // other IOLRestFragment.
    IOLRestFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    IOLRestFragment_MembersInjector.injectContactImageBuilder(instance, contactImageBuilderProvider.get());
    IOLRestFragment_MembersInjector.injectMoshi(instance, moshiProvider.get());
    IOLRestFragment_MembersInjector.injectFolderNameFormatter(instance, folderNameFormatterProvider.get());
    IOLRestFragment_MembersInjector.injectAppReachability(instance, appReachabilityProvider.get());
    injectAttachmentUiModelMapper(instance, attachmentUiModelMapperProvider.get());
  }
}
