package app.di2;

import inject.Provider;

/**
 * Provedor que cria um novo {@link ListProviderFragmentInjectorFactory}
 * a partir do subcomponente {@link AppSubcomponent}.
 */
public final class ListProviderFragmentInjectorFactoryProvider implements Provider<Object> {

    /**
     * Subcomponente de onde vêm o componente da aplicação e a própria referência.
     */
    public final AppSubcomponent parentComponent;

    /**
     * @param parentComponent o subcomponente
     */
    public ListProviderFragmentInjectorFactoryProvider(AppSubcomponent parentComponent) {
        this.parentComponent = parentComponent;
    }

    /**
     * @return uma nova instância de {@link ListProviderFragmentInjectorFactory}
     */
    @Override
    public Object get() {
        // Returns a new factory on every call. It pairs the parent's applicationComponent with its
        // self field.
        return new ListProviderFragmentInjectorFactory(parentComponent.applicationComponent, parentComponent.self);
    }
}
