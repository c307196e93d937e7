package app.di2;

import inject.Provider;

/**
 * Provedor que cria um novo {@link SwipeDialogFragmentSubcomponentFactory} a partir do subcomponente fornecido.
 */
public final class SwipeDialogFragmentSubcomponentFactoryProvider implements Provider<Object> {

    /**
     * Subcomponente de onde vêm o componente da aplicação e a própria referência.
     */
    public final MainComponent accountComponent;

    /**
     * @param accountComponent o subcomponente
     */
    public SwipeDialogFragmentSubcomponentFactoryProvider(MainComponent accountComponent) {
        this.accountComponent = accountComponent;
    }

    /**
     * @return uma nova instância de {@link SwipeDialogFragmentSubcomponentFactory}
     */
    @Override
    public Object get() {
        // Returns a new factory on every call. It is built from the subcomponent's appComponent
        // and self fields, and nothing is cached here.
        return new SwipeDialogFragmentSubcomponentFactory(accountComponent.appComponent, accountComponent.self);
    }
}
