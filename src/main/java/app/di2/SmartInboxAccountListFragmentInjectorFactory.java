package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.smartinbox.SmartInboxAccountListFragment;
import java.util.Objects;

/**
 * Creates a new SmartInboxAccountListFragment members injector on every create call, passing on
 * the app and main components held since construction; the fragment argument is checked for type
 * and null, then dropped.
 */
public final class SmartInboxAccountListFragmentInjectorFactory implements AndroidInjector.Factory {
    public final MailAppComponent component;
    public final MainComponent mainComponent;

    public SmartInboxAccountListFragmentInjectorFactory(MailAppComponent component,
                                                        MainComponent mainComponent) {
        this.component = component;
        this.mainComponent = mainComponent;
    }

    @Override
    public final AndroidInjector create(Object object) {
        // Null gives NullPointerException, and any other type gives ClassCastException.
        Objects.requireNonNull((SmartInboxAccountListFragment) object);
        return new SmartInboxAccountListFragmentMembersInjector(component, mainComponent);
    }
}
