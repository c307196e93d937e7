/*
 * Dagger members injector that fills a MailDetailPagerFragment's fields from five providers.
 * create only wraps the constructor, and injectMembers pulls one value from each provider and
 * passes it on. The Android injector and view model factory go through the DaggerFragment and
 * BaseFragment injectors, while the folder name formatter, tracker and listing mapper are written
 * directly by the static setters here. Other injectors can call those static setters to assign the
 * same fields without going through providers.
 */
package it.iol.mail.ui.maildetailpager;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import it.iol.mail.util.FolderNameFormatter;

import it.iol.mail.ui.NewListingMapper;
import it.iol.mail.ui.base.BaseFragment_MembersInjector;
import it.telberio.mpa.tracker.Tracker;

public final class MailDetailPagerFragment_MembersInjector implements MembersInjector<MailDetailPagerFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<FolderNameFormatter> folderNameFormatterProvider;
    private final Provider<NewListingMapper> newListingMapperProvider;
    private final Provider<Tracker> trackerProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * Arguments are bound by position in the order android injector, view model factory,
     * formatter, tracker, mapper. This differs from the field declaration order, so callers such
     * as create must pass them in this order.
     */
    public MailDetailPagerFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> provider, Provider<ViewModelProvider.Factory> provider2, Provider<FolderNameFormatter> provider3, Provider<Tracker> provider4, Provider<NewListingMapper> provider5) {
        this.androidInjectorProvider = provider;
        this.viewModelFactoryProvider = provider2;
        this.folderNameFormatterProvider = provider3;
        this.trackerProvider = provider4;
        this.newListingMapperProvider = provider5;
    }

    public static MembersInjector<MailDetailPagerFragment> create(Provider<DispatchingAndroidInjector<Object>> provider, Provider<ViewModelProvider.Factory> provider2, Provider<FolderNameFormatter> provider3, Provider<Tracker> provider4, Provider<NewListingMapper> provider5) {
        return new MailDetailPagerFragment_MembersInjector(provider, provider2, provider3, provider4, provider5);
    }

    public static void injectFolderNameFormatter(MailDetailPagerFragment mailDetailPagerFragment, FolderNameFormatter folderNameFormatter) {
        mailDetailPagerFragment.folderNameFormatter = folderNameFormatter;
    }

    public static void injectNewListingMapper(MailDetailPagerFragment mailDetailPagerFragment, NewListingMapper newListingMapper) {
        mailDetailPagerFragment.newListingMapper = newListingMapper;
    }

    public static void injectTracker(MailDetailPagerFragment mailDetailPagerFragment, Tracker tracker) {
        mailDetailPagerFragment.tracker = tracker;
    }

    /**
     * Each call asks every provider again, so the fragment shares a dependency with other objects
     * only if that provider is scoped to return the same instance. The supertype fields are set
     * first, then the three fields declared on this fragment.
     */
    public void injectMembers(MailDetailPagerFragment mailDetailPagerFragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(mailDetailPagerFragment, this.androidInjectorProvider.get());
        BaseFragment_MembersInjector.injectViewModelFactory(mailDetailPagerFragment, this.viewModelFactoryProvider.get());
        injectFolderNameFormatter(mailDetailPagerFragment, this.folderNameFormatterProvider.get());
        injectTracker(mailDetailPagerFragment, this.trackerProvider.get());
        injectNewListingMapper(mailDetailPagerFragment, this.newListingMapperProvider.get());
    }
}
