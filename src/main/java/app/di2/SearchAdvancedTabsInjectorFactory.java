/*
 * Creates the AndroidInjector for an IOLSearchAdvancedTabsFragment. Each create call returns a new
 * SearchAdvancedTabsInjector.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.advancedsearch.IOLSearchAdvancedTabsFragment;

public final class SearchAdvancedTabsInjectorFactory implements AndroidInjector.Factory {
    public final MailAppComponent mailAppComponent;
    public final MainComponent mainComponent;

    public SearchAdvancedTabsInjectorFactory(MailAppComponent mailAppComponent, MainComponent mainComponent) {
        this.mailAppComponent = mailAppComponent;
        this.mainComponent = mainComponent;
    }

    /**
     * The argument must be a non-null IOLSearchAdvancedTabsFragment, otherwise the cast or
     * getClass() throws. Only the two stored components reach the injector.
     */
    @Override
    public final AndroidInjector create(Object obj) {
        ((IOLSearchAdvancedTabsFragment) obj).getClass();
        return new SearchAdvancedTabsInjector(this.mailAppComponent, this.mainComponent);
    }
}
