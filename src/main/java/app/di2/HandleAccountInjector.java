package app.di2;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import it.iol.mail.models.AccountUiModelMapper;
import it.iol.mail.ui.base.BaseFragment_MembersInjector;
import it.iol.mail.ui.handleaccount.HandleAccountFragment;
import it.iol.mail.ui.handleaccount.HandleAccountFragment_MembersInjector;

/**
 * Injetor responsável pela injeção de dependências no fragmento {@link HandleAccountFragment}.
 */
public final class HandleAccountInjector implements AndroidInjector {

    /**
     * Componente da aplicação (MailAppComponent).
     */
    public final MailAppComponent component;

    /**
     * Subcomponente (MainComponent) que fornece o injetor Android e a fábrica de ViewModels.
     */
    public final MainComponent fragmentSubcomponent;

    /**
     * @param component o componente da aplicação (MailAppComponent)
     * @param fragmentSubcomponent o subcomponente (MainComponent)
     */
    public HandleAccountInjector(MailAppComponent component, MainComponent fragmentSubcomponent) {
        this.component = component;
        this.fragmentSubcomponent = fragmentSubcomponent;
    }

    /**
     * Injeta o injetor Android, a fábrica de ViewModels, o mapeador de contas e o tracker.
     *
     * @param testInstance a instância do fragmento {@link HandleAccountFragment}
     */
    @Override
    public void inject(Object testInstance) {
        // Any object that is not a HandleAccountFragment throws ClassCastException here.
        HandleAccountFragment handleAccountFragment = (HandleAccountFragment) testInstance;
        // A new activity injector and a new ViewModel factory are requested from the subcomponent
        // on every injection.
        DaggerFragment_MembersInjector.injectAndroidInjector(handleAccountFragment, fragmentSubcomponent.createActivityInjector());
        BaseFragment_MembersInjector.injectViewModelFactory(handleAccountFragment, fragmentSubcomponent.createViewModelFactory());
        // A new AccountUiModelMapper is built per injection from the app context and the user
        // repository. It is not a shared instance taken from the component.
        HandleAccountFragment_MembersInjector.injectAccountUiModelMapper(handleAccountFragment,
                new AccountUiModelMapper(component.appContextProvider.get(), component.userRepositoryProvider.get()));
        HandleAccountFragment_MembersInjector.injectTracker(handleAccountFragment, component.tracker.get());
    }
}
