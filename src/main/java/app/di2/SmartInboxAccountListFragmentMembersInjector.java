/*
 * Injects a SmartInboxAccountListFragment only through IOLRestFragment_MembersInjector setters, so
 * no setter class specific to this fragment is involved. The MainComponent supplies the activity
 * injector and the view-model factory. The contact image loader and the values of
 * dispatchersProvider, folderDisplayMapperProvider and tokenStorageProvider come from the
 * MailAppComponent. The six steps run in inject's order, and each returns the fragment it
 * received.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.base.IOLRestFragment_MembersInjector;
import it.iol.mail.ui.smartinbox.SmartInboxAccountListFragment;

public final class SmartInboxAccountListFragmentMembersInjector implements AndroidInjector<SmartInboxAccountListFragment> {
  public final MailAppComponent appComponent;

  public final MainComponent mainComponent;

  public SmartInboxAccountListFragmentMembersInjector(MailAppComponent appComponent,
      MainComponent mainComponent) {
    this.appComponent = appComponent;
    this.mainComponent = mainComponent;
  }

  @Override
  public final void inject(SmartInboxAccountListFragment instance) {
    injectAppReaderProvider(instance);
    injectViewModelFactory(instance);
    injectContactImageBuilder(instance);
    injectMoshi(instance);
    injectFolderNameFormatter(instance);
    injectAppReachability(instance);
  }

  private SmartInboxAccountListFragment injectAppReaderProvider(
      SmartInboxAccountListFragment instance) {
    // A new activity injector is created from mainComponent for each fragment and passed to
    // dagger.android.support.f_2.a without being kept.
    dagger.android.support.f_2.a(instance, mainComponent.createActivityInjector());
    return instance;
  }

  private SmartInboxAccountListFragment injectViewModelFactory(
      SmartInboxAccountListFragment instance) {
    IOLRestFragment_MembersInjector.injectViewModelFactory(instance, mainComponent.createViewModelFactory());
    return instance;
  }

  private SmartInboxAccountListFragment injectContactImageBuilder(
      SmartInboxAccountListFragment instance) {
    IOLRestFragment_MembersInjector.injectContactImageBuilder(instance, appComponent.contactImageLoader.get());
    return instance;
  }

  private SmartInboxAccountListFragment injectMoshi(SmartInboxAccountListFragment instance) {
    // The value given to injectMoshi comes from appComponent.dispatchersProvider, so the setter
    // must accept that field's value type.
    IOLRestFragment_MembersInjector.injectMoshi(instance, appComponent.dispatchersProvider.get());
    return instance;
  }

  private SmartInboxAccountListFragment injectFolderNameFormatter(
      SmartInboxAccountListFragment instance) {
    IOLRestFragment_MembersInjector.injectFolderNameFormatter(instance, appComponent.folderDisplayMapperProvider.get());
    return instance;
  }

  private SmartInboxAccountListFragment injectAppReachability(
      SmartInboxAccountListFragment instance) {
    IOLRestFragment_MembersInjector.injectAppReachability(instance, appComponent.tokenStorageProvider.get());
    return instance;
  }
}
