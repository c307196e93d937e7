/*
 * Sets the base fragment fields of a GeneralWebView using only the MainComponent: its activity
 * injector and its view model factory.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.base.BaseFragment_MembersInjector;
import it.iol.mail.ui.widget.GeneralWebView;

public final class GeneralWebViewMembersInjector implements AndroidInjector {
    public final MainComponent fragmentComponent;

    public GeneralWebViewMembersInjector(MainComponent fragmentComponent){
        this.fragmentComponent=fragmentComponent;
    }

    @Override
    public final void inject(Object instance) {
        GeneralWebView fragment = (GeneralWebView) instance;
        // The cast above throws ClassCastException for any other type, so no field is set on a
        // wrong instance.
        dagger.android.support.f_2.a(fragment, fragmentComponent.createActivityInjector());
        BaseFragment_MembersInjector.injectViewModelFactory(fragment, fragmentComponent.createViewModelFactory());
    }
}
