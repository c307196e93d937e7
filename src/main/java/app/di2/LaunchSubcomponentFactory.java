/*
 * Creates a new LaunchMembersInjector for each LaunchFragment passed to create, reusing the
 * MailAppComponent and AppSubcomponent captured at construction.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.splash.launch.LaunchFragment;

public final class LaunchSubcomponentFactory implements AndroidInjector.Factory {
    /**
     * A null argument or one that is not a LaunchFragment makes create throw before an injector is
     * created.
     */
    @Override
    public final AndroidInjector create(Object obj) {
        ((LaunchFragment) obj).getClass();
        return new LaunchMembersInjector(this.component, this.builder);
    }

    public final MailAppComponent component;
    public final AppSubcomponent builder;

    public LaunchSubcomponentFactory(MailAppComponent component, AppSubcomponent builder) {
        this.component = component;
        this.builder = builder;
    }
}
