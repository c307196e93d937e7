package app.di2;

import inject.Provider;

/**
 * Provedor que cria um novo {@link BootCompleteReceiverSubcomponentFactory}
 * a partir do componente principal {@link MailAppComponent}.
 */
public final class BootCompleteReceiverSubcomponentFactoryProvider implements Provider<Object> {

    /**
     * Componente principal da aplicação.
     */
    public final MailAppComponent component;

    /**
     * @param component o componente principal da aplicação
     */
    public BootCompleteReceiverSubcomponentFactoryProvider(MailAppComponent component) {
        this.component = component;
    }

    /**
     * @return uma nova instância do {@link BootCompleteReceiverSubcomponentFactory}
     */
    @Override
    public Object get() {
        // Returns a new factory on every call. It is built from the component's selfComponent
        // field.
        return new BootCompleteReceiverSubcomponentFactory(component.selfComponent);
    }
}
