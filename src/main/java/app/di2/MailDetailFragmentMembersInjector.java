/*
 * Populates a MailDetailFragment in nine ordered steps. The MainComponent provides four values:
 * the activity injector, the view-model factory, the result of its static messageUiModelMapper
 * helper and the object from its messageRepositoryProvider field. The MailAppComponent provides
 * the context for a new AttachmentUiModelMapper, the preferences data source, the contact image
 * loader, the tracker and the featureFlagsProvider value. Each step hands one value to a static
 * setter and returns the fragment unchanged, and no fragment is retained.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.models.AttachmentUiModelMapper;
import it.iol.mail.ui.base.BaseFragment_MembersInjector;
import it.iol.mail.ui.maildetail.MailDetailFragment;
import it.iol.mail.ui.maildetail.MailDetailFragment_MembersInjector;

public final class MailDetailFragmentMembersInjector implements AndroidInjector<MailDetailFragment> {
  public final MailAppComponent appComponent;

  public final MainComponent mainComponent;

  public MailDetailFragmentMembersInjector(MailAppComponent appComponent,
      MainComponent mainComponent) {
    this.appComponent = appComponent;
    this.mainComponent = mainComponent;
  }

  @Override
  public final void inject(MailDetailFragment instance) {
    injectAppReaderProvider(instance);
    injectViewModelFactory(instance);
    injectMessageUiModelMapper(instance);
    injectAttachmentUiModelMapper(instance);
    injectPreferencesDataSource(instance);
    injectContactImageBuilder(instance);
    injectTracker(instance);
    injectAdvertisingManager(instance);
    injectNewListingMapper(instance);
  }

  private MailDetailFragment injectAppReaderProvider(MailDetailFragment instance) {
    dagger.android.support.f_2.a(instance, mainComponent.createActivityInjector());
    return instance;
  }

  private MailDetailFragment injectViewModelFactory(MailDetailFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, mainComponent.createViewModelFactory());
    return instance;
  }

  private MailDetailFragment injectMessageUiModelMapper(MailDetailFragment instance) {
    // messageUiModelMapper is a static method on MainComponent that takes the component as an
    // argument, unlike the instance calls used for the other main-component values.
    MailDetailFragment_MembersInjector.injectMessageUiModelMapper(instance, MainComponent.messageUiModelMapper(mainComponent));
    return instance;
  }

  private MailDetailFragment injectAttachmentUiModelMapper(MailDetailFragment instance) {
    // A new AttachmentUiModelMapper is constructed for each fragment from the current application
    // context.
    MailDetailFragment_MembersInjector.injectAttachmentUiModelMapper(instance, new AttachmentUiModelMapper(appComponent.appContextProvider.get()));
    return instance;
  }

  private MailDetailFragment injectPreferencesDataSource(MailDetailFragment instance) {
    MailDetailFragment_MembersInjector.injectPreferencesDataSource(instance, appComponent.preferencesDataSourceProvider.get());
    return instance;
  }

  private MailDetailFragment injectContactImageBuilder(MailDetailFragment instance) {
    MailDetailFragment_MembersInjector.injectContactImageBuilder(instance, appComponent.contactImageLoader.get());
    return instance;
  }

  private MailDetailFragment injectTracker(MailDetailFragment instance) {
    MailDetailFragment_MembersInjector.injectTracker(instance, appComponent.tracker.get());
    return instance;
  }

  private MailDetailFragment injectAdvertisingManager(MailDetailFragment instance) {
    // injectAdvertisingManager is fed from appComponent.featureFlagsProvider, and
    // injectNewListingMapper below is fed from mainComponent.messageRepositoryProvider. Each
    // setter's parameter type must accept what its field yields.
    MailDetailFragment_MembersInjector.injectAdvertisingManager(instance, appComponent.featureFlagsProvider.get());
    return instance;
  }

  private MailDetailFragment injectNewListingMapper(MailDetailFragment instance) {
    MailDetailFragment_MembersInjector.injectNewListingMapper(instance, mainComponent.messageRepositoryProvider.get());
    return instance;
  }
}
