package app.di2;

import inject.Provider;

/**
 * Provedor que cria um novo {@link ListProviderSubcomponentFactory} a partir do subcomponente fornecido.
 */
public final class ListProviderSubcomponentFactoryProvider implements Provider<Object> {

    /**
     * Subcomponente de onde vêm o componente da aplicação e a própria referência.
     */
    public final MainComponent accountComponent;

    /**
     * @param accountComponent o subcomponente
     */
    public ListProviderSubcomponentFactoryProvider(MainComponent accountComponent) {
        this.accountComponent = accountComponent;
    }

    /**
     * @return uma nova instância de {@link ListProviderSubcomponentFactory}
     */
    @Override
    public Object get() {
        // Returns a new factory on every call. It pairs the subcomponent's appComponent with its
        // self field, and nothing is cached.
        return new ListProviderSubcomponentFactory(accountComponent.appComponent, accountComponent.self);
    }
}
