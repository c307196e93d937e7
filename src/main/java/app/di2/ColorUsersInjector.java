/*
 * Fills a ColorUsersFragment's dependencies. The fragment component provides the activity injector
 * and the view-model factory, then the app component's tracker provider supplies the tracker. No
 * per-fragment state is kept between calls.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.base.BaseFragment_MembersInjector;
import it.iol.mail.ui.colorusers.ColorUsersFragment;
import it.iol.mail.ui.colorusers.ColorUsersFragment_MembersInjector;

public final class ColorUsersInjector implements AndroidInjector<ColorUsersFragment> {

    public final MailAppComponent appComponent;

    public final MainComponent fragmentComponent;

    public ColorUsersInjector(MailAppComponent appComponent,
            MainComponent fragmentComponent) {
        this.appComponent = appComponent;
        this.fragmentComponent = fragmentComponent;
    }

    @Override
    public final void inject(ColorUsersFragment instance) {
        MainComponent fragmentComponent = this.fragmentComponent;
        dagger.android.support.f_2.a(instance, fragmentComponent.createActivityInjector());
        BaseFragment_MembersInjector.injectViewModelFactory(instance,
                fragmentComponent.createViewModelFactory());
        // The tracker is fetched from the app-level provider on every inject call, after the
        // base-fragment steps.
        ColorUsersFragment_MembersInjector.injectTracker(instance,
                appComponent.tracker.get());
    }
}
