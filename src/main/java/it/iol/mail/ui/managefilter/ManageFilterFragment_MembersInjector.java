package it.iol.mail.ui.managefilter;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.f_2;

import dp.a_2;

import di.b_2;

import it.iol.mail.data.repository.contact.ContactRepository;
import it.iol.mail.ui.base.BaseFragment_MembersInjector;

/**
 * Sets the fields of a ManageFilterFragment. One injector holds the three providers and can be
 * reused for any number of fragments.
 */
public final class ManageFilterFragment_MembersInjector
        implements b_2<ManageFilterFragment> {
    private final a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final a_2<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final a_2<ContactRepository> contactRepositoryProvider;

    public ManageFilterFragment_MembersInjector(
            a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider, a_2<ViewModelProvider.Factory> viewModelFactoryProvider, a_2<ContactRepository> contactRepositoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.contactRepositoryProvider = contactRepositoryProvider;
    }

    public static b_2<ManageFilterFragment> create(
            a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider, a_2<ViewModelProvider.Factory> viewModelFactoryProvider, a_2<ContactRepository> contactRepositoryProvider) {
        return new ManageFilterFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, contactRepositoryProvider);
    }

    /**
     * Static, so the same assignment works without an injector instance. It writes the field
     * directly, so contactRepository must not become private.
     */
    public static void injectContactRepository(ManageFilterFragment instance,
            ContactRepository contactRepository) {
        instance.contactRepository = contactRepository;
    }

    @Override
    public void injectMembers(ManageFilterFragment instance) {
        // Order: the Android injector first, then the BaseFragment view model factory, then the
        // contact repository. Each provider's get() runs once per injectMembers call.
        f_2.a(instance, androidInjectorProvider.get());
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectContactRepository(instance, contactRepositoryProvider.get());
    }
}
