package app.di2;

import java.util.Objects;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.advancedsearch.IOLTabMailFragment;

/**
 * Fábrica que cria o {@link IOLTabMailInjector} para o fragmento {@link IOLTabMailFragment}.
 */
public final class IOLTabMailInjectorFactory implements AndroidInjector.Factory {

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
    public IOLTabMailInjectorFactory(MailAppComponent component, MainComponent fragmentSubcomponent) {
        this.component = component;
        this.fragmentSubcomponent = fragmentSubcomponent;
    }

    /**
     * Cria uma nova instância de {@link AndroidInjector} para o fragmento {@link IOLTabMailFragment}.
     *
     * @param testInstance a instância do fragmento a ser injetada
     * @return a instância de {@link IOLTabMailInjector}
     * @throws NullPointerException se a instância fornecida for {@code null}
     */
    @Override
    public AndroidInjector create(Object testInstance) {
        // Only null is rejected. The fragment is not handed to the injector.
        Objects.requireNonNull(testInstance);
        // A new injector is created per call, built only from the two stored components.
        return new IOLTabMailInjector(component, fragmentSubcomponent);
    }
}
