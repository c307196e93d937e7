/*
 * Injects a ColorFragment in three ordered steps. The dagger.android.support.f_2.a call gets the
 * main component's activity injector, the base view-model factory comes next, and the tracker is
 * taken from the application component. Each step goes through a static setter and returns the
 * same fragment.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.base.BaseFragment_MembersInjector;
import it.iol.mail.ui.color.ColorFragment;
import it.iol.mail.ui.color.ColorFragment_MembersInjector;

public final class ColorFragmentMembersInjector implements AndroidInjector<ColorFragment> {
  public final MailAppComponent appComponent;

  public final MainComponent mainComponent;

  public ColorFragmentMembersInjector(MailAppComponent appComponent, MainComponent mainComponent) {
    this.appComponent = appComponent;
    this.mainComponent = mainComponent;
  }

  @Override
  public final void inject(ColorFragment instance) {
    injectAppReaderProvider(instance);
    injectViewModelFactory(instance);
    injectTracker(instance);
  }

  private ColorFragment injectAppReaderProvider(ColorFragment instance) {
    dagger.android.support.f_2.a(instance, mainComponent.createActivityInjector());
    return instance;
  }

  private ColorFragment injectViewModelFactory(ColorFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, mainComponent.createViewModelFactory());
    return instance;
  }

  private ColorFragment injectTracker(ColorFragment instance) {
    // appComponent.tracker.get() is called for every injection, so whether fragments share one
    // tracker depends on that field and not on this class.
    ColorFragment_MembersInjector.injectTracker(instance, appComponent.tracker.get());
    return instance;
  }
}
