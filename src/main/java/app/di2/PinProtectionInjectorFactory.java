/*
 * Creates a new PinProtectionInjector on each create call from the app and fragment components
 * stored at construction.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.pin.fragment.PinProtectionFragment;
import java.util.Objects;

public final class PinProtectionInjectorFactory
        implements AndroidInjector.Factory<PinProtectionFragment> {

    public final MailAppComponent appComponent;

    public final MainComponent fragmentComponent;

    public PinProtectionInjectorFactory(
            MailAppComponent appComponent, MainComponent fragmentComponent) {
        this.appComponent = appComponent;
        this.fragmentComponent = fragmentComponent;
    }

    @Override
    public final AndroidInjector<PinProtectionFragment> create(PinProtectionFragment instance) {
        // Null input throws NullPointerException. The fragment is not passed on, so the injector
        // fills whatever reaches its inject method.
        Objects.requireNonNull(instance);
        return new PinProtectionInjector(appComponent, fragmentComponent);
    }
}
