/*
 * Injects a PinActivity. BaseActivity members come from the app component, and the activity's own
 * view model factory wraps a PinActivityViewModel_Factory. That factory is built once in the
 * constructor from four app-component providers and shared by every later inject call, while the
 * other values are resolved per call.
 */
package app.di2;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import it.iol.mail.ui.base.BaseActivity_MembersInjector;
import it.iol.mail.ui.pin.activity.PinActivity;
import it.iol.mail.ui.pin.activity.PinActivityViewModel;
import it.iol.mail.ui.pin.activity.PinActivityViewModel_Factory;
import it.iol.mail.ui.pin.activity.PinActivity_MembersInjector;

public final class PinActivityMembersInjector implements AndroidInjector {
    public final MailAppComponent component;
    public PinActivityViewModel_Factory viewModelFactory;

    public PinActivityMembersInjector(MailAppComponent component) {
        this.component = component;
        viewModelFactory = PinActivityViewModel_Factory.create(component.applicationProvider, component.appSettingsRepositoryProvider, component.userRepositoryProvider, component.pinLifecycleObserverProvider);
    }

    @Override
    public final void inject(Object object) {
        PinActivity instance = (PinActivity) object;
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, component.createAndroidInjector());
        BaseActivity_MembersInjector.injectPreferencesDataSource(instance, component.preferencesDataSourceProvider.get());
        // The pin lifecycle observer and account sync providers are passed to fi.b_2.a as
        // providers rather than resolved with get() here.
        BaseActivity_MembersInjector.injectPinLifecycleObserver(instance, fi.b_2.a(component.pinLifecycleObserverProvider));
        BaseActivity_MembersInjector.injectAuthStateManager(instance, component.pushRegistrar.get());
        BaseActivity_MembersInjector.injectMoshi(instance, component.dispatchersProvider.get());
        BaseActivity_MembersInjector.injectPushController(instance, fi.b_2.a(component.accountSyncProvider));
        BaseActivity_MembersInjector.injectMessagesManager(instance, MailAppComponent.createMessagesManager(component));
        // Each injection pairs PinActivityViewModel.class with the shared factory in a new wb.v0_2
        // and wraps that in a new ViewModelFactory2.
        PinActivity_MembersInjector.injectViewModelFactory(instance, new ViewModelFactory2(new wb.v0_2<>(PinActivityViewModel.class, viewModelFactory)));
    }
}
