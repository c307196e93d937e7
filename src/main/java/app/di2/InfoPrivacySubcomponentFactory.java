/*
 * Factory for InfoPrivacyFragment injectors. A null or wrongly typed argument fails with an
 * exception; otherwise create returns a new InfoPrivacyFragmentInjector.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.infoprivacy.InfoPrivacyFragment;

public final class InfoPrivacySubcomponentFactory implements AndroidInjector.Factory {
    public final MailAppComponent appComponent;
    public final MainComponent subcomponent;

    public InfoPrivacySubcomponentFactory(MailAppComponent mailAppComponent, MainComponent mainComponent) {
        this.appComponent = mailAppComponent;
        this.subcomponent = mainComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((InfoPrivacyFragment) obj).getClass();
        // The fragment is only type-checked, not stored; both components are handed to the new
        // injector.
        return new InfoPrivacyFragmentInjector(this.appComponent, this.subcomponent);
    }
}
