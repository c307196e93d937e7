/*
 * Dagger members injector that fills a MailListingFragment's fields from five providers.
 * injectMembers takes one value from each provider and passes it on. The Android injector and view
 * model factory go through the DaggerFragment and BaseFragment injectors, while the account
 * mapper, folder name formatter and tracker are written directly by the static setters here.
 * create only wraps the constructor, and other injectors can call the static setters to assign the
 * same fields.
 */
package it.iol.mail.ui.maillisting;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import it.iol.mail.util.FolderNameFormatter;

import it.iol.mail.models.AccountUiModelMapper;
import it.iol.mail.ui.base.BaseFragment_MembersInjector;
import it.telberio.mpa.tracker.Tracker;

public final class MailListingFragment_MembersInjector implements MembersInjector<MailListingFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<AccountUiModelMapper> accountUiModelMapperProvider;
    private final Provider<FolderNameFormatter> folderNameFormatterProvider;
    private final Provider<Tracker> trackerProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * Arguments are bound by position in the order android injector, view model factory, account
     * mapper, formatter, tracker. This is not the field declaration order, so new callers must
     * follow the parameter list.
     */
    public MailListingFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> provider, Provider<ViewModelProvider.Factory> provider2, Provider<AccountUiModelMapper> provider3, Provider<FolderNameFormatter> provider4, Provider<Tracker> provider5) {
        this.androidInjectorProvider = provider;
        this.viewModelFactoryProvider = provider2;
        this.accountUiModelMapperProvider = provider3;
        this.folderNameFormatterProvider = provider4;
        this.trackerProvider = provider5;
    }

    public static MembersInjector<MailListingFragment> create(Provider<DispatchingAndroidInjector<Object>> provider, Provider<ViewModelProvider.Factory> provider2, Provider<AccountUiModelMapper> provider3, Provider<FolderNameFormatter> provider4, Provider<Tracker> provider5) {
        return new MailListingFragment_MembersInjector(provider, provider2, provider3, provider4, provider5);
    }

    public static void injectAccountUiModelMapper(MailListingFragment mailListingFragment, AccountUiModelMapper accountUiModelMapper) {
        mailListingFragment.accountUiModelMapper = accountUiModelMapper;
    }

    public static void injectFolderNameFormatter(MailListingFragment mailListingFragment, FolderNameFormatter folderNameFormatter) {
        mailListingFragment.folderNameFormatter = folderNameFormatter;
    }

    public static void injectTracker(MailListingFragment mailListingFragment, Tracker tracker) {
        mailListingFragment.tracker = tracker;
    }

    /**
     * Each call reads every provider again, so the fragment shares a dependency with other objects
     * only if that provider is scoped to return the same instance. The supertype fields are set
     * before the three fields declared on this fragment.
     */
    public void injectMembers(MailListingFragment mailListingFragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(mailListingFragment, this.androidInjectorProvider.get());
        BaseFragment_MembersInjector.injectViewModelFactory(mailListingFragment, this.viewModelFactoryProvider.get());
        injectAccountUiModelMapper(mailListingFragment, this.accountUiModelMapperProvider.get());
        injectFolderNameFormatter(mailListingFragment, this.folderNameFormatterProvider.get());
        injectTracker(mailListingFragment, this.trackerProvider.get());
    }
}
