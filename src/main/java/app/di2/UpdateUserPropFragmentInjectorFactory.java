/*
 * Creates the AndroidInjector for an UpdateUserPropFragment. Each create call returns a new
 * UpdateUserPropFragmentInjector over the two stored components.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.updateuserprop.UpdateUserPropFragment;

public final class UpdateUserPropFragmentInjectorFactory implements AndroidInjector.Factory {
    public final MailAppComponent mailAppComponent;
    public final MainComponent mainComponent;

    public UpdateUserPropFragmentInjectorFactory(MailAppComponent mailAppComponent, MainComponent mainComponent) {
        this.mailAppComponent = mailAppComponent;
        this.mainComponent = mainComponent;
    }

    /**
     * A null or non-UpdateUserPropFragment argument throws at the cast or getClass() line.
     */
    @Override
    public final AndroidInjector create(Object obj) {
        ((UpdateUserPropFragment) obj).getClass();
        return new UpdateUserPropFragmentInjector(this.mailAppComponent, this.mainComponent);
    }
}
