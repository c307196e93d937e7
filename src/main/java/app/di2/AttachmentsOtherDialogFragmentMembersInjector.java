/*
 * Injects an AttachmentsOtherDialogFragment with the activity injector and view model factory from
 * the MainComponent and a messages manager built from the MailAppComponent, using the
 * dialog-fragment variants of the base injectors.
 */
package app.di2;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import it.iol.mail.ui.base.BaseDialogFragment_MembersInjector;
import it.iol.mail.ui.maildetail.AttachmentsOtherDialogFragment;
import it.iol.mail.ui.maildetail.AttachmentsOtherDialogFragment_MembersInjector;

public final class AttachmentsOtherDialogFragmentMembersInjector implements AndroidInjector {
  public final MailAppComponent mailAppComponent;

  public final MainComponent mainComponent;

  public AttachmentsOtherDialogFragmentMembersInjector(MailAppComponent mailAppComponent,
      MainComponent mainComponent) {
    this.mailAppComponent = mailAppComponent;
    this.mainComponent = mainComponent;
  }

  /**
   * Members are written base class first: the injector, then the view model factory, then the
   * fragment's own messages manager.
   */
  @Override
  public final void inject(Object instance) {
    AttachmentsOtherDialogFragment fragment = (AttachmentsOtherDialogFragment) instance;
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(fragment,
        mainComponent.createActivityInjector());
    BaseDialogFragment_MembersInjector.injectViewModelFactory(fragment,
        mainComponent.createViewModelFactory());
    // The manager comes from the static createMessagesManager with the component passed in, so the
    // method is called again on each inject.
    AttachmentsOtherDialogFragment_MembersInjector.injectMessagesManager(fragment,
        MailAppComponent.createMessagesManager(mailAppComponent));
  }
}
