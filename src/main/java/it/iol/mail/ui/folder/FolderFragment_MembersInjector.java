/*
 * Fills the injectable fields of a FolderFragment from eight providers. Two of them feed fields
 * set through DaggerFragment_MembersInjector and BaseFragment_MembersInjector; the other six go
 * through this class's own static setters. The constructor and create only store the providers,
 * and injectMembers resolves every one of them on each call, in a fixed order. The static setters
 * can also be called alone to set a single field without touching the others.
 */
package it.iol.mail.ui.folder;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.attachment.ContactImageLoader;
import it.iol.mail.util.FolderNameFormatter;

import it.iol.mail.data.source.local.preferences.PreferencesDataSource;
import it.iol.mail.models.MessageUiModelMapper;
import it.iol.mail.ui.base.BaseFragment_MembersInjector;
import it.telberio.mpa.tracker.Tracker;

import com.squareup.moshi.Moshi;

public final class FolderFragment_MembersInjector implements MembersInjector<FolderFragment> {

    /**
     * Feeds DaggerFragment_MembersInjector.injectAndroidInjector rather than a setter of this
     * class.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<PreferencesDataSource> preferencesDataSourceProvider;

    private final Provider<FolderNameFormatter> folderNameFormatterProvider;

    private final Provider<MessageUiModelMapper> messageUiModelMapperProvider;

    /**
     * Supplies the d0_2 value that injectMoshi stores in the fragment's moshi field.
     */
    private final Provider<d0_2> moshiProvider;

    /**
     * Yields a ContactImageLoader, which is stored in the fragment field named
     * contactImageBuilder.
     */
    private final Provider<ContactImageLoader> contactImageBuilderProvider;

    private final Provider<Tracker> trackerProvider;

    /**
     * Every parameter has a different type argument, so swapping two arguments at a call site
     * fails to compile rather than wiring the wrong dependency.
     */
    public FolderFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<PreferencesDataSource> preferencesDataSourceProvider,
            Provider<FolderNameFormatter> folderNameFormatterProvider,
            Provider<MessageUiModelMapper> messageUiModelMapperProvider,
            Provider<d0_2> moshiProvider,
            Provider<ContactImageLoader> contactImageBuilderProvider,
            Provider<Tracker> trackerProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.preferencesDataSourceProvider = preferencesDataSourceProvider;
        this.folderNameFormatterProvider = folderNameFormatterProvider;
        this.messageUiModelMapperProvider = messageUiModelMapperProvider;
        this.moshiProvider = moshiProvider;
        this.contactImageBuilderProvider = contactImageBuilderProvider;
        this.trackerProvider = trackerProvider;
    }

    public static MembersInjector<FolderFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<PreferencesDataSource> preferencesDataSourceProvider,
            Provider<FolderNameFormatter> folderNameFormatterProvider,
            Provider<MessageUiModelMapper> messageUiModelMapperProvider,
            Provider<d0_2> moshiProvider,
            Provider<ContactImageLoader> contactImageBuilderProvider,
            Provider<Tracker> trackerProvider) {
        return new FolderFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, preferencesDataSourceProvider, folderNameFormatterProvider, messageUiModelMapperProvider, moshiProvider, contactImageBuilderProvider, trackerProvider);
    }

    /**
     * Each setter from here down assigns the fragment field directly, so those fields must stay
     * non-private and reachable from this package, and each call overwrites whatever value the
     * field held before.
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
     * The two fields handled by other injectors are set first, then the six declared for this
     * fragment. Each provider's get is called exactly once per call, so every injection does eight
     * lookups; if one throws, every field after it keeps its previous value.
     */
    @Override
    public void injectMembers(FolderFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectPreferencesDataSource(instance, preferencesDataSourceProvider.get());
        injectFolderNameFormatter(instance, folderNameFormatterProvider.get());
        injectMessageUiModelMapper(instance, messageUiModelMapperProvider.get());
        injectMoshi(instance, moshiProvider.get());
        injectContactImageBuilder(instance, contactImageBuilderProvider.get());
        injectTracker(instance, trackerProvider.get());
    }
}
