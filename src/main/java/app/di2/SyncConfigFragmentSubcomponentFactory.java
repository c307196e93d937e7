/*
 * Turns a SyncConfigFragment into a SyncConfigFragmentMembersInjector built from this factory's
 * two components; the fragment is only checked, never stored.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.synchronization.SyncConfigFragment;

public final class SyncConfigFragmentSubcomponentFactory implements AndroidInjector.Factory {
  public final MailAppComponent mailAppComponent;

  public final MainComponent mainComponent;

  public SyncConfigFragmentSubcomponentFactory(MailAppComponent mailAppComponent,
      MainComponent mainComponent) {
    this.mailAppComponent = mailAppComponent;
    this.mainComponent = mainComponent;
  }

  /**
   * A null seed makes getClass() throw NullPointerException, and any other type fails the cast
   * first.
   */
  @Override
  public final AndroidInjector create(Object seed) {
    ((SyncConfigFragment) seed).getClass();
    return new SyncConfigFragmentMembersInjector(mailAppComponent, mainComponent);
  }
}
