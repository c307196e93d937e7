/*
 * Injects a SwipeFragment: the activity injector and view model factory come from the
 * MainComponent, and a messages manager and tracker from the MailAppComponent.
 */
package app.di2;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import it.iol.mail.ui.base.BaseFragment_MembersInjector;
import it.iol.mail.ui.swipe.SwipeFragment;
import it.iol.mail.ui.swipe.SwipeFragment_MembersInjector;

public final class SwipeFragmentMembersInjector implements AndroidInjector {
  public final MailAppComponent mailAppComponent;

  public final MainComponent mainComponent;

  public SwipeFragmentMembersInjector(MailAppComponent mailAppComponent,
      MainComponent mainComponent) {
    this.mailAppComponent = mailAppComponent;
    this.mainComponent = mainComponent;
  }

  /**
   * Base members come first, then the messages manager, which the static helper builds on every
   * call, and finally the tracker from its provider.
   */
  @Override
  public final void inject(Object instance) {
    SwipeFragment fragment = (SwipeFragment) instance;
    DaggerFragment_MembersInjector.injectAndroidInjector(fragment,
        mainComponent.createActivityInjector());
    BaseFragment_MembersInjector.injectViewModelFactory(fragment,
        mainComponent.createViewModelFactory());
    SwipeFragment_MembersInjector.injectMessagesManager(fragment,
        MailAppComponent.createMessagesManager(mailAppComponent));
    SwipeFragment_MembersInjector.injectTracker(fragment,
        mailAppComponent.trackerProvider.get());
  }
}
