package it.iol.mail.ui.maillisting;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.f_2;

import di.b_2;

import dp.a_2;

import app.attachment.FolderNameFormatter;

import it.iol.mail.models.AccountUiModelMapper;
import it.iol.mail.ui.base.BaseFragment_MembersInjector;
import it.telberio.mpa.tracker.Tracker;

/**
 * Fills MailListingFragment's injected fields after the fragment exists, not through its
 * constructor.
 */
public final class MailListingFragment_MembersInjector implements b_2<MailListingFragment> {
    private final a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final a_2<AccountUiModelMapper> accountUiModelMapperProvider;
    private final a_2<FolderNameFormatter> folderNameFormatterProvider;
    private final a_2<Tracker> trackerProvider;
    private final a_2<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * Arguments are stored by type, not by position; parameter order differs from field
     * declaration order.
     */
    public MailListingFragment_MembersInjector(a_2<DispatchingAndroidInjector<Object>> provider, a_2<ViewModelProvider.Factory> provider2, a_2<AccountUiModelMapper> provider3, a_2<FolderNameFormatter> provider4, a_2<Tracker> provider5) {
        this.androidInjectorProvider = provider;
        this.viewModelFactoryProvider = provider2;
        this.accountUiModelMapperProvider = provider3;
        this.folderNameFormatterProvider = provider4;
        this.trackerProvider = provider5;
    }

    public static b_2<MailListingFragment> create(a_2<DispatchingAndroidInjector<Object>> provider, a_2<ViewModelProvider.Factory> provider2, a_2<AccountUiModelMapper> provider3, a_2<FolderNameFormatter> provider4, a_2<Tracker> provider5) {
        return new MailListingFragment_MembersInjector(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Static setters let a field be set from a ready value without an injector instance.
     */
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
     * Base-class members go first, then the fragment's own three fields; each call reads every
     * source again and overwrites all five fields.
     */
    public void injectMembers(MailListingFragment mailListingFragment) {
        f_2.a(mailListingFragment, this.androidInjectorProvider.get());
        BaseFragment_MembersInjector.injectViewModelFactory(mailListingFragment, this.viewModelFactoryProvider.get());
        injectAccountUiModelMapper(mailListingFragment, this.accountUiModelMapperProvider.get());
        injectFolderNameFormatter(mailListingFragment, this.folderNameFormatterProvider.get());
        injectTracker(mailListingFragment, this.trackerProvider.get());
    }
}
