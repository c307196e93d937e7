/*
 * Fills the injected fields of an AttachmentPreviewFragment from three providers. injectMembers
 * calls get on each provider and hands the values, in order, to the DaggerFragment injector, the
 * BaseFragment injector and this class's own mapper setter. The inherited fields are therefore set
 * before the fragment's own field.
 */
package it.iol.mail.ui.attachmentpreview;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import it.iol.mail.models.AttachmentUiModelMapper;
import it.iol.mail.ui.base.BaseFragment_MembersInjector;

public final class AttachmentPreviewFragment_MembersInjector implements MembersInjector<AttachmentPreviewFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AttachmentUiModelMapper> attachmentUiModelMapperProvider;

  public AttachmentPreviewFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AttachmentUiModelMapper> attachmentUiModelMapperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.attachmentUiModelMapperProvider = attachmentUiModelMapperProvider;
  }

  /**
   * Same as calling the constructor; the providers are only stored, so no dependency is resolved
   * until injectMembers runs.
   */
  public static MembersInjector<AttachmentPreviewFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AttachmentUiModelMapper> attachmentUiModelMapperProvider) {
    return new AttachmentPreviewFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, attachmentUiModelMapperProvider);
  }

  /**
   * Assigns the field directly with no null check, so the field must be visible from this package;
   * it can be called alone to set just the mapper.
   */
  public static void injectAttachmentUiModelMapper(AttachmentPreviewFragment instance,
      AttachmentUiModelMapper attachmentUiModelMapper) {
    instance.attachmentUiModelMapper = attachmentUiModelMapper;
  }

  @Override
  public void injectMembers(AttachmentPreviewFragment instance) {
    // Base-class fields first: the android injector, then the view-model factory shared through
    // BaseFragment's setter, then the mapper declared on this fragment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAttachmentUiModelMapper(instance, attachmentUiModelMapperProvider.get());
  }
}
