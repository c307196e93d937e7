/*
 * Injects a change-password web view fragment. inject casts its argument to
 * ChangePasswordWebViewFragment, so any other type fails with ClassCastException. The activity
 * injector and view model factory come from the AppComponentImpl holder, and four further values
 * come from application component providers.
 */
package app.di2;

import dagger.android.AndroidInjector;

import it.iol.mail.ui.base.IOLRestFragment_MembersInjector;
import it.iol.mail.ui.changepassword.ChangePasswordWebViewFragment;

public final class ChangePasswordWebViewFragmentMembersInjector implements AndroidInjector {
  public final MailAppComponent applicationComponent;

  public final AppComponentImpl viewModelFactoryHolder;

  public ChangePasswordWebViewFragmentMembersInjector(MailAppComponent applicationComponent,
      AppComponentImpl viewModelFactoryHolder) {
    this.applicationComponent = applicationComponent;
    this.viewModelFactoryHolder = viewModelFactoryHolder;
  }

  @Override
  public void inject(Object instance) {
    injectChangePasswordWebViewFragment((ChangePasswordWebViewFragment) instance);
  }

  /**
   * The holder's activityInjector and viewModelFactory are called once per injection, and the four
   * application-level values are resolved with get() at that moment.
   */
  private ChangePasswordWebViewFragment injectChangePasswordWebViewFragment(ChangePasswordWebViewFragment instance) {
    dagger.android.support.f_2.a(instance, viewModelFactoryHolder.activityInjector());
    IOLRestFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryHolder.viewModelFactory());
    IOLRestFragment_MembersInjector.injectContactImageBuilder(instance, applicationComponent.contactImageLoaderProvider.get());
    IOLRestFragment_MembersInjector.injectMoshi(instance, applicationComponent.dispatchersProvider.get());
    IOLRestFragment_MembersInjector.injectFolderNameFormatter(instance, applicationComponent.folderDisplayMapperProvider.get());
    IOLRestFragment_MembersInjector.injectAppReachability(instance, applicationComponent.tokenStorageProvider.get());
    return instance;
  }
}
