/*
 * Injects an AccountPhotoDialogFragment. The MainComponent supplies the injector and view-model
 * factory, while the preferences data source, messages manager and account mapper come from
 * MailAppComponent. The steps run in a fixed order, base-class members first and then the
 * fragment's own, and every value is resolved at inject time rather than at construction.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.models.AccountUiModelMapper;
import it.iol.mail.ui.base.BaseDialogFragment_MembersInjector;
import it.iol.mail.ui.handleaccount.AccountPhotoDialogFragment;
import it.iol.mail.ui.handleaccount.AccountPhotoDialogFragment_MembersInjector;

public final class AccountPhotoDialogMembersInjector implements AndroidInjector {
    @Override
    public final void inject(Object obj) {
        // Any argument that is not an AccountPhotoDialogFragment throws ClassCastException here,
        // before a member is written.
        AccountPhotoDialogFragment accountPhotoDialogFragment = (AccountPhotoDialogFragment) obj;
        MainComponent mainComponent = this.builder;
        dagger.android.support.d_2.a(accountPhotoDialogFragment, mainComponent.createActivityInjector());
        BaseDialogFragment_MembersInjector.injectViewModelFactory(accountPhotoDialogFragment, mainComponent.createViewModelFactory());
        MailAppComponent mailAppComponent = component;
        AccountPhotoDialogFragment_MembersInjector.injectPreferencesDataSource(accountPhotoDialogFragment, mailAppComponent.preferencesDataSourceProvider.get());
        AccountPhotoDialogFragment_MembersInjector.injectMessagesManager(accountPhotoDialogFragment, MailAppComponent.createMessagesManager(component));
        // A new AccountUiModelMapper is built on every inject call, so two dialogs never share one
        // mapper.
        AccountPhotoDialogFragment_MembersInjector.injectAccountUiModelMapper(accountPhotoDialogFragment, new AccountUiModelMapper(mailAppComponent.appContextProvider.get(), mailAppComponent.userRepositoryProvider.get()));
    }

    public final MailAppComponent component;
    public final MainComponent builder;

    public AccountPhotoDialogMembersInjector(MailAppComponent component, MainComponent builder) {
        this.component = component;
        this.builder = builder;
    }
}
