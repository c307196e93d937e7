/*
 * Injects an IOLAttachmentPreviewFragment. The activity injector and view model factory come from
 * an AppComponentImpl; the contact image loader, Moshi, folder display mapper and reachability
 * come from the MailAppComponent's providers; and a new AttachmentUiModelMapper is added.
 */
package app.di2;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import it.iol.mail.models.AttachmentUiModelMapper;
import it.iol.mail.ui.attachmentpreview.IOLAttachmentPreviewFragment;
import it.iol.mail.ui.attachmentpreview.IOLAttachmentPreviewFragment_MembersInjector;
import it.iol.mail.ui.base.IOLRestFragment_MembersInjector;

public final class IOLAttachmentPreviewFragmentMembersInjector implements AndroidInjector {
  public final MailAppComponent mailAppComponent;

  public final AppComponentImpl appComponentImpl;

  public IOLAttachmentPreviewFragmentMembersInjector(MailAppComponent mailAppComponent,
      AppComponentImpl appComponentImpl) {
    this.mailAppComponent = mailAppComponent;
    this.appComponentImpl = appComponentImpl;
  }

  /**
   * The five IOLRestFragment members are set after the activity injector and before the fragment's
   * own mapper, always in this order.
   */
  @Override
  public final void inject(Object instance) {
    IOLAttachmentPreviewFragment fragment = (IOLAttachmentPreviewFragment) instance;
    DaggerFragment_MembersInjector.injectAndroidInjector(fragment,
        appComponentImpl.activityInjector());
    IOLRestFragment_MembersInjector.injectViewModelFactory(fragment,
        appComponentImpl.viewModelFactory());
    IOLRestFragment_MembersInjector.injectContactImageBuilder(fragment,
        mailAppComponent.contactImageLoaderProvider.get());
    IOLRestFragment_MembersInjector.injectMoshi(fragment, mailAppComponent.moshiProvider.get());
    IOLRestFragment_MembersInjector.injectFolderNameFormatter(fragment,
        mailAppComponent.folderDisplayMapperProvider.get());
    IOLRestFragment_MembersInjector.injectAppReachability(fragment,
        mailAppComponent.appReachabilityProvider.get());
    // A new mapper is created on every inject call, built around the Context from
    // appContextProvider.
    IOLAttachmentPreviewFragment_MembersInjector.injectAttachmentUiModelMapper(fragment,
        new AttachmentUiModelMapper(mailAppComponent.appContextProvider.get()));
  }
}
