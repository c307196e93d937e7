/*
 * Hands out an AttachmentPreviewFragmentMembersInjector2 for a fragment, passing along the two
 * components this factory was built with.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.attachmentpreview.AttachmentPreviewFragment;
import java.util.Objects;

public final class AttachmentPreviewFragmentSubcomponentFactory implements AndroidInjector.Factory<AttachmentPreviewFragment> {
  public final MailAppComponent appComponent;

  public final MainComponent mainComponent;

  public AttachmentPreviewFragmentSubcomponentFactory(MailAppComponent appComponent,
      MainComponent mainComponent) {
    this.appComponent = appComponent;
    this.mainComponent = mainComponent;
  }

  @Override
  public final AndroidInjector<AttachmentPreviewFragment> create(AttachmentPreviewFragment instance) {
    // A null fragment throws NullPointerException here. Otherwise the fragment is unused, because
    // the returned injector is built only from the components.
    Objects.requireNonNull(instance);
    return new AttachmentPreviewFragmentMembersInjector2(appComponent, mainComponent);
  }
}
