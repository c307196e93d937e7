/*
 * Wires a DownloadAttachmentsFragment. It first runs dagger.android.support.f_2.a and the
 * view-model factory setter with objects created by the MainComponent, then sets a preferences
 * data source from the MailAppComponent. The three private steps run in the order listed in
 * inject, and each returns its argument unchanged. No fragment is kept after inject returns.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.base.BaseFragment_MembersInjector;
import it.iol.mail.ui.downloadattachments.DownloadAttachmentsFragment;
import it.iol.mail.ui.downloadattachments.DownloadAttachmentsFragment_MembersInjector;

public final class DownloadAttachmentsFragmentMembersInjector implements AndroidInjector<DownloadAttachmentsFragment> {
  public final MailAppComponent appComponent;

  public final MainComponent mainComponent;

  public DownloadAttachmentsFragmentMembersInjector(MailAppComponent appComponent,
      MainComponent mainComponent) {
    this.appComponent = appComponent;
    this.mainComponent = mainComponent;
  }

  @Override
  public final void inject(DownloadAttachmentsFragment instance) {
    injectAppReaderProvider(instance);
    injectViewModelFactory(instance);
    injectPreferencesDataSource(instance);
  }

  private DownloadAttachmentsFragment injectAppReaderProvider(
      DownloadAttachmentsFragment instance) {
    // createActivityInjector is called anew for every fragment, and the result is handed straight
    // over without being stored here.
    dagger.android.support.f_2.a(instance, mainComponent.createActivityInjector());
    return instance;
  }

  private DownloadAttachmentsFragment injectViewModelFactory(DownloadAttachmentsFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, mainComponent.createViewModelFactory());
    return instance;
  }

  private DownloadAttachmentsFragment injectPreferencesDataSource(
      DownloadAttachmentsFragment instance) {
    DownloadAttachmentsFragment_MembersInjector.injectPreferencesDataSource(instance, appComponent.preferencesDataSourceProvider.get());
    return instance;
  }
}
