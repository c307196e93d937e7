/*
 * Injector factory for ChangePasswordWebViewFragment: create type-checks the argument, then
 * returns a new ChangePasswordFragmentInjector over the stored AppComponent and MainComponent.
 */
package app.di2;

import it.iol.mail.ui.changepassword.ChangePasswordWebViewFragment;

public final class WebViewFragmentInjectorFactory implements dagger.android.AndroidInjector.Factory {

    public final AppComponent appComponent;

    public final MainComponent subcomponent;

    public WebViewFragmentInjectorFactory(AppComponent module, MainComponent subcomponent) {

        this.appComponent = module;
        this.subcomponent = subcomponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object instance) {

        ((ChangePasswordWebViewFragment) instance).getClass();

        // The fragment is used only for the check, and a wrong type throws ClassCastException
        // before this injector is built.
        return new ChangePasswordFragmentInjector(this.appComponent, this.subcomponent);
    }
}
