/*
 * Gives each SmartInboxConfigureCategoriesFragment a SmartInboxConfigureCategoriesInjector built
 * from this factory's app and parent components. The fragment instance is not stored.
 */
package app.di2;

import java.util.Objects;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.smartinbox.SmartInboxConfigureCategoriesFragment;

public final class SmartInboxConfigureCategoriesSubcomponentFactory implements AndroidInjector.Factory {
    public final MailAppComponent appComponent;
    public final MainComponent parentComponent;

    public SmartInboxConfigureCategoriesSubcomponentFactory(MailAppComponent mailAppComponent, MainComponent mainComponent) {
        this.appComponent = mailAppComponent;
        this.parentComponent = mainComponent;
    }

    @Override
    public final AndroidInjector create(Object seedInstance) {
        // ClassCastException if the seed is another type, NullPointerException if it is null;
        // nothing else is done with it.
        Objects.requireNonNull((SmartInboxConfigureCategoriesFragment) seedInstance);
        return new SmartInboxConfigureCategoriesInjector(this.appComponent, this.parentComponent);
    }
}
