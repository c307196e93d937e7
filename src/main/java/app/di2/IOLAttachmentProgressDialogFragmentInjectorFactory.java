/*
 * Makes the injector for an attachment progress dialog fragment. create checks that the argument
 * is a non-null IOLAttachmentProgressDialogFragment, then builds an
 * IOLAttachmentProgressDialogFragmentMembersInjector from the two stored components, without the
 * fragment.
 */
package app.di2;

import dagger.android.AndroidInjector;

import it.iol.mail.ui.downloadprogress.IOLAttachmentProgressDialogFragment;

public final class IOLAttachmentProgressDialogFragmentInjectorFactory implements AndroidInjector.Factory {
  public final MailAppComponent applicationComponent;

  public final MainComponent fragmentComponent;

  public IOLAttachmentProgressDialogFragmentInjectorFactory(MailAppComponent applicationComponent,
      MainComponent fragmentComponent) {
    this.applicationComponent = applicationComponent;
    this.fragmentComponent = fragmentComponent;
  }

  @Override
  public AndroidInjector create(Object fragment) {
    // The cast rejects other types, getClass() rejects null.
    ((IOLAttachmentProgressDialogFragment) fragment).getClass();
    return new IOLAttachmentProgressDialogFragmentMembersInjector(applicationComponent, fragmentComponent);
  }
}
