/*
 * Returns a new SwipeFragmentMembersInjector over the stored app and fragment components each time
 * create is called.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.swipe.SwipeFragment;

public final class SwipeFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final MailAppComponent appComponent;
    public final MainComponent fragmentComponent;

    public SwipeFragmentSubcomponentFactory(MailAppComponent appComponent, MainComponent fragmentComponent) {
        this.appComponent = appComponent;
        this.fragmentComponent = fragmentComponent;
    }

    @Override
    public AndroidInjector<Object> create(Object builder) {
        SwipeFragment swipeFragment = (SwipeFragment) builder;
        // getClass() throws NullPointerException for a null fragment; the returned Class is
        // discarded.
        swipeFragment.getClass();
        return new SwipeFragmentMembersInjector(appComponent, fragmentComponent);
    }
}
