/*
 * Wires a MailListingFragment with base fields from the parent component and three fragment
 * fields. Two of those fields come from app component providers and one is built directly in
 * inject.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.models.AccountUiModelMapper;
import it.iol.mail.ui.base.BaseFragment_MembersInjector;
import it.iol.mail.ui.maillisting.MailListingFragment;
import it.iol.mail.ui.maillisting.MailListingFragment_MembersInjector;

public final class MailListingInjector implements AndroidInjector {
    public final MailAppComponent appComponent;
    public final MainComponent parentComponent;

    public MailListingInjector(MailAppComponent mailAppComponent, MainComponent mainComponent) {
        this.appComponent = mailAppComponent;
        this.parentComponent = mainComponent;
    }

    @Override
    public final void inject(Object instance) {
        // Base-class setup with the parent's activity injector comes first, before the view model
        // factory and any MailListingFragment field.
        dagger.android.support.f_2.a((MailListingFragment) instance, this.parentComponent.createActivityInjector());
        BaseFragment_MembersInjector.injectViewModelFactory((MailListingFragment) instance, this.parentComponent.createViewModelFactory());
        // A new AccountUiModelMapper is built on every inject call from the app context and user
        // repository, so fragments injected here each get their own mapper.
        MailListingFragment_MembersInjector.injectAccountUiModelMapper((MailListingFragment) instance, new AccountUiModelMapper(this.appComponent.appContextProvider.get(), this.appComponent.userRepositoryProvider.get()));
        MailListingFragment_MembersInjector.injectFolderNameFormatter((MailListingFragment) instance, this.appComponent.folderDisplayMapperProvider.get());
        MailListingFragment_MembersInjector.injectTracker((MailListingFragment) instance, this.appComponent.tracker.get());
    }
}
