/*
 * Builds a new DownloadAttachmentsFragmentMembersInjector for a DownloadAttachmentsFragment,
 * reusing the two components passed to this factory's constructor.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.downloadattachments.DownloadAttachmentsFragment;
import java.util.Objects;

public final class DownloadAttachmentsFragmentSubcomponentFactory implements AndroidInjector.Factory<DownloadAttachmentsFragment> {
  public final MailAppComponent appComponent;

  public final MainComponent mainComponent;

  public DownloadAttachmentsFragmentSubcomponentFactory(MailAppComponent appComponent,
      MainComponent mainComponent) {
    this.appComponent = appComponent;
    this.mainComponent = mainComponent;
  }

  @Override
  public final AndroidInjector<DownloadAttachmentsFragment> create(DownloadAttachmentsFragment instance) {
    // A null fragment is rejected here with NullPointerException. Otherwise the argument plays no
    // part in building the injector.
    Objects.requireNonNull(instance);
    return new DownloadAttachmentsFragmentMembersInjector(appComponent, mainComponent);
  }
}
