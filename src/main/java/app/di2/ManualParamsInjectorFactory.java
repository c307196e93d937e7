/*
 * Creates ManualParamsInjector instances that depend only on the AppSubcomponent kept at
 * construction.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.manualparams.ManualParamsFragment;
import java.util.Objects;

public final class ManualParamsInjectorFactory implements AndroidInjector.Factory<ManualParamsFragment> {

    public final AppSubcomponent manualParamsComponent;

    public ManualParamsInjectorFactory(MailAppComponent appComponent, AppSubcomponent manualParamsComponent) {
        this.manualParamsComponent = manualParamsComponent;
    }

    @Override
    public final AndroidInjector<ManualParamsFragment> create(ManualParamsFragment instance) {
        // Null input throws NullPointerException. The fragment is not given to the injector, which
        // fills whatever is later passed to inject.
        Objects.requireNonNull(instance);
        return new ManualParamsInjector(manualParamsComponent);
    }
}
