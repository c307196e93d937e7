package app.di2;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import it.iol.mail.ui.base.BaseFragment_MembersInjector;
import it.iol.mail.ui.tutorial.adapter.SinglePageTutorialFragment;

/**
 * Injects a SinglePageTutorialFragment with only its inherited members, the Android injector and
 * view model factory, both taken from the main component; it holds no app component.
 */
public final class SinglePageTutorialMembersInjector implements AndroidInjector {
    public final MainComponent mainComponent;

    public SinglePageTutorialMembersInjector(MainComponent mainComponent) {
        this.mainComponent = mainComponent;
    }

    @Override
    public final void inject(Object object) {
        // Any argument that is not a SinglePageTutorialFragment fails this cast before anything is
        // set.
        SinglePageTutorialFragment instance = (SinglePageTutorialFragment) object;
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainComponent.createActivityInjector());
        BaseFragment_MembersInjector.injectViewModelFactory(instance, mainComponent.createViewModelFactory());
    }
}
