/*
 * Factory that checks its argument is a non-null LoginFragment and returns a new
 * LoginFragmentInjector holding both the app component and the MainComponent.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.splash.login.LoginFragment;

public final class LoginSubcomponentFactory implements AndroidInjector.Factory {
    public final MailAppComponent appComponent;
    public final MainComponent subcomponent;

    public LoginSubcomponentFactory(MailAppComponent mailAppComponent, MainComponent mainComponent) {
        this.appComponent = mailAppComponent;
        this.subcomponent = mainComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((LoginFragment) obj).getClass();
        return new LoginFragmentInjector(this.appComponent, this.subcomponent);
    }
}
