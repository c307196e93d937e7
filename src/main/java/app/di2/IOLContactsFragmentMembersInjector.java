/*
 * Fills an IOLContactsFragment with eight dependencies. Six go through the
 * IOLRestFragment_MembersInjector setters, and two, the contact repository and the tracker, go
 * through IOLContactsFragment_MembersInjector. The main component supplies the activity injector
 * and the view-model factory, and every other value comes from a field of the MailAppComponent.
 * inject calls the eight steps in a fixed order, and each step returns the fragment unchanged.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.base.IOLRestFragment_MembersInjector;
import it.iol.mail.ui.contacts.IOLContactsFragment;
import it.iol.mail.ui.contacts.IOLContactsFragment_MembersInjector;

public final class IOLContactsFragmentMembersInjector implements AndroidInjector<IOLContactsFragment> {
  public final MailAppComponent appComponent;

  public final MainComponent mainComponent;

  public IOLContactsFragmentMembersInjector(MailAppComponent appComponent,
      MainComponent mainComponent) {
    this.appComponent = appComponent;
    this.mainComponent = mainComponent;
  }

  /**
   * The six IOLRestFragment_MembersInjector steps run before the two
   * IOLContactsFragment_MembersInjector steps.
   */
  @Override
  public final void inject(IOLContactsFragment instance) {
    injectAppReaderProvider(instance);
    injectViewModelFactory(instance);
    injectContactImageBuilder(instance);
    injectMoshi(instance);
    injectFolderNameFormatter(instance);
    injectAppReachability(instance);
    injectContactRepository(instance);
    injectTracker(instance);
  }

  private IOLContactsFragment injectAppReaderProvider(IOLContactsFragment instance) {
    dagger.android.support.f_2.a(instance, mainComponent.createActivityInjector());
    return instance;
  }

  private IOLContactsFragment injectViewModelFactory(IOLContactsFragment instance) {
    IOLRestFragment_MembersInjector.injectViewModelFactory(instance, mainComponent.createViewModelFactory());
    return instance;
  }

  private IOLContactsFragment injectContactImageBuilder(IOLContactsFragment instance) {
    IOLRestFragment_MembersInjector.injectContactImageBuilder(instance, appComponent.contactImageLoader.get());
    return instance;
  }

  private IOLContactsFragment injectMoshi(IOLContactsFragment instance) {
    // The value passed to injectMoshi comes from appComponent.dispatchersProvider, so the setter's
    // parameter type must accept whatever that field yields. The same holds for
    // injectAppReachability and tokenStorageProvider.
    IOLRestFragment_MembersInjector.injectMoshi(instance, appComponent.dispatchersProvider.get());
    return instance;
  }

  private IOLContactsFragment injectFolderNameFormatter(IOLContactsFragment instance) {
    IOLRestFragment_MembersInjector.injectFolderNameFormatter(instance, appComponent.folderDisplayMapperProvider.get());
    return instance;
  }

  private IOLContactsFragment injectAppReachability(IOLContactsFragment instance) {
    IOLRestFragment_MembersInjector.injectAppReachability(instance, appComponent.tokenStorageProvider.get());
    return instance;
  }

  private IOLContactsFragment injectContactRepository(IOLContactsFragment instance) {
    // Both values specific to IOLContactsFragment are read from MailAppComponent fields at
    // injection time.
    IOLContactsFragment_MembersInjector.injectContactRepository(instance, appComponent.contactRepository.get());
    return instance;
  }

  private IOLContactsFragment injectTracker(IOLContactsFragment instance) {
    IOLContactsFragment_MembersInjector.injectTracker(instance, appComponent.tracker.get());
    return instance;
  }
}
