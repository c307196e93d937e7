/*
 * Fills the injectable fields of an AddOrEditFolderFragment from seven providers held since
 * construction. injectMembers asks each provider for one value and writes the values in a fixed
 * order. The Android injector goes through the Dagger fragment injector, then five base-fragment
 * fields through the IOLRest fragment injector, then the validation rules declared on this
 * fragment itself. create is a static shorthand for the constructor.
 */
package it.iol.mail.ui.addoreditfolder;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import app.attachment.ContactImageLoader;
import it.iol.mail.util.FolderNameFormatter;

import app.validation.ValidationRules;

import it.iol.mail.ui.base.IOLRestFragment_MembersInjector;

public final class AddOrEditFolderFragment_MembersInjector implements dagger.MembersInjector<AddOrEditFolderFragment> {
    /**
     * Fields are declared in a different order from the constructor parameters; only the
     * constructor and create order matters to callers.
     */
    private final javax.inject.Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final javax.inject.Provider<com.squareup.moshi.Moshi> moshiProvider;
    private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final javax.inject.Provider<app.net.ConnectionChecker> appReachabilityProvider;
    private final javax.inject.Provider<ContactImageLoader> contactImageBuilderProvider;
    private final javax.inject.Provider<FolderNameFormatter> folderNameFormatterProvider;
    private final javax.inject.Provider<ValidationRules> commonValidationRulesProvider;

    /**
     * Arguments must follow this order: android injector, view-model factory, contact image
     * loader, Moshi, folder name formatter, connection checker, validation rules. Each Provider
     * has a distinct type argument, so a swapped pair fails to compile rather than injecting the
     * wrong value.
     */
    public AddOrEditFolderFragment_MembersInjector(javax.inject.Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider, javax.inject.Provider<ContactImageLoader> contactImageBuilderProvider, javax.inject.Provider<com.squareup.moshi.Moshi> moshiProvider, javax.inject.Provider<FolderNameFormatter> folderNameFormatterProvider, javax.inject.Provider<app.net.ConnectionChecker> appReachabilityProvider, javax.inject.Provider<ValidationRules> commonValidationRulesProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.contactImageBuilderProvider = contactImageBuilderProvider;
        this.moshiProvider = moshiProvider;
        this.folderNameFormatterProvider = folderNameFormatterProvider;
        this.appReachabilityProvider = appReachabilityProvider;
        this.commonValidationRulesProvider = commonValidationRulesProvider;
    }

    public static dagger.MembersInjector<AddOrEditFolderFragment> create(javax.inject.Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider, javax.inject.Provider<ContactImageLoader> contactImageBuilderProvider, javax.inject.Provider<com.squareup.moshi.Moshi> moshiProvider, javax.inject.Provider<FolderNameFormatter> folderNameFormatterProvider, javax.inject.Provider<app.net.ConnectionChecker> appReachabilityProvider, javax.inject.Provider<ValidationRules> commonValidationRulesProvider) {
        return new AddOrEditFolderFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, contactImageBuilderProvider, moshiProvider, folderNameFormatterProvider, appReachabilityProvider, commonValidationRulesProvider);
    }

    @Override
    public void injectMembers(AddOrEditFolderFragment instance) {
        // Each get() is called once per injection; whether it returns a fresh or a shared object
        // is decided by the provider's binding, not by this class.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        IOLRestFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        IOLRestFragment_MembersInjector.injectContactImageBuilder(instance, contactImageBuilderProvider.get());
        IOLRestFragment_MembersInjector.injectMoshi(instance, moshiProvider.get());
        IOLRestFragment_MembersInjector.injectFolderNameFormatter(instance, folderNameFormatterProvider.get());
        IOLRestFragment_MembersInjector.injectAppReachability(instance, appReachabilityProvider.get());
        injectCommonValidationRules(instance, commonValidationRulesProvider.get());
    }

    /**
     * Static and writes the field directly, so the field cannot be private; the value is stored as
     * given, including null.
     */
    public static void injectCommonValidationRules(AddOrEditFolderFragment instance, ValidationRules commonValidationRules) {
        instance.commonValidationRules = commonValidationRules;
    }
}
