package app.di2;

import inject.Provider;

/**
 * Provedor que cria um novo {@link IOLAttachmentPreviewFragmentSubcomponentFactory}
 * a partir do subcomponente fornecido.
 */
public final class CustomBackgroundGalleryBuilderProvider implements Provider<Object> {

    /**
     * Subcomponente de onde vêm o componente da aplicação e a própria referência.
     */
    public final AppComponentImpl subcomponentBuilder;

    /**
     * @param subcomponentBuilder o subcomponente (AppComponentImpl)
     */
    public CustomBackgroundGalleryBuilderProvider(AppComponentImpl subcomponentBuilder) {
        this.subcomponentBuilder = subcomponentBuilder;
    }

    /**
     * @return uma nova instância de {@link IOLAttachmentPreviewFragmentSubcomponentFactory}
     */
    @Override
    public Object get() {
        // Returns a new IOLAttachmentPreviewFragmentSubcomponentFactory on every call. It is built
        // from the subcomponent's appComponent and self fields.
        return new IOLAttachmentPreviewFragmentSubcomponentFactory(subcomponentBuilder.appComponent, subcomponentBuilder.self);
    }
}
