package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.pin.activity.PinActivity;
import java.util.Objects;

/**
 * Returns a new PinActivityMembersInjector bound to the app component on each create call; the
 * activity argument is only checked for type and null.
 */
public final class PinActivityInjectorFactory implements AndroidInjector.Factory {
    public final MailAppComponent component;

    public PinActivityInjectorFactory(MailAppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object object) {
        Objects.requireNonNull((PinActivity) object);
        return new PinActivityMembersInjector(component);
    }
}
