package it.iol.mail.ui.contacts;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.f_2;

import di.b_2;

import dp.a_2;

import app.attachment.ContactImageLoader;

import it.iol.mail.ui.base.BaseFragment_MembersInjector;

/**
 * Fills the injected members of a ContactsFragment from three providers. Every call to
 * injectMembers takes a fresh get() from each provider, and this class keeps no result.
 */
public final class ContactsFragment_MembersInjector implements b_2<ContactsFragment> {
  private final a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final a_2<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final a_2<ContactImageLoader> contactImageBuilderProvider;

  public ContactsFragment_MembersInjector(
      a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      a_2<ViewModelProvider.Factory> viewModelFactoryProvider,
      a_2<ContactImageLoader> contactImageBuilderProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.contactImageBuilderProvider = contactImageBuilderProvider;
  }

  public static b_2<ContactsFragment> create(
      a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      a_2<ViewModelProvider.Factory> viewModelFactoryProvider,
      a_2<ContactImageLoader> contactImageBuilderProvider) {
    return new ContactsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, contactImageBuilderProvider);
  }

  /**
   * Writes the field directly, so contactImageBuilder must stay non-private and reachable from
   * this package. No null check is made; null is stored as given.
   */
  public static void injectContactImageBuilder(ContactsFragment instance,
      ContactImageLoader contactImageBuilder) {
    instance.contactImageBuilder = contactImageBuilder;
  }

  public void injectMembers(Object instance) {
    // A non-ContactsFragment argument fails here with ClassCastException, before any field is set.
    injectMembers((ContactsFragment) instance);
  }

  public void injectMembers(ContactsFragment instance) {
    f_2.a(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectContactImageBuilder(instance, contactImageBuilderProvider.get());
  }
}
