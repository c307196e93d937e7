/*
 * Returns an EditContactDetailInjector holding this factory's app and parent components on each
 * create call. The injector does not depend on which fragment it was made for.
 */
package app.di2;

import java.util.Objects;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.editcontactdetail.EditContactDetailFragment;

public final class EditContactDetailSubcomponentFactory implements AndroidInjector.Factory {
    public final MailAppComponent appComponent;
    public final MainComponent parentComponent;

    public EditContactDetailSubcomponentFactory(MailAppComponent mailAppComponent, MainComponent mainComponent) {
        this.appComponent = mailAppComponent;
        this.parentComponent = mainComponent;
    }

    @Override
    public final AndroidInjector create(Object seedInstance) {
        // The seed is checked and then dropped: ClassCastException for a wrong type,
        // NullPointerException for null.
        Objects.requireNonNull((EditContactDetailFragment) seedInstance);
        return new EditContactDetailInjector(this.appComponent, this.parentComponent);
    }
}
