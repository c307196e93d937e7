/*
 * Injects a TutorialFragment. d the MainComponent supplies values for f_2.a and for the base
 * fragment's view-model factory. The MailAppComponent supplies the preferences data source and the
 * tracker.
 */
package app.di2;

import dagger.android.AndroidInjector;
import dagger.android.support.f_2;
import it.iol.mail.ui.base.BaseFragment_MembersInjector;
import it.iol.mail.ui.tutorial.TutorialFragment;
import it.iol.mail.ui.tutorial.TutorialFragment_MembersInjector;

public final class TutorialFragmentInjector implements AndroidInjector {
    public final MailAppComponent mailAppComponent;
    public final MainComponent mainComponent;

    public TutorialFragmentInjector(MailAppComponent mailAppComponent, MainComponent mainComponent) {
        this.mailAppComponent = mailAppComponent;
        this.mainComponent = mainComponent;
    }

    @Override
    public final void inject(Object obj) {
        // Anything other than a TutorialFragment fails here with ClassCastException before any
        // member is set.
        TutorialFragment tutorialFragment = (TutorialFragment) obj;
        MainComponent mainComponent = this.mainComponent;
        // createActivityInjector and createViewModelFactory are called on each inject call.
        f_2.a(tutorialFragment, mainComponent.createActivityInjector());
        BaseFragment_MembersInjector.injectViewModelFactory(tutorialFragment, mainComponent.createViewModelFactory());
        MailAppComponent mailAppComponent = this.mailAppComponent;
        // Both fragment-specific values are resolved with get() during injection:
        // preferencesDataSourceProvider first, then tracker.
        TutorialFragment_MembersInjector.injectPreferencesDataSource(tutorialFragment, mailAppComponent.preferencesDataSourceProvider.get());
        TutorialFragment_MembersInjector.injectTracker(tutorialFragment, mailAppComponent.tracker.get());
    }
}
