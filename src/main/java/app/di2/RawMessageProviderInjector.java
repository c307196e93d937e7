package app.di2;

import it.iol.mail.backend.provider.RawMessageProvider;

import binding.DoubleCheck;
import dagger.android.AndroidInjector;

/**
 * Injetor que preenche as dependências preguiçosas do {@link RawMessageProvider}.
 */
public final class RawMessageProviderInjector implements AndroidInjector {

    /**
     * Componente da aplicação ({@link MailAppComponent}) que fornece as dependências.
     */
    public final MailAppComponent component;

    /**
     * @param component o componente da aplicação (MailAppComponent)
     */
    public RawMessageProviderInjector(MailAppComponent component) {
        this.component = component;
    }

    /**
     * Atribui ao {@link RawMessageProvider} os dois provedores preguiçosos.
     *
     * @param testInstance a instância do {@link RawMessageProvider} a ser injetada
     */
    @Override
    public void inject(Object testInstance) {
        // Any object that is not a RawMessageProvider throws ClassCastException here.
        RawMessageProvider messageProvider = (RawMessageProvider) testInstance;
        // Both fields receive Lazy wrappers rather than resolved instances, and each injection
        // creates new wrappers.
        messageProvider.messageRepository = DoubleCheck.lazy(component.messageRepositoryProvider);
        messageProvider.mailStore = DoubleCheck.lazy(component.iolTaskRunnerProvider);
    }
}
