package app.di2;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import it.iol.mail.ui.base.BaseFragment_MembersInjector;
import it.iol.mail.ui.resetpassword.ResetPasswordFragment;
import it.iol.mail.ui.resetpassword.ResetPasswordFragment_MembersInjector;

/**
 * Injects a ResetPasswordFragment. Its inherited Android injector and view model factory come from
 * the main component, and its Moshi member comes from the app component's moshiProvider.
 */
public final class ResetPasswordFragmentMembersInjector implements AndroidInjector {
    public final MailAppComponent component;
    public final MainComponent mainComponent;

    public ResetPasswordFragmentMembersInjector(MailAppComponent component, MainComponent mainComponent) {
        this.component = component;
        this.mainComponent = mainComponent;
    }

    @Override
    public final void inject(Object object) {
        ResetPasswordFragment instance = (ResetPasswordFragment) object;
        // Base-class members are set first; each inject call asks the components and provider
        // again rather than reusing earlier values.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainComponent.createActivityInjector());
        BaseFragment_MembersInjector.injectViewModelFactory(instance, mainComponent.createViewModelFactory());
        ResetPasswordFragment_MembersInjector.injectMoshi(instance, component.moshiProvider.get());
    }
}
