package app.di2;

import inject.Provider;

/**
 * Provedor que cria um novo {@link CustomBackgroundGalleryInjectorFactory}
 * a partir do subcomponente fornecido.
 */
public final class CustomBackgroundGalleryInjectorFactoryProvider implements Provider<Object> {

    /**
     * Subcomponente de onde vêm o componente da aplicação e a própria referência.
     */
    public final AppComponentImpl subcomponentBuilder;

    /**
     * @param subcomponentBuilder o subcomponente
     */
    public CustomBackgroundGalleryInjectorFactoryProvider(AppComponentImpl subcomponentBuilder) {
        this.subcomponentBuilder = subcomponentBuilder;
    }

    /**
     * @return uma nova instância de {@link CustomBackgroundGalleryInjectorFactory}
     */
    @Override
    public Object get() {
        // Creates a new factory on every call. It pairs the subcomponent's appComponent with its
        // self field, and neither value is cached here.
        return new CustomBackgroundGalleryInjectorFactory(subcomponentBuilder.appComponent, subcomponentBuilder.self);
    }
}
