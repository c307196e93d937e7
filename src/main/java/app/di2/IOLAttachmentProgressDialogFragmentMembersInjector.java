/*
 * Injects an attachment progress dialog fragment. inject casts its argument, so any other type
 * fails with ClassCastException. The fragment component then supplies the activity injector and
 * view model factory, and the messages manager comes from a static call on MailAppComponent.
 */
package app.di2;

import dagger.android.AndroidInjector;

import it.iol.mail.ui.base.BaseDialogFragment_MembersInjector;
import it.iol.mail.ui.downloadprogress.IOLAttachmentProgressDialogFragment;
import it.iol.mail.ui.downloadprogress.IOLAttachmentProgressDialogFragment_MembersInjector;

public final class IOLAttachmentProgressDialogFragmentMembersInjector implements AndroidInjector {
  public final MailAppComponent applicationComponent;

  public final MainComponent fragmentComponent;

  public IOLAttachmentProgressDialogFragmentMembersInjector(MailAppComponent applicationComponent,
      MainComponent fragmentComponent) {
    this.applicationComponent = applicationComponent;
    this.fragmentComponent = fragmentComponent;
  }

  @Override
  public void inject(Object instance) {
    injectIOLAttachmentProgressDialogFragment((IOLAttachmentProgressDialogFragment) instance);
  }

  private IOLAttachmentProgressDialogFragment injectIOLAttachmentProgressDialogFragment(
      IOLAttachmentProgressDialogFragment instance) {
    // This dialog goes through dagger.android.support.d_2.a, while the plain fragments in this
    // package use f_2.a.
    dagger.android.support.d_2.a(instance, fragmentComponent.createActivityInjector());
    BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, fragmentComponent.createViewModelFactory());
    // createMessagesManager is called on every injection, so each dialog instance receives the
    // result of its own call.
    IOLAttachmentProgressDialogFragment_MembersInjector.injectMessagesManager(instance, MailAppComponent.createMessagesManager(applicationComponent));
    return instance;
  }
}
