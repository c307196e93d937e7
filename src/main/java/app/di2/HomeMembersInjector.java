/*
 * Injects a HomeFragment with base members from the MainComponent and with preferences and
 * folder-display helpers built from MailAppComponent providers. The preferences data source and
 * the folder display mapper are both constructed anew on each inject call.
 */
package app.di2;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import it.iol.mail.data.source.local.preferences.PreferencesDataSourceImpl;
import it.iol.mail.models.FolderDisplayUiModelMapper;
import it.iol.mail.ui.base.BaseFragment_MembersInjector;
import it.iol.mail.ui.home.HomeFragment;
import it.iol.mail.ui.home.HomeFragment_MembersInjector;

public final class HomeMembersInjector implements AndroidInjector {
    @Override
    public final void inject(Object obj) {
        HomeFragment homeFragment = (HomeFragment) obj;
        MainComponent mainComponent = this.builder;
        DaggerFragment_MembersInjector.injectAndroidInjector(homeFragment, mainComponent.createActivityInjector());
        BaseFragment_MembersInjector.injectViewModelFactory(homeFragment, mainComponent.createViewModelFactory());
        MailAppComponent mailAppComponent = component;
        // getClass throws NullPointerException for a null component before any object below is
        // constructed from it.
        mailAppComponent.getClass();
        HomeFragment_MembersInjector.injectPrefs(homeFragment, new PreferencesDataSourceImpl(mailAppComponent.appContextProvider.get(), mailAppComponent.dispatchersProvider.get()));
        HomeFragment_MembersInjector.injectFolderDisplayUiModelMapper(homeFragment, new FolderDisplayUiModelMapper(mailAppComponent.folderDisplayMapperProvider.get()));
        // The folder display mapper provider is called a second time here; whether this returns
        // the instance wrapped above depends on how that provider scopes its result.
        HomeFragment_MembersInjector.injectFolderNameFormatter(homeFragment, mailAppComponent.folderDisplayMapperProvider.get());
    }

    public final MailAppComponent component;
    public final MainComponent builder;

    public HomeMembersInjector(MailAppComponent component, MainComponent builder) {
        this.component = component;
        this.builder = builder;
    }
}
