package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.listprovider.ListProviderFragment;
import java.util.Objects;

/**
 * Creates a new ListProviderFragment members injector on each create call, passing on the app
 * component and AppSubcomponent; the fragment argument is only checked for type and null.
 */
public final class ListProviderFragmentInjectorFactory implements AndroidInjector.Factory {
    public final MailAppComponent component;
    public final AppSubcomponent subcomponent;

    public ListProviderFragmentInjectorFactory(MailAppComponent component, AppSubcomponent subcomponent) {
        this.component = component;
        this.subcomponent = subcomponent;
    }

    @Override
    public final AndroidInjector create(Object object) {
        // A wrong type throws ClassCastException here, before any injector exists.
        Objects.requireNonNull((ListProviderFragment) object);
        return new ListProviderFragmentMembersInjector(component, subcomponent);
    }
}
