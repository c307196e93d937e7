package app.di2;

import java.util.Objects;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.custombackgroundgallery.CustomBackgroundGalleryFragment;

/**
 * Fábrica responsável por criar instâncias do {@link CustomBackgroundGalleryInjector}
 * para fragmentos do tipo {@link CustomBackgroundGalleryFragment}.
 */
public final class CustomBackgroundGalleryInjectorFactory implements AndroidInjector.Factory {

    /**
     * Componente raiz da aplicação.
     */
    public final MailAppComponent component;

    /**
     * Subcomponente que contém o injetor e a fábrica de ViewModels.
     */
    public final AppComponentImpl subcomponentBuilder;

    /**
     * @param component o componente raiz da aplicação
     * @param subcomponentBuilder o subcomponente usado pelo injetor
     */
    public CustomBackgroundGalleryInjectorFactory(MailAppComponent component, AppComponentImpl subcomponentBuilder) {
        this.component = component;
        this.subcomponentBuilder = subcomponentBuilder;
    }

    /**
     * Cria uma nova instância do {@link AndroidInjector} para o fragmento fornecido.
     *
     * @param testInstance a instância do fragmento
     * @return uma instância de {@link CustomBackgroundGalleryInjector}
     * @throws NullPointerException se o fragmento for nulo
     */
    @Override
    public AndroidInjector create(Object testInstance) {
        // A null fragment throws NullPointerException here. The fragment is not passed on.
        Objects.requireNonNull(testInstance);
        // The injector depends only on the two stored components. A new one is created for each
        // call.
        return new CustomBackgroundGalleryInjector(component, subcomponentBuilder);
    }
}
