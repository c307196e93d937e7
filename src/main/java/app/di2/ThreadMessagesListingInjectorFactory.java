/*
 * Creates a ThreadMessagesListingInjector for dagger.android on each create call, using the app
 * and fragment components held since construction.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.threadmessageslisting.ThreadMessagesListingFragment;
import java.util.Objects;

public final class ThreadMessagesListingInjectorFactory
        implements AndroidInjector.Factory<ThreadMessagesListingFragment> {

    public final MailAppComponent appComponent;

    public final MainComponent fragmentComponent;

    public ThreadMessagesListingInjectorFactory(
            MailAppComponent appComponent, MainComponent fragmentComponent) {
        this.appComponent = appComponent;
        this.fragmentComponent = fragmentComponent;
    }

    @Override
    public final AndroidInjector<ThreadMessagesListingFragment> create(
            ThreadMessagesListingFragment instance) {
        // Throws NullPointerException on a null fragment. The fragment itself is not stored, so
        // the injector acts on the instance later passed to inject.
        Objects.requireNonNull(instance);
        return new ThreadMessagesListingInjector(appComponent, fragmentComponent);
    }
}
