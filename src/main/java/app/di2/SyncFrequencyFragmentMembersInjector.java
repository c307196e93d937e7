/*
 * Injects a SyncFrequencyFragment with the same six IOLRestFragment_MembersInjector steps and the
 * same sources used by SmartInboxAccountListFragmentMembersInjector. The MainComponent supplies
 * the activity injector and the view-model factory, and the other four values come from
 * MailAppComponent fields. inject runs the steps in a fixed order, each step returns the fragment
 * unchanged, and no reference to the fragment is kept.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.base.IOLRestFragment_MembersInjector;
import it.iol.mail.ui.synchronization.SyncFrequencyFragment;

public final class SyncFrequencyFragmentMembersInjector implements AndroidInjector<SyncFrequencyFragment> {
  public final MailAppComponent appComponent;

  public final MainComponent mainComponent;

  public SyncFrequencyFragmentMembersInjector(MailAppComponent appComponent,
      MainComponent mainComponent) {
    this.appComponent = appComponent;
    this.mainComponent = mainComponent;
  }

  /**
   * The base-class steps all go through IOLRestFragment_MembersInjector, so a change to that
   * setter class affects this fragment and the smart-inbox account list alike.
   */
  @Override
  public final void inject(SyncFrequencyFragment instance) {
    injectAppReaderProvider(instance);
    injectViewModelFactory(instance);
    injectContactImageBuilder(instance);
    injectMoshi(instance);
    injectFolderNameFormatter(instance);
    injectAppReachability(instance);
  }

  private SyncFrequencyFragment injectAppReaderProvider(SyncFrequencyFragment instance) {
    dagger.android.support.f_2.a(instance, mainComponent.createActivityInjector());
    return instance;
  }

  private SyncFrequencyFragment injectViewModelFactory(SyncFrequencyFragment instance) {
    IOLRestFragment_MembersInjector.injectViewModelFactory(instance, mainComponent.createViewModelFactory());
    return instance;
  }

  private SyncFrequencyFragment injectContactImageBuilder(SyncFrequencyFragment instance) {
    IOLRestFragment_MembersInjector.injectContactImageBuilder(instance, appComponent.contactImageLoader.get());
    return instance;
  }

  private SyncFrequencyFragment injectMoshi(SyncFrequencyFragment instance) {
    IOLRestFragment_MembersInjector.injectMoshi(instance, appComponent.dispatchersProvider.get());
    return instance;
  }

  private SyncFrequencyFragment injectFolderNameFormatter(SyncFrequencyFragment instance) {
    IOLRestFragment_MembersInjector.injectFolderNameFormatter(instance, appComponent.folderDisplayMapperProvider.get());
    return instance;
  }

  /**
   * The injectAppReachability setter receives appComponent.tokenStorageProvider's value, and its
   * parameter type must accept it.
   */
  private SyncFrequencyFragment injectAppReachability(SyncFrequencyFragment instance) {
    IOLRestFragment_MembersInjector.injectAppReachability(instance, appComponent.tokenStorageProvider.get());
    return instance;
  }
}
