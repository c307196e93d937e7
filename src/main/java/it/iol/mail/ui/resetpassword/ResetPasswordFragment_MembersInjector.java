/*
 * Fills the injectable fields of a ResetPasswordFragment: the Android injector and view model
 * factory through the base injectors, then the Moshi instance this fragment declares.
 * injectMembers keeps that order, and injectMoshi can set the last field alone.
 */
package it.iol.mail.ui.resetpassword;

import androidx.lifecycle.ViewModelProvider;

import com.squareup.moshi.Moshi;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import it.iol.mail.ui.base.BaseFragment_MembersInjector;

public final class ResetPasswordFragment_MembersInjector implements MembersInjector<ResetPasswordFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Moshi> moshiProvider;

  public ResetPasswordFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Moshi> moshiProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.moshiProvider = moshiProvider;
  }

  public static MembersInjector<ResetPasswordFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Moshi> moshiProvider) {
    return new ResetPasswordFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, moshiProvider);
  }

  @Override
  public void injectMembers(ResetPasswordFragment instance) {
    // Each provider is asked once per injection. The base-class values are written before the
    // fragment's own Moshi field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMoshi(instance, moshiProvider.get());
  }

  public static void injectMoshi(ResetPasswordFragment instance, Moshi moshi) {
    // The Moshi field must be reachable from this package, since it is assigned directly.
    instance.moshi = moshi;
  }
}
