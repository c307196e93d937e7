/*
 * Fills in the dependencies of a SendActivity: the Android injector, base activity services from
 * the application component, and a view-model factory that can create only SendViewModel. The
 * SendViewModel factory is built once per injector from the application and user repository
 * providers and is reused on each inject call. The single-entry map and the ViewModelFactory2 that
 * wrap it are created anew each time.
 */
package app.di2;

import binding.DoubleCheck;
import collect.SingleEntryMap;
import dagger.android.AndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import it.iol.mail.ui.base.BaseActivity_MembersInjector;
import it.iol.mail.ui.directsend.SendActivity;
import it.iol.mail.ui.directsend.SendActivity_MembersInjector;
import it.iol.mail.ui.directsend.SendViewModel;
import it.iol.mail.ui.directsend.SendViewModel_Factory;

public final class SendActivityInjector implements AndroidInjector {

    /**
     * Created in the constructor and not final, so replacing it changes the factory used by later
     * inject calls.
     */
    public SendViewModel_Factory sendViewModelFactory;

    public final MailAppComponent component;

    public SendActivityInjector(MailAppComponent component) {
        this.component = component;
        this.sendViewModelFactory = SendViewModel_Factory.create(component.applicationProvider,
          component.userRepositoryProvider);
    }

    @Override
    public void inject(Object testInstance) {
        // Any object that is not a SendActivity throws ClassCastException here, before anything is
        // injected.
        SendActivity sendActivity = (SendActivity) testInstance;
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(sendActivity, component.createAndroidInjector());
        BaseActivity_MembersInjector.injectPreferencesDataSource(sendActivity,
          component.preferencesDataSourceProvider.get());
        // The pin observer and the push controller are passed as Lazy handles, so their providers
        // are not called during injection.
        BaseActivity_MembersInjector.injectPinLifecycleObserver(sendActivity,
          DoubleCheck.lazy(component.pinLifecycleObserverProvider));
        BaseActivity_MembersInjector.injectAuthStateManager(sendActivity,
          component.pushRegistrar.get());
        BaseActivity_MembersInjector.injectMoshi(sendActivity,
          component.dispatchersProvider.get());
        BaseActivity_MembersInjector.injectPushController(sendActivity,
          DoubleCheck.lazy(component.accountSyncProvider));
        BaseActivity_MembersInjector.injectMessagesManager(sendActivity,
          MailAppComponent.createMessagesManager(component));

        // Mapa com uma única entrada: a classe do ViewModel e a sua fábrica
        SingleEntryMap shadowViewModelFactory = new SingleEntryMap<>(
                SendViewModel.class, sendViewModelFactory);

        ViewModelFactory2 viewModelFactory2 = new ViewModelFactory2(shadowViewModelFactory);
        SendActivity_MembersInjector.injectViewModelFactory(sendActivity, viewModelFactory2);
    }
}
