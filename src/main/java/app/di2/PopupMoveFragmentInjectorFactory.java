/*
 * Creates the AndroidInjector for a PopupMoveFragment. Each create call returns a new
 * PopupMoveFragmentInjector over the two stored components.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.popupmove.PopupMoveFragment;

public final class PopupMoveFragmentInjectorFactory implements AndroidInjector.Factory {
    public final MailAppComponent mailAppComponent;
    public final MainComponent mainComponent;

    public PopupMoveFragmentInjectorFactory(MailAppComponent mailAppComponent, MainComponent mainComponent) {
        this.mailAppComponent = mailAppComponent;
        this.mainComponent = mainComponent;
    }

    /**
     * A null argument or one that is not a PopupMoveFragment throws at the cast or getClass()
     * line.
     */
    @Override
    public final AndroidInjector create(Object obj) {
        ((PopupMoveFragment) obj).getClass();
        return new PopupMoveFragmentInjector(this.mailAppComponent, this.mainComponent);
    }
}
