package app.di2;

import inject.Provider;

/**
 * Provedor que cria um novo {@link TabContactInjectorFactory} a partir do subcomponente fornecido.
 */
public final class TabContactInjectorFactoryProvider implements Provider<Object> {

    /**
     * Subcomponente de onde vêm o componente da aplicação e a própria referência.
     */
    public final MainComponent accountComponent;

    /**
     * @param accountComponent o subcomponente
     */
    public TabContactInjectorFactoryProvider(MainComponent accountComponent) {
        this.accountComponent = accountComponent;
    }

    /**
     * @return uma nova instância de {@link TabContactInjectorFactory}
     */
    @Override
    public Object get() {
        // Returns a new factory on every call. It pairs the subcomponent's appComponent with its
        // self field.
        return new TabContactInjectorFactory(accountComponent.appComponent, accountComponent.self);
    }
}
