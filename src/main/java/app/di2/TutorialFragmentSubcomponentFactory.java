/*
 * Returns a TutorialFragmentInjector bound to this factory's app and parent components for each
 * TutorialFragment. The seed is used only for validation.
 */
package app.di2;

import java.util.Objects;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.tutorial.TutorialFragment;

public final class TutorialFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final MailAppComponent appComponent;
    public final MainComponent parentComponent;

    public TutorialFragmentSubcomponentFactory(MailAppComponent mailAppComponent, MainComponent mainComponent) {
        this.appComponent = mailAppComponent;
        this.parentComponent = mainComponent;
    }

    @Override
    public final AndroidInjector create(Object seedInstance) {
        // ClassCastException for a seed of the wrong type and NullPointerException for null.
        Objects.requireNonNull((TutorialFragment) seedInstance);
        return new TutorialFragmentInjector(this.appComponent, this.parentComponent);
    }
}
