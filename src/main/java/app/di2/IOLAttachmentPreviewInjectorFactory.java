package app.di2;

import java.util.Objects;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.attachmentpreview.IOLAttachmentPreviewFragment;

/**
 * Fábrica que cria o {@link IOLAttachmentPreviewInjector} para o fragmento
 * {@link IOLAttachmentPreviewFragment}.
 */
public final class IOLAttachmentPreviewInjectorFactory implements AndroidInjector.Factory {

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
    public IOLAttachmentPreviewInjectorFactory(MailAppComponent component, MainComponent fragmentSubcomponent) {
        this.component = component;
        this.fragmentSubcomponent = fragmentSubcomponent;
    }

    /**
     * Cria uma nova instância de {@link AndroidInjector} para o fragmento {@link IOLAttachmentPreviewFragment}.
     *
     * @param testInstance a instância do fragmento a ser injetada
     * @return a instância de {@link IOLAttachmentPreviewInjector}
     * @throws NullPointerException se a instância fornecida for {@code null}
     */
    @Override
    public AndroidInjector create(Object testInstance) {
        // Only null is rejected, with NullPointerException. The fragment is not handed to the
        // injector.
        Objects.requireNonNull(testInstance);
        // A new injector is created per call, built only from the two stored components.
        return new IOLAttachmentPreviewInjector(component, fragmentSubcomponent);
    }
}
