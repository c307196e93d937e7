/*
 * Fills the three injectable fields of a ManageFilterFragment. injectMembers takes one value from
 * each provider and sets the Android injector, the view-model factory and the contact repository,
 * in that order. The first two are handed to the DaggerFragment and BaseFragment injectors.
 * Because providers are kept rather than values, each injectMembers call asks them again.
 */
package it.iol.mail.ui.managefilter;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

import it.iol.mail.data.repository.contact.ContactRepository;
import it.iol.mail.ui.base.BaseFragment_MembersInjector;

public final class ManageFilterFragment_MembersInjector
        implements MembersInjector<ManageFilterFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<ContactRepository> contactRepositoryProvider;

    public ManageFilterFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<ContactRepository> contactRepositoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.contactRepositoryProvider = contactRepositoryProvider;
    }

    public static MembersInjector<ManageFilterFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<ContactRepository> contactRepositoryProvider) {
        return new ManageFilterFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, contactRepositoryProvider);
    }

    /**
     * Writes the field directly, so contactRepository must be reachable from this package. The
     * method is static and can be called without an injector instance.
     */
    public static void injectContactRepository(ManageFilterFragment instance,
            ContactRepository contactRepository) {
        instance.contactRepository = contactRepository;
    }

    @Override
    public void injectMembers(ManageFilterFragment instance) {
        // Fields set by the DaggerFragment and BaseFragment injectors come first, and the
        // fragment's own contactRepository is set last.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectContactRepository(instance, contactRepositoryProvider.get());
    }
}
