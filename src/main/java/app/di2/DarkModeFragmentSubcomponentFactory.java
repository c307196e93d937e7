package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.darkmode.DarkModeFragment;

/**
 * Builds a DarkModeFragment injector from both components. The fragment itself is only cast and
 * null-checked.
 */
public final class DarkModeFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final MailAppComponent appComponent;
    public final MainComponent fragmentComponent;

    public DarkModeFragmentSubcomponentFactory(MailAppComponent appComponent, MainComponent fragmentComponent) {
        this.appComponent = appComponent;
        this.fragmentComponent = fragmentComponent;
    }

    @Override
    public AndroidInjector<Object> create(Object builder) {
        DarkModeFragment darkModeFragment = (DarkModeFragment) builder;
        darkModeFragment.getClass();
        return new DarkModeFragmentMembersInjector(appComponent, fragmentComponent);
    }
}
