package app.di2;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import it.iol.mail.models.AttachmentUiModelMapper;
import it.iol.mail.ui.attachmentpreview.IOLAttachmentPreviewFragment;
import it.iol.mail.ui.attachmentpreview.IOLAttachmentPreviewFragment_MembersInjector;
import it.iol.mail.ui.base.IOLRestFragment_MembersInjector;

/**
 * Injetor responsável pela injeção de dependências no fragmento {@link IOLAttachmentPreviewFragment}.
 */
public final class IOLAttachmentPreviewInjector implements AndroidInjector {

    /**
     * Componente da aplicação (MailAppComponent).
     */
    public final MailAppComponent component;

    /**
     * Subcomponente (MainComponent) que fornece o injetor Android e a fábrica de ViewModels.
     */
    public final MainComponent fragmentSubcomponent;

    /**
     * @param component o componente da aplicação (MailAppComponent)
     * @param fragmentSubcomponent o subcomponente (MainComponent)
     */
    public IOLAttachmentPreviewInjector(MailAppComponent component, MainComponent fragmentSubcomponent) {
        this.component = component;
        this.fragmentSubcomponent = fragmentSubcomponent;
    }

    /**
     * Injeta as dependências no fragmento {@link IOLAttachmentPreviewFragment}.
     *
     * @param testInstance a instância do fragmento {@link IOLAttachmentPreviewFragment}
     */
    @Override
    public void inject(Object testInstance) {
        // Any object that is not an IOLAttachmentPreviewFragment throws ClassCastException here.
        IOLAttachmentPreviewFragment previewFragment = (IOLAttachmentPreviewFragment) testInstance;
        DaggerFragment_MembersInjector.injectAndroidInjector(previewFragment, fragmentSubcomponent.createActivityInjector());
        // Only the ViewModel factory comes from the subcomponent. The other IOLRestFragment
        // members below are read from the application component.
        IOLRestFragment_MembersInjector.injectViewModelFactory(previewFragment, fragmentSubcomponent.createViewModelFactory());
        IOLRestFragment_MembersInjector.injectContactImageBuilder(previewFragment, component.contactImageLoader.get());
        IOLRestFragment_MembersInjector.injectMoshi(previewFragment, component.dispatchersProvider.get());
        IOLRestFragment_MembersInjector.injectFolderNameFormatter(previewFragment, component.folderDisplayMapperProvider.get());
        IOLRestFragment_MembersInjector.injectAppReachability(previewFragment, component.tokenStorageProvider.get());
        // A new AttachmentUiModelMapper is built per injection, and it needs only the app context.
        IOLAttachmentPreviewFragment_MembersInjector.injectAttachmentUiModelMapper(previewFragment, new AttachmentUiModelMapper(component.appContextProvider.get()));
    }
}
