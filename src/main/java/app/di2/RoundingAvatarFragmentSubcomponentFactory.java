/*
 * Factory that checks its argument is a non-null RoundingAvatarFragment and returns a new
 * RoundingAvatarFragmentMembersInjector over the MainComponent; the app component given to the
 * constructor is not kept.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.handleaccount.RoundingAvatarFragment;

public final class RoundingAvatarFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final MainComponent subcomponent;

    public RoundingAvatarFragmentSubcomponentFactory(MailAppComponent mailAppComponent, MainComponent mainComponent) {
        this.subcomponent = mainComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((RoundingAvatarFragment) obj).getClass();
        return new RoundingAvatarFragmentMembersInjector(this.subcomponent);
    }
}
