/*
 * Creates a members injector for an AttachmentProgressDialogFragment, passing along the app and
 * main components it was built with; a new injector is returned on every create call.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.maildetail.AttachmentProgressDialogFragment;
import java.util.Objects;

public final class AttachmentProgressDialogInjectorFactory implements AndroidInjector.Factory {
    public final MailAppComponent component;
    public final MainComponent subcomponent;

    public AttachmentProgressDialogInjectorFactory(MailAppComponent component, MainComponent subcomponent) {
        this.component = component;
        this.subcomponent = subcomponent;
    }

    @Override
    public final AndroidInjector create(Object object) {
        // Only the cast and null check use the argument: null throws NullPointerException, and
        // another type throws ClassCastException.
        Objects.requireNonNull((AttachmentProgressDialogFragment) object);
        return new AttachmentProgressDialogMembersInjector(component, subcomponent);
    }
}
