package app.di2;

import inject.Provider;

/**
 * Provedor que cria um novo {@link PushServiceInjectorFactory} a partir do componente da aplicação.
 */
public final class PushServiceInjectorFactoryProvider implements Provider<Object> {

    /**
     * Componente da aplicação.
     */
    public final MailAppComponent component;

    /**
     * @param component o componente da aplicação (Dagger)
     */
    public PushServiceInjectorFactoryProvider(MailAppComponent component) {
        this.component = component;
    }

    /**
     * @return uma nova instância de {@link PushServiceInjectorFactory}
     */
    @Override
    public Object get() {
        // Returns a new factory on every call. It is built from the component's selfComponent
        // field, not from the component reference itself.
        return new PushServiceInjectorFactory(component.selfComponent);
    }
}
