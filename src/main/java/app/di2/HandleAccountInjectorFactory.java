package app.di2;

import java.util.Objects;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.handleaccount.HandleAccountFragment;

/**
 * Fábrica que cria o {@link HandleAccountInjector} para o fragmento {@link HandleAccountFragment}.
 */
public final class HandleAccountInjectorFactory implements AndroidInjector.Factory {

    /**
     * Componente da aplicação (MailAppComponent).
     */
    public final MailAppComponent component;

    /**
     * Subcomponente (MainComponent) usado pelo injetor.
     */
    public final MainComponent fragmentSubcomponent;

    /**
     * @param component o componente da aplicação (MailAppComponent)
     * @param fragmentSubcomponent o subcomponente (MainComponent)
     */
    public HandleAccountInjectorFactory(MailAppComponent component, MainComponent fragmentSubcomponent) {
        this.component = component;
        this.fragmentSubcomponent = fragmentSubcomponent;
    }

    /**
     * Cria uma nova instância de {@link AndroidInjector} para o fragmento {@link HandleAccountFragment}.
     *
     * @param testInstance a instância do fragmento a ser injetada
     * @return a instância de {@link HandleAccountInjector}
     * @throws NullPointerException se a instância fornecida for {@code null}
     */
    @Override
    public AndroidInjector create(Object testInstance) {
        // Only null is rejected. The fragment is not handed to the injector.
        Objects.requireNonNull(testInstance);
        // A new injector is created per call, built only from the two stored components.
        return new HandleAccountInjector(component, fragmentSubcomponent);
    }
}
