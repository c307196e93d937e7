package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.synchronization.SyncFrequencyFragment;
import java.util.Objects;

/**
 * Creates a new SyncFrequencyFragment members injector on each create call, bound to the app and
 * main components given at construction.
 */
public final class SyncFrequencyFragmentInjectorFactory implements AndroidInjector.Factory {
    public final MailAppComponent component;
    public final MainComponent mainComponent;

    public SyncFrequencyFragmentInjectorFactory(MailAppComponent component,
                                                MainComponent mainComponent) {
        this.component = component;
        this.mainComponent = mainComponent;
    }

    @Override
    public final AndroidInjector create(Object object) {
        // The fragment is only cast and null-checked: null throws NullPointerException and another
        // type throws ClassCastException, and the fragment is not passed on.
        Objects.requireNonNull((SyncFrequencyFragment) object);
        return new SyncFrequencyFragmentMembersInjector(component, mainComponent);
    }
}
