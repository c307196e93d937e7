package app.di2;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import it.iol.mail.ui.base.BaseFragment_MembersInjector;
import it.iol.mail.ui.custombackgroundgallery.CustomBackgroundGalleryFragment;
import it.iol.mail.ui.custombackgroundgallery.CustomBackgroundGalleryFragment_MembersInjector;

/**
 * Injetor para o fragmento {@link CustomBackgroundGalleryFragment}: define o injetor Android,
 * a fábrica de ViewModels e o tracker.
 */
public final class CustomBackgroundGalleryInjector implements AndroidInjector {

    /**
     * Componente da aplicação (MailAppComponent).
     */
    public final MailAppComponent component;

    /**
     * Subcomponente (AppComponentImpl) que fornece o injetor Android e a fábrica de ViewModels.
     */
    public final AppComponentImpl subcomponentBuilder;

    /**
     * @param component o componente da aplicação (MailAppComponent)
     * @param subcomponentBuilder o subcomponente (AppComponentImpl)
     */
    public CustomBackgroundGalleryInjector(MailAppComponent component, AppComponentImpl subcomponentBuilder) {
        this.component = component;
        this.subcomponentBuilder = subcomponentBuilder;
    }

    /**
     * Injeta as dependências no fragmento {@link CustomBackgroundGalleryFragment}.
     *
     * @param testInstance a instância do {@link CustomBackgroundGalleryFragment} a ser injetada
     */
    @Override
    public void inject(Object testInstance) {
        // Any object that is not a CustomBackgroundGalleryFragment throws ClassCastException here.
        CustomBackgroundGalleryFragment galleryFragment = (CustomBackgroundGalleryFragment) testInstance;
        // The Android injector and the ViewModel factory both come from the AppComponentImpl
        // subcomponent. Only the tracker is read from the application component.
        DaggerFragment_MembersInjector.injectAndroidInjector(galleryFragment, subcomponentBuilder.activityInjector());
        BaseFragment_MembersInjector.injectViewModelFactory(galleryFragment, subcomponentBuilder.viewModelFactory());
        // The tracker provider is queried again on every injection.
        CustomBackgroundGalleryFragment_MembersInjector.injectTracker(galleryFragment, component.tracker.get());
    }
}
