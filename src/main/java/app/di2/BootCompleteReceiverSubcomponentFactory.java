/*
 * Builds a BootCompleteReceiverInjector over the shared app component for each receiver it is
 * asked about.
 */
package app.di2;

import java.util.Objects;

import dagger.android.AndroidInjector;
import it.iol.mail.backend.push.BootCompleteReceiver;

public final class BootCompleteReceiverSubcomponentFactory implements AndroidInjector.Factory {
    public final MailAppComponent appComponent;

    public BootCompleteReceiverSubcomponentFactory(MailAppComponent mailAppComponent) {
        this.appComponent = mailAppComponent;
    }

    @Override
    public final AndroidInjector create(Object seedInstance) {
        // The cast throws ClassCastException for any other type and requireNonNull throws for
        // null; the seed is then dropped.
        Objects.requireNonNull((BootCompleteReceiver) seedInstance);
        return new BootCompleteReceiverInjector(this.appComponent);
    }
}
