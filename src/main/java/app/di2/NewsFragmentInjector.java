/*
 * Member injector for NewsFragment that needs only the fragment component. It installs the
 * activity injector and the ViewModel factory and injects no app-level fields.
 */
package app.di2;

import dagger.android.AndroidInjector;

import it.iol.mail.ui.base.BaseFragment_MembersInjector;
import it.iol.mail.ui.news.NewsFragment;

public final class NewsFragmentInjector implements AndroidInjector {
    public final MainComponent fragmentComponent;

    public NewsFragmentInjector(MainComponent fragmentComponent) {
        this.fragmentComponent = fragmentComponent;
    }

    @Override
    public final void inject(Object o) {
        // Any other type fails this cast with ClassCastException.
        NewsFragment fragment = (NewsFragment) o;
        dagger.android.support.f_2.a(fragment, fragmentComponent.createActivityInjector());
        BaseFragment_MembersInjector.injectViewModelFactory(fragment, fragmentComponent.createViewModelFactory());
    }

}
