/*
 * Gives dagger.android a new MailDetailPagerFragmentInjector on each create call, built only from
 * the app and fragment components captured at construction.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.maildetailpager.MailDetailPagerFragment;
import java.util.Objects;

public final class MailDetailPagerInjectorFactory
        implements AndroidInjector.Factory<MailDetailPagerFragment> {

    public final MailAppComponent appComponent;

    public final MainComponent fragmentComponent;

    public MailDetailPagerInjectorFactory(
            MailAppComponent appComponent, MainComponent fragmentComponent) {
        this.appComponent = appComponent;
        this.fragmentComponent = fragmentComponent;
    }

    @Override
    public final AndroidInjector<MailDetailPagerFragment> create(MailDetailPagerFragment instance) {
        // Null input throws NullPointerException. The fragment is checked but not handed to the
        // injector.
        Objects.requireNonNull(instance);
        return new MailDetailPagerFragmentInjector(appComponent, fragmentComponent);
    }
}
