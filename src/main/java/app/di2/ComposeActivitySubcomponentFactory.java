/*
 * Creates the injector for a ComposeActivity by returning a new AppComponentImpl over the shared
 * app component, after checking the seed.
 */
package app.di2;

import java.util.Objects;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.directcompose.ComposeActivity;

public final class ComposeActivitySubcomponentFactory implements AndroidInjector.Factory {
    public final MailAppComponent appComponent;

    public ComposeActivitySubcomponentFactory(MailAppComponent mailAppComponent) {
        this.appComponent = mailAppComponent;
    }

    @Override
    public final AndroidInjector create(Object seedInstance) {
        // A seed of another type fails the cast and a null seed fails requireNonNull; the seed
        // itself is not kept.
        Objects.requireNonNull((ComposeActivity) seedInstance);
        return new AppComponentImpl(this.appComponent);
    }
}
