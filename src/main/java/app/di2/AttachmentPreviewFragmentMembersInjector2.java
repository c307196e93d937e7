/*
 * Fills the dependencies of an AttachmentPreviewFragment. Two values come from the MainComponent,
 * and an AttachmentUiModelMapper is made from the application component's context. inject runs
 * three private steps in a fixed order, and each step writes one member through a static setter
 * and returns the same fragment. The fragment passed in is never stored, so one injector can serve
 * any number of fragments.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.models.AttachmentUiModelMapper;
import it.iol.mail.ui.attachmentpreview.AttachmentPreviewFragment;
import it.iol.mail.ui.attachmentpreview.AttachmentPreviewFragment_MembersInjector;
import it.iol.mail.ui.base.BaseFragment_MembersInjector;

public final class AttachmentPreviewFragmentMembersInjector2 implements AndroidInjector<AttachmentPreviewFragment> {
  public final MailAppComponent appComponent;

  public final MainComponent mainComponent;

  public AttachmentPreviewFragmentMembersInjector2(MailAppComponent appComponent,
      MainComponent mainComponent) {
    this.appComponent = appComponent;
    this.mainComponent = mainComponent;
  }

  /**
   * The order is fixed: first the dagger.android.support.f_2.a step with the activity injector,
   * then the view-model factory, then the mapper.
   */
  @Override
  public final void inject(AttachmentPreviewFragment instance) {
    injectAppReaderProvider(instance);
    injectViewModelFactory(instance);
    injectAttachmentUiModelMapper(instance);
  }

  private AttachmentPreviewFragment injectAppReaderProvider(AttachmentPreviewFragment instance) {
    dagger.android.support.f_2.a(instance, mainComponent.createActivityInjector());
    return instance;
  }

  private AttachmentPreviewFragment injectViewModelFactory(AttachmentPreviewFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, mainComponent.createViewModelFactory());
    return instance;
  }

  private AttachmentPreviewFragment injectAttachmentUiModelMapper(
      AttachmentPreviewFragment instance) {
    // A new mapper is built for every injection, and appComponent.appContextProvider.get() is read
    // each time instead of one instance being shared.
    AttachmentPreviewFragment_MembersInjector.injectAttachmentUiModelMapper(instance, new AttachmentUiModelMapper(appComponent.appContextProvider.get()));
    return instance;
  }
}
