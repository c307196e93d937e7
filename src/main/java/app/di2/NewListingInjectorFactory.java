package app.di2;

import java.util.Objects;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.listing.NewListingFragment;

/**
 * Fábrica que cria o {@link NewListingFragmentMembersInjector} para o fragmento {@link NewListingFragment}.
 */
public final class NewListingInjectorFactory implements AndroidInjector.Factory {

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
    public NewListingInjectorFactory(MailAppComponent component, MainComponent fragmentSubcomponent) {
        this.component = component;
        this.fragmentSubcomponent = fragmentSubcomponent;
    }

    /**
     * Cria uma nova instância de {@link AndroidInjector} para o fragmento {@link NewListingFragment}.
     *
     * @param testInstance a instância do fragmento a ser injetada
     * @return a instância de {@link NewListingFragmentMembersInjector}
     * @throws NullPointerException se a instância fornecida for {@code null}
     */
    @Override
    public AndroidInjector create(Object testInstance) {
        // Only null is rejected. The fragment is not passed to the injector.
        Objects.requireNonNull(testInstance);
        // A new injector is created per call, built only from the two stored components.
        return new NewListingFragmentMembersInjector(component, fragmentSubcomponent);
    }
}
