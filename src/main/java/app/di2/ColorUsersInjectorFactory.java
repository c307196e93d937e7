/*
 * Hands dagger.android a ColorUsersInjector built from the app and fragment components kept in its
 * fields.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.colorusers.ColorUsersFragment;
import java.util.Objects;

public final class ColorUsersInjectorFactory implements AndroidInjector.Factory<ColorUsersFragment> {

    public final MailAppComponent appComponent;

    public final MainComponent fragmentComponent;

    public ColorUsersInjectorFactory(MailAppComponent appComponent, MainComponent fragmentComponent) {
        this.appComponent = appComponent;
        this.fragmentComponent = fragmentComponent;
    }

    @Override
    public final AndroidInjector<ColorUsersFragment> create(ColorUsersFragment instance) {
        // Null input throws NullPointerException. The fragment itself is not passed to the
        // injector, which receives it later through inject.
        Objects.requireNonNull(instance);
        return new ColorUsersInjector(appComponent, fragmentComponent);
    }
}
