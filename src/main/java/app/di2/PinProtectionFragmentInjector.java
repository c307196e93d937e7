/*
 * Wires a PinProtectionFragment. The parent component supplies the base fragment fields, and app
 * component providers then supply the preferences data source and tracker. Each value is fetched
 * inside inject, so the same injector can be reused across fragment instances.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.base.BaseFragment_MembersInjector;
import it.iol.mail.ui.pin.fragment.PinProtectionFragment;
import it.iol.mail.ui.pin.fragment.PinProtectionFragment_MembersInjector;

public final class PinProtectionFragmentInjector implements AndroidInjector {
    public final MailAppComponent appComponent;
    public final MainComponent parentComponent;

    public PinProtectionFragmentInjector(MailAppComponent mailAppComponent, MainComponent mainComponent) {
        this.appComponent = mailAppComponent;
        this.parentComponent = mainComponent;
    }

    @Override
    public final void inject(Object instance) {
        // Base-class setup runs first with the parent's activity injector, so the view model
        // factory and pin fields are set afterwards.
        dagger.android.support.f_2.a((PinProtectionFragment) instance, this.parentComponent.createActivityInjector());
        BaseFragment_MembersInjector.injectViewModelFactory((PinProtectionFragment) instance, this.parentComponent.createViewModelFactory());
        // The preferences data source is taken from the app component with get() on each call, not
        // held by this injector.
        PinProtectionFragment_MembersInjector.injectPreferencesDataSource((PinProtectionFragment) instance, this.appComponent.preferencesDataSourceProvider.get());
        PinProtectionFragment_MembersInjector.injectTracker((PinProtectionFragment) instance, this.appComponent.tracker.get());
    }
}
