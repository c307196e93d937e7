/*
 * Produces a PollServiceInjector over the app component for each PollService. Unlike the fragment
 * factories here, it needs no parent component.
 */
package app.di2;

import java.util.Objects;

import dagger.android.AndroidInjector;
import it.iol.mail.backend.services.PollService;

public final class PollServiceSubcomponentFactory implements AndroidInjector.Factory {
    public final MailAppComponent appComponent;

    public PollServiceSubcomponentFactory(MailAppComponent mailAppComponent) {
        this.appComponent = mailAppComponent;
    }

    @Override
    public final AndroidInjector create(Object seedInstance) {
        // A non-PollService seed throws ClassCastException and null throws NullPointerException;
        // the seed is not passed on.
        Objects.requireNonNull((PollService) seedInstance);
        return new PollServiceInjector(this.appComponent);
    }
}
