/*
 * Sets three members on an AppearanceFragment: the activity injector and view model factory come
 * from the MainComponent, and the tracker from the MailAppComponent's tracker provider, asked
 * again on every inject call.
 */
package app.di2;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import it.iol.mail.ui.appearance.AppearanceFragment;
import it.iol.mail.ui.appearance.AppearanceFragment_MembersInjector;
import it.iol.mail.ui.base.BaseFragment_MembersInjector;

public final class AppearanceFragmentSubcomponentImpl implements AndroidInjector {
  public final MailAppComponent mailAppComponent;

  public final MainComponent mainComponent;

  public AppearanceFragmentSubcomponentImpl(MailAppComponent mailAppComponent,
      MainComponent mainComponent) {
    this.mailAppComponent = mailAppComponent;
    this.mainComponent = mainComponent;
  }

  /**
   * The cast comes first, so an argument of the wrong type throws ClassCastException before any
   * member is written.
   */
  @Override
  public final void inject(Object arg0) {
    AppearanceFragment fragment = (AppearanceFragment) arg0;
    DaggerFragment_MembersInjector.injectAndroidInjector(fragment, mainComponent.createActivityInjector());
    BaseFragment_MembersInjector.injectViewModelFactory(fragment, mainComponent.createViewModelFactory());
    AppearanceFragment_MembersInjector.injectTracker(fragment, mailAppComponent.trackerProvider.get());
  }
}
