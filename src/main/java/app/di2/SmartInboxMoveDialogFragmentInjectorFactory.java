/*
 * Creates the AndroidInjector for a SmartInboxMoveDialogFragment. Each create call returns a new
 * SmartInboxMoveDialogFragmentInjector holding both components.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.smartinboxmove.SmartInboxMoveDialogFragment;

public final class SmartInboxMoveDialogFragmentInjectorFactory implements AndroidInjector.Factory {
    public final MailAppComponent mailAppComponent;
    public final MainComponent mainComponent;

    public SmartInboxMoveDialogFragmentInjectorFactory(MailAppComponent mailAppComponent, MainComponent mainComponent) {
        this.mailAppComponent = mailAppComponent;
        this.mainComponent = mainComponent;
    }

    /**
     * The cast and getClass() throw for a null argument or one of another type before any injector
     * exists.
     */
    @Override
    public final AndroidInjector create(Object obj) {
        ((SmartInboxMoveDialogFragment) obj).getClass();
        return new SmartInboxMoveDialogFragmentInjector(this.mailAppComponent, this.mainComponent);
    }
}
