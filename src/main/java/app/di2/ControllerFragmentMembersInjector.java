/*
 * Injects a controller fragment. inject casts its argument to ControllerFragment, so any other
 * type fails with ClassCastException. The fragment component supplies the activity injector and
 * view model factory, and five values come from application component providers resolved with
 * get() during injection.
 */
package app.di2;

import dagger.android.AndroidInjector;

import it.iol.mail.ui.base.BaseFragment_MembersInjector;
import it.iol.mail.ui.controller.ControllerFragment;
import it.iol.mail.ui.controller.ControllerFragment_MembersInjector;

public final class ControllerFragmentMembersInjector implements AndroidInjector {
  public final MailAppComponent applicationComponent;

  public final MainComponent fragmentComponent;

  public ControllerFragmentMembersInjector(MailAppComponent applicationComponent,
      MainComponent fragmentComponent) {
    this.applicationComponent = applicationComponent;
    this.fragmentComponent = fragmentComponent;
  }

  @Override
  public void inject(Object instance) {
    injectControllerFragment((ControllerFragment) instance);
  }

  private ControllerFragment injectControllerFragment(ControllerFragment instance) {
    // createActivityInjector and createViewModelFactory run on every injection, and the fragment
    // component is the only source of these two.
    dagger.android.support.f_2.a(instance, fragmentComponent.createActivityInjector());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, fragmentComponent.createViewModelFactory());
    // Each of the five values below is fetched at injection time, so the fragment gets whatever
    // its provider returns at that moment.
    ControllerFragment_MembersInjector.injectAccountInfoHolder(instance, applicationComponent.accountInfoHolderProvider.get());
    ControllerFragment_MembersInjector.injectAccountAvatarProvider(instance, applicationComponent.advConfigLoaderProvider.get());
    ControllerFragment_MembersInjector.injectOxSessionManager(instance, applicationComponent.oxSessionManagerProvider.get());
    ControllerFragment_MembersInjector.injectUserLoginConfigRepository(instance, applicationComponent.userLoginConfigRepositoryProvider.get());
    ControllerFragment_MembersInjector.injectDatastoreRepository(instance, applicationComponent.datastoreRepositoryProvider.get());
    return instance;
  }
}
