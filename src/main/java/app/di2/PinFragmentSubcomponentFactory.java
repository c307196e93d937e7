/*
 * Returns a PinFragmentMembersInjector bound to the two components this factory holds, once for
 * each PinFragment request.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.pin.fragment.PinFragment;
import java.util.Objects;

public final class PinFragmentSubcomponentFactory implements AndroidInjector.Factory<PinFragment> {
  public final MailAppComponent appComponent;

  public final MainComponent mainComponent;

  public PinFragmentSubcomponentFactory(MailAppComponent appComponent,
      MainComponent mainComponent) {
    this.appComponent = appComponent;
    this.mainComponent = mainComponent;
  }

  @Override
  public final AndroidInjector<PinFragment> create(PinFragment instance) {
    // A null PinFragment throws NullPointerException here. Otherwise the fragment is not used to
    // build the injector.
    Objects.requireNonNull(instance);
    return new PinFragmentMembersInjector(appComponent, mainComponent);
  }
}
