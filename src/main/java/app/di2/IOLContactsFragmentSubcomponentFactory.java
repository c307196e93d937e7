/*
 * Returns an IOLContactsFragmentMembersInjector that holds the application and main components
 * this factory was created with.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.contacts.IOLContactsFragment;
import java.util.Objects;

public final class IOLContactsFragmentSubcomponentFactory implements AndroidInjector.Factory<IOLContactsFragment> {
  public final MailAppComponent appComponent;

  public final MainComponent mainComponent;

  public IOLContactsFragmentSubcomponentFactory(MailAppComponent appComponent,
      MainComponent mainComponent) {
    this.appComponent = appComponent;
    this.mainComponent = mainComponent;
  }

  @Override
  public final AndroidInjector<IOLContactsFragment> create(IOLContactsFragment instance) {
    // A null fragment throws NullPointerException. A non-null fragment is only checked and is not
    // passed on to the injector.
    Objects.requireNonNull(instance);
    return new IOLContactsFragmentMembersInjector(appComponent, mainComponent);
  }
}
