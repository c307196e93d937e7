/*
 * Fills the injectable fields of a ContactsFragment from three providers. The constructor and
 * create only store the providers, and nothing is fetched until injectMembers runs. It then pulls
 * one value from each provider and assigns it through static setters: the first two belong to the
 * fragment's superclass chain and the last to ContactsFragment itself.
 */
package it.iol.mail.ui.contacts;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.attachment.ContactImageLoader;

import it.iol.mail.ui.base.BaseFragment_MembersInjector;

public final class ContactsFragment_MembersInjector implements MembersInjector<ContactsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ContactImageLoader> contactImageBuilderProvider;

  public ContactsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ContactImageLoader> contactImageBuilderProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.contactImageBuilderProvider = contactImageBuilderProvider;
  }

  public static MembersInjector<ContactsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ContactImageLoader> contactImageBuilderProvider) {
    return new ContactsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, contactImageBuilderProvider);
  }

  /**
   * Static, so a caller can set this one field without building an injector; the value is assigned
   * exactly as given.
   */
  public static void injectContactImageBuilder(ContactsFragment instance,
      ContactImageLoader contactImageBuilder) {
    instance.contactImageBuilder = contactImageBuilder;
  }

  @Override
  public void injectMembers(ContactsFragment instance) {
    // Order runs from the base class outward: Android injector, then the shared view-model
    // factory, then this fragment's own image loader.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectContactImageBuilder(instance, contactImageBuilderProvider.get());
  }
}
