package app.di2;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import it.iol.mail.ui.advancedsearch.IOLTabMailFragment;
import it.iol.mail.ui.advancedsearch.IOLTabMailFragment_MembersInjector;
import it.iol.mail.ui.base.IOLRestFragment_MembersInjector;

/**
 * Injetor responsável pela injeção de dependências no fragmento {@link IOLTabMailFragment}.
 */
public final class IOLTabMailInjector implements AndroidInjector {

    /**
     * Componente da aplicação (MailAppComponent).
     */
    public final MailAppComponent component;

    /**
     * Subcomponente (MainComponent) que fornece o injetor Android, a fábrica de ViewModels e o mapeador de mensagens.
     */
    public final MainComponent fragmentSubcomponent;

    /**
     * @param component o componente da aplicação (MailAppComponent)
     * @param fragmentSubcomponent o subcomponente (MainComponent)
     */
    public IOLTabMailInjector(MailAppComponent component, MainComponent fragmentSubcomponent) {
        this.component = component;
        this.fragmentSubcomponent = fragmentSubcomponent;
    }

    /**
     * Injeta as dependências no fragmento {@link IOLTabMailFragment}.
     *
     * @param testInstance a instância do fragmento {@link IOLTabMailFragment}
     */
    @Override
    public void inject(Object testInstance) {
        // Any object that is not an IOLTabMailFragment throws ClassCastException here.
        IOLTabMailFragment tabMailFragment = (IOLTabMailFragment) testInstance;
        DaggerFragment_MembersInjector.injectAndroidInjector(tabMailFragment, fragmentSubcomponent.createActivityInjector());
        // Only the ViewModel factory comes from the subcomponent. The other IOLRestFragment
        // members below are read from the application component.
        IOLRestFragment_MembersInjector.injectViewModelFactory(tabMailFragment, fragmentSubcomponent.createViewModelFactory());
        IOLRestFragment_MembersInjector.injectContactImageBuilder(tabMailFragment, component.contactImageLoader.get());
        IOLRestFragment_MembersInjector.injectMoshi(tabMailFragment, component.dispatchersProvider.get());
        IOLRestFragment_MembersInjector.injectFolderNameFormatter(tabMailFragment, component.folderDisplayMapperProvider.get());
        IOLRestFragment_MembersInjector.injectAppReachability(tabMailFragment, component.tokenStorageProvider.get());
        IOLTabMailFragment_MembersInjector.injectTracker(tabMailFragment, component.tracker.get());
        // The message mapper is created by a static MainComponent helper, using this subcomponent,
        // on every injection.
        IOLTabMailFragment_MembersInjector.injectMessageUiModelMapper(tabMailFragment, MainComponent.createMessageUiModelMapper(fragmentSubcomponent));
    }
}
