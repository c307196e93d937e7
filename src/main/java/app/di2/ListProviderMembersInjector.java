/*
 * Injects a ListProviderFragment. MainComponent supplies the android injector and view-model
 * factory, then MailAppComponent providers supply the preferences data source and tracker, all
 * resolved at inject time.
 */
package app.di2;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import it.iol.mail.ui.base.BaseFragment_MembersInjector;
import it.iol.mail.ui.listprovider.ListProviderFragment;
import it.iol.mail.ui.listprovider.ListProviderFragment_MembersInjector;

public final class ListProviderMembersInjector implements AndroidInjector {
    @Override
    public final void inject(Object obj) {
        // A ClassCastException here stops injection before any member is touched.
        ListProviderFragment listProviderFragment = (ListProviderFragment) obj;
        MainComponent mainComponent = this.builder;
        DaggerFragment_MembersInjector.injectAndroidInjector(listProviderFragment, mainComponent.createActivityInjector());
        BaseFragment_MembersInjector.injectViewModelFactory(listProviderFragment, mainComponent.createViewModelFactory());
        MailAppComponent mailAppComponent = component;
        // The preferences data source is resolved eagerly with get here, whereas
        // LaunchMembersInjector hands the same provider over lazily.
        ListProviderFragment_MembersInjector.injectPreferencesDataSource(listProviderFragment, mailAppComponent.preferencesDataSourceProvider.get());
        ListProviderFragment_MembersInjector.injectTracker(listProviderFragment, mailAppComponent.tracker.get());
    }

    public final MailAppComponent component;
    public final MainComponent builder;

    public ListProviderMembersInjector(MailAppComponent component, MainComponent builder) {
        this.component = component;
        this.builder = builder;
    }
}
