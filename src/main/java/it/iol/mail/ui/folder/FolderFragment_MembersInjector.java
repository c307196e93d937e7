package it.iol.mail.ui.folder;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.f_2;

import di.b_2;

import dp.a_2;

import app.attachment.ContactImageLoader;
import util.FolderNameFormatter;

import it.iol.mail.data.source.local.preferences.PreferencesDataSource;
import it.iol.mail.models.MessageUiModelMapper;
import it.iol.mail.ui.base.BaseFragment_MembersInjector;
import it.telberio.mpa.tracker.Tracker;

import wh.d0_2;

/**
 * Fills FolderFragment fields, including the view model factory declared by the base fragment,
 * which is set through BaseFragment_MembersInjector.
 */
public final class FolderFragment_MembersInjector implements b_2<FolderFragment> {

    private final a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final a_2<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final a_2<PreferencesDataSource> preferencesDataSourceProvider;

    private final a_2<FolderNameFormatter> folderNameFormatterProvider;

    private final a_2<MessageUiModelMapper> messageUiModelMapperProvider;

    private final a_2<d0_2> moshiProvider;

    /**
     * The name stays contactImageBuilder although the type is ContactImageLoader. The provider,
     * the inject method and the fragment field all use that name, so a rename has to touch all
     * three.
     */
    private final a_2<ContactImageLoader> contactImageBuilderProvider;

    private final a_2<Tracker> trackerProvider;

    public FolderFragment_MembersInjector(
            a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            a_2<ViewModelProvider.Factory> viewModelFactoryProvider,
            a_2<PreferencesDataSource> preferencesDataSourceProvider,
            a_2<FolderNameFormatter> folderNameFormatterProvider,
            a_2<MessageUiModelMapper> messageUiModelMapperProvider,
            a_2<d0_2> moshiProvider,
            a_2<ContactImageLoader> contactImageBuilderProvider,
            a_2<Tracker> trackerProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.preferencesDataSourceProvider = preferencesDataSourceProvider;
        this.folderNameFormatterProvider = folderNameFormatterProvider;
        this.messageUiModelMapperProvider = messageUiModelMapperProvider;
        this.moshiProvider = moshiProvider;
        this.contactImageBuilderProvider = contactImageBuilderProvider;
        this.trackerProvider = trackerProvider;
    }

    /**
     * Each parameter has a distinct type argument, so passing providers in the wrong order fails
     * to compile rather than mixing up fields.
     */
    public static b_2<FolderFragment> create(
            a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            a_2<ViewModelProvider.Factory> viewModelFactoryProvider,
            a_2<PreferencesDataSource> preferencesDataSourceProvider,
            a_2<FolderNameFormatter> folderNameFormatterProvider,
            a_2<MessageUiModelMapper> messageUiModelMapperProvider,
            a_2<d0_2> moshiProvider,
            a_2<ContactImageLoader> contactImageBuilderProvider,
            a_2<Tracker> trackerProvider) {
        return new FolderFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, preferencesDataSourceProvider, folderNameFormatterProvider, messageUiModelMapperProvider, moshiProvider, contactImageBuilderProvider, trackerProvider);
    }

    /**
     * Each static inject method overwrites a single field with no null check, so passing null
     * leaves that field null.
     */
    public static void injectPreferencesDataSource(FolderFragment instance, PreferencesDataSource preferencesDataSource) {
        instance.preferencesDataSource = preferencesDataSource;
    }

    public static void injectFolderNameFormatter(FolderFragment instance, FolderNameFormatter folderNameFormatter) {
        instance.folderNameFormatter = folderNameFormatter;
    }

    public static void injectMessageUiModelMapper(FolderFragment instance, MessageUiModelMapper messageUiModelMapper) {
        instance.messageUiModelMapper = messageUiModelMapper;
    }

    public static void injectMoshi(FolderFragment instance, d0_2 moshi) {
        instance.moshi = moshi;
    }

    public static void injectContactImageBuilder(FolderFragment instance, ContactImageLoader contactImageBuilder) {
        instance.contactImageBuilder = contactImageBuilder;
    }

    public static void injectTracker(FolderFragment instance, Tracker tracker) {
        instance.tracker = tracker;
    }

    /**
     * Runs f_2.a and the base-class field first, then the six FolderFragment fields. Each of the
     * eight providers is queried exactly once per call, in the order below.
     */
    @Override
    public void injectMembers(FolderFragment instance) {
        f_2.a(instance, androidInjectorProvider.get());
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectPreferencesDataSource(instance, preferencesDataSourceProvider.get());
        injectFolderNameFormatter(instance, folderNameFormatterProvider.get());
        injectMessageUiModelMapper(instance, messageUiModelMapperProvider.get());
        injectMoshi(instance, moshiProvider.get());
        injectContactImageBuilder(instance, contactImageBuilderProvider.get());
        injectTracker(instance, trackerProvider.get());
    }
}
