package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.resetpassword.ResetPasswordFragment;
import java.util.Objects;

/**
 * Creates a new ResetPasswordFragment members injector on each create call, bound to the app and
 * main components given at construction.
 */
public final class ResetPasswordFragmentInjectorFactory implements AndroidInjector.Factory {
    public final MailAppComponent component;
    public final MainComponent subcomponent;

    public ResetPasswordFragmentInjectorFactory(MailAppComponent component, MainComponent subcomponent) {
        this.component = component;
        this.subcomponent = subcomponent;
    }

    @Override
    public final AndroidInjector create(Object object) {
        // A null argument throws NullPointerException and another type throws ClassCastException;
        // the fragment itself is not kept.
        Objects.requireNonNull((ResetPasswordFragment) object);
        return new ResetPasswordFragmentMembersInjector(component, subcomponent);
    }
}
