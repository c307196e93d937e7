/*
 * Injects a NotificationFiltersFragment with only the activity injector and the view-model
 * factory, both created from the MainComponent parent; this injector holds no MailAppComponent.
 */
package app.di2;

import dagger.android.AndroidInjector;
import dagger.android.support.f_2;
import it.iol.mail.ui.base.BaseFragment_MembersInjector;
import it.iol.mail.ui.notificationfilters.NotificationFiltersFragment;

public final class NotificationFiltersFragmentInjector implements AndroidInjector {
    public final MainComponent parent;

    public NotificationFiltersFragmentInjector(MainComponent parent) {
        this.parent = parent;
    }

    @Override
    public final void inject(Object instance) {
        // Throws ClassCastException if the instance is not a NotificationFiltersFragment.
        final NotificationFiltersFragment target = (NotificationFiltersFragment) instance;
        f_2.a(target, parent.createActivityInjector());
        BaseFragment_MembersInjector.injectViewModelFactory(target, parent.createViewModelFactory());
    }
}
