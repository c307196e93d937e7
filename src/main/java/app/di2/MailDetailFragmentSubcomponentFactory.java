/*
 * Creates a MailDetailFragmentMembersInjector for each MailDetailFragment, sharing the stored
 * application and main components.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.maildetail.MailDetailFragment;
import java.util.Objects;

public final class MailDetailFragmentSubcomponentFactory implements AndroidInjector.Factory<MailDetailFragment> {
  public final MailAppComponent appComponent;

  public final MainComponent mainComponent;

  public MailDetailFragmentSubcomponentFactory(MailAppComponent appComponent,
      MainComponent mainComponent) {
    this.appComponent = appComponent;
    this.mainComponent = mainComponent;
  }

  @Override
  public final AndroidInjector<MailDetailFragment> create(MailDetailFragment instance) {
    // A null fragment throws NullPointerException. A non-null one is only checked and is not
    // handed to the injector.
    Objects.requireNonNull(instance);
    return new MailDetailFragmentMembersInjector(appComponent, mainComponent);
  }
}
