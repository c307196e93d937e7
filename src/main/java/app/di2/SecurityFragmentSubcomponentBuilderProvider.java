package app.di2;

import inject.Provider;

/**
 * Provedor que cria um novo {@link SecurityFragmentSubcomponentBuilder} a partir do subcomponente fornecido.
 */
public final class SecurityFragmentSubcomponentBuilderProvider implements Provider<Object> {

    /**
     * Subcomponente de onde vêm o componente da aplicação e a própria referência.
     */
    public final MainComponent accountComponent;

    /**
     * @param accountComponent o subcomponente
     */
    public SecurityFragmentSubcomponentBuilderProvider(MainComponent accountComponent) {
        this.accountComponent = accountComponent;
    }

    /**
     * @return uma nova instância de {@link SecurityFragmentSubcomponentBuilder}
     */
    @Override
    public Object get() {
        // Returns a new builder on every call. It pairs the subcomponent's appComponent with its
        // self field.
        return new SecurityFragmentSubcomponentBuilder(accountComponent.appComponent, accountComponent.self);
    }
}
