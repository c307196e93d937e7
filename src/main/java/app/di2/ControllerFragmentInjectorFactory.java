/*
 * Makes the injector for a controller fragment once the argument is confirmed to be a non-null
 * ControllerFragment. The returned ControllerFragmentMembersInjector receives the two stored
 * components, not the fragment.
 */
package app.di2;

import dagger.android.AndroidInjector;

import it.iol.mail.ui.controller.ControllerFragment;

public final class ControllerFragmentInjectorFactory implements AndroidInjector.Factory {
  public final MailAppComponent applicationComponent;

  public final MainComponent fragmentComponent;

  public ControllerFragmentInjectorFactory(MailAppComponent applicationComponent,
      MainComponent fragmentComponent) {
    this.applicationComponent = applicationComponent;
    this.fragmentComponent = fragmentComponent;
  }

  @Override
  public AndroidInjector create(Object fragment) {
    // The cast rejects other types, getClass() rejects null.
    ((ControllerFragment) fragment).getClass();
    return new ControllerFragmentMembersInjector(applicationComponent, fragmentComponent);
  }
}
