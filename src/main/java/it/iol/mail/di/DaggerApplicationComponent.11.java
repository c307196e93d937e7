package it.iol.mail.di;

import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;
import it.iol.mail.di.compose.ComposeFragmentBuildersModule_GetEmlViewerFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetBlockAutomaticallyFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetCustomBackgroundGalleryFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetDownloadAttachmentsFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetDownloadImagesFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetGeneralWebView$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetHelpFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetInfoPrivacyFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetNotificationFiltersFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetNotificationSettingsFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetPinFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetPinProtectionFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetPrivacyDisclosureDialogFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetSearchResultFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetSearchResultMailFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetSelectFolderFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetSinglePageFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetVoteAppFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.ui.blockautomatically.BlockAutomaticallyFragment;
import it.iol.mail.ui.custombackgroundgallery.CustomBackgroundGalleryFragment;
import it.iol.mail.ui.directcompose.ComposeActivity;
import it.iol.mail.ui.directsend.SendActivity;
import it.iol.mail.ui.downloadattachments.DownloadAttachmentsFragment;
import it.iol.mail.ui.downloadimages.DownloadImagesFragment;
import it.iol.mail.ui.emlviewer.EmlViewerFragment;
import it.iol.mail.ui.help.HelpFragment;
import it.iol.mail.ui.infoprivacy.InfoPrivacyFragment;
import it.iol.mail.ui.notificationfilters.NotificationFiltersFragment;
import it.iol.mail.ui.notificationsettings.NotificationSettingsFragment;
import it.iol.mail.ui.pin.fragment.PinFragment;
import it.iol.mail.ui.pin.fragment.PinProtectionFragment;
import it.iol.mail.ui.privacydisclosure.PrivacyDisclosureDialogFragment;
import it.iol.mail.ui.searchresult.SearchResultFragment;
import it.iol.mail.ui.searchresultmail.SearchResultMailFragment;
import it.iol.mail.ui.selectfolder.SelectFolderFragment;
import it.iol.mail.ui.tutorial.adapter.SinglePageTutorialFragment;
import it.iol.mail.ui.voteapp.VoteAppFragment;
import it.iol.mail.ui.webview.WebviewActivity;
import it.iol.mail.ui.widget.GeneralWebView;

import java.util.Objects;

import javax.inject.Provider;

// Application component; its nested factories create the subcomponents that inject
// activities, fragments and views.
@DaggerGenerated
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Nested static classes and anonymous providers cannot use the outer "this" directly, so this
   * field is what they capture and pass on to every factory they build. It always refers to this
   * same component instance.
   */
  public final DaggerApplicationComponent applicationComponent = this;

  /**
   * Each get() builds a new SplashActivitySubcomponentFactory; nothing is cached. That is harmless
   * because the factory's only state is the component reference shared by all of them.
   */
  public Provider<ActivityModule_SplashActivity$app_proVirgilioGoogleRelease.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider =
      new Provider<ActivityModule_SplashActivity$app_proVirgilioGoogleRelease.SplashActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_SplashActivity$app_proVirgilioGoogleRelease.SplashActivitySubcomponent.Factory get() {
          // Uses the applicationComponent field because inside the anonymous class "this" would be
          // the Provider, not the component.
          return new SplashActivitySubcomponentFactory(applicationComponent);
        }
      };

  /**
   * Has no members of its own, so any state a new component needs must come through
   * ApplicationComponent.Factory.
   */
  public static final class Factory implements ApplicationComponent.Factory {
  }

  /**
   * Activity-level factories hold only the application component. They have no parent activity
   * graph, unlike the fragment and view factories further down.
   */
  public static final class ComposeActivitySubcomponentFactory implements ActivityModule_ComposeActivity$app_proVirgilioGoogleRelease.ComposeActivitySubcomponent.Factory {
    /**
     * Fixed at construction. Every subcomponent this factory creates shares this one application
     * graph.
     */
    public final DaggerApplicationComponent applicationComponent;

    public ComposeActivitySubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AndroidInjector<ComposeActivity> create(ComposeActivity instance) {
      // A null activity fails here with NullPointerException, before any subcomponent object
      // exists. So no injector can ever be bound to a missing instance.
      Objects.requireNonNull(instance);
      // Each call builds a fresh subcomponent. Injecting the same activity twice gives two
      // separate injectors, and nothing is reused between calls.
      return new ComposeActivitySubcomponentImpl(applicationComponent, instance);
    }
  }

  /**
   * Same shape as the compose factory: one application-graph reference, and create() rejects null.
   */
  public static final class SendActivitySubcomponentFactory implements ActivityModule_SendActivity$app_proVirgilioGoogleRelease.SendActivitySubcomponent.Factory {
    public final DaggerApplicationComponent applicationComponent;

    public SendActivitySubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AndroidInjector<SendActivity> create(SendActivity instance) {
      // Null is rejected before the subcomponent is built, as in every create() in this class.
      Objects.requireNonNull(instance);
      return new SendActivitySubcomponentImpl(applicationComponent, instance);
    }
  }

  /**
   * Same shape again, with only the activity type changed. Keep the three activity factories in
   * step when the constructor arguments change.
   */
  public static final class WebviewActivitySubcomponentFactory implements ActivityModule_WebviewActivity$app_proVirgilioGoogleRelease.WebviewActivitySubcomponent.Factory {
    public final DaggerApplicationComponent applicationComponent;

    public WebviewActivitySubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AndroidInjector<WebviewActivity> create(WebviewActivity instance) {
      // Null check first, so a failing create() never leaves a half-built subcomponent behind.
      Objects.requireNonNull(instance);
      return new WebviewActivitySubcomponentImpl(applicationComponent, instance);
    }
  }

  /**
   * Fragment factories take the MainActivitySubcomponentImpl as well as the application component.
   * The fragment subcomponent is therefore built inside the graph of one particular main activity
   * subcomponent, not directly under the application.
   */
  public static final class CustomBackgroundGalleryFragmentSubcomponentFactory implements MainFragmentBuildersModule_GetCustomBackgroundGalleryFragment$app_proVirgilioGoogleRelease.CustomBackgroundGalleryFragmentSubcomponent.Factory {
    public final DaggerApplicationComponent applicationComponent;

    /**
     * Set once per factory. Every fragment injector this factory makes is tied to this same
     * activity subcomponent.
     */
    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public CustomBackgroundGalleryFragmentSubcomponentFactory(
        DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      // Both references must be non-null for the subcomponent to work. Only the fragment instance
      // is checked here, not these two.
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector<CustomBackgroundGalleryFragment> create(
        CustomBackgroundGalleryFragment instance) {
      // A null fragment throws NullPointerException before the subcomponent is created.
      Objects.requireNonNull(instance);
      // Argument order is application component, then parent activity subcomponent, then instance.
      // Every fragment and view factory below follows this order.
      return new CustomBackgroundGalleryFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Same pattern as the gallery factory, with main activity as the parent graph.
   */
  public static final class NotificationFiltersFragmentSubcomponentFactory implements MainFragmentBuildersModule_GetNotificationFiltersFragment$app_proVirgilioGoogleRelease.NotificationFiltersFragmentSubcomponent.Factory {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public NotificationFiltersFragmentSubcomponentFactory(
        DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector<NotificationFiltersFragment> create(
        NotificationFiltersFragment instance) {
      Objects.requireNonNull(instance);
      return new NotificationFiltersFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Same pattern, with main activity as the parent graph.
   */
  public static final class NotificationSettingsFragmentSubcomponentFactory implements MainFragmentBuildersModule_GetNotificationSettingsFragment$app_proVirgilioGoogleRelease.NotificationSettingsFragmentSubcomponent.Factory {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public NotificationSettingsFragmentSubcomponentFactory(
        DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector<NotificationSettingsFragment> create(
        NotificationSettingsFragment instance) {
      Objects.requireNonNull(instance);
      return new NotificationSettingsFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, instance);
    }
  }

  /**
   * GeneralWebView is a widget, not a fragment. It still gets its injector from a main activity
   * subcomponent, so it can only be injected where that parent graph exists.
   */
  public static final class GeneralWebViewSubcomponentFactory implements MainFragmentBuildersModule_GetGeneralWebView$app_proVirgilioGoogleRelease.GeneralWebViewSubcomponent.Factory {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public GeneralWebViewSubcomponentFactory(DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector<GeneralWebView> create(GeneralWebView instance) {
      // A null view is rejected here in the same way as a null fragment.
      Objects.requireNonNull(instance);
      return new GeneralWebViewSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Parent is main activity, as for the other main fragment factories.
   */
  public static final class SelectFolderFragmentSubcomponentFactory implements MainFragmentBuildersModule_GetSelectFolderFragment$app_proVirgilioGoogleRelease.SelectFolderFragmentSubcomponent.Factory {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public SelectFolderFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector<SelectFolderFragment> create(SelectFolderFragment instance) {
      Objects.requireNonNull(instance);
      return new SelectFolderFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Mail search results and general search results use separate factories and separate
   * subcomponents, both under the main activity graph.
   */
  public static final class SearchResultMailFragmentSubcomponentFactory implements MainFragmentBuildersModule_GetSearchResultMailFragment$app_proVirgilioGoogleRelease.SearchResultMailFragmentSubcomponent.Factory {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public SearchResultMailFragmentSubcomponentFactory(
        DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector<SearchResultMailFragment> create(SearchResultMailFragment instance) {
      Objects.requireNonNull(instance);
      return new SearchResultMailFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Parent is main activity, as for SearchResultMailFragmentSubcomponentFactory.
   */
  public static final class SearchResultFragmentSubcomponentFactory implements MainFragmentBuildersModule_GetSearchResultFragment$app_proVirgilioGoogleRelease.SearchResultFragmentSubcomponent.Factory {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public SearchResultFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector<SearchResultFragment> create(SearchResultFragment instance) {
      Objects.requireNonNull(instance);
      return new SearchResultFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Dialog fragments go through the same path as ordinary fragments, under main activity.
   */
  public static final class PrivacyDisclosureDialogFragmentSubcomponentFactory implements MainFragmentBuildersModule_GetPrivacyDisclosureDialogFragment$app_proVirgilioGoogleRelease.PrivacyDisclosureDialogFragmentSubcomponent.Factory {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public PrivacyDisclosureDialogFragmentSubcomponentFactory(
        DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector<PrivacyDisclosureDialogFragment> create(
        PrivacyDisclosureDialogFragment instance) {
      Objects.requireNonNull(instance);
      return new PrivacyDisclosureDialogFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, instance);
    }
  }

  /**
   * This is the one fragment factory whose parent is ComposeActivitySubcomponentImpl rather than
   * the main activity subcomponent. EmlViewerFragment is therefore injected inside the compose
   * activity graph, and moving it under main would change which activity bindings it sees.
   */
  public static final class EmlViewerFragmentSubcomponentFactory implements ComposeFragmentBuildersModule_GetEmlViewerFragment$app_proVirgilioGoogleRelease.EmlViewerFragmentSubcomponent.Factory {
    public final DaggerApplicationComponent applicationComponent;

    /**
     * Holds the compose activity subcomponent, where every other fragment factory holds the main
     * activity one.
     */
    public final ComposeActivitySubcomponentImpl composeActivitySubcomponentImpl;

    public EmlViewerFragmentSubcomponentFactory(
        DaggerApplicationComponent applicationComponent,
        ComposeActivitySubcomponentImpl composeActivitySubcomponentImpl) {
      this.applicationComponent = applicationComponent;
      this.composeActivitySubcomponentImpl = composeActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector<EmlViewerFragment> create(EmlViewerFragment instance) {
      Objects.requireNonNull(instance);
      // Passes the compose activity subcomponent in the middle position, where other fragment
      // factories pass the main one.
      return new EmlViewerFragmentSubcomponentImpl(applicationComponent, composeActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Parent is main activity.
   */
  public static final class BlockAutomaticallyFragmentSubcomponentFactory implements MainFragmentBuildersModule_GetBlockAutomaticallyFragment$app_proVirgilioGoogleRelease.BlockAutomaticallyFragmentSubcomponent.Factory {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public BlockAutomaticallyFragmentSubcomponentFactory(
        DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector<BlockAutomaticallyFragment> create(BlockAutomaticallyFragment instance) {
      Objects.requireNonNull(instance);
      return new BlockAutomaticallyFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, instance);
    }
  }

  /**
   * PIN protection and PIN entry have separate factories, both under main activity.
   */
  public static final class PinProtectionFragmentSubcomponentFactory implements MainFragmentBuildersModule_GetPinProtectionFragment$app_proVirgilioGoogleRelease.PinProtectionFragmentSubcomponent.Factory {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public PinProtectionFragmentSubcomponentFactory(
        DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector<PinProtectionFragment> create(PinProtectionFragment instance) {
      Objects.requireNonNull(instance);
      return new PinProtectionFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Parent is main activity, as for PinProtectionFragmentSubcomponentFactory.
   */
  public static final class PinFragmentSubcomponentFactory implements MainFragmentBuildersModule_GetPinFragment$app_proVirgilioGoogleRelease.PinFragmentSubcomponent.Factory {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public PinFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector<PinFragment> create(PinFragment instance) {
      Objects.requireNonNull(instance);
      return new PinFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Implements the GetSinglePageFragment module's subcomponent factory, but builds injectors for
   * SinglePageTutorialFragment. The type names differ, and a rename must keep both sides matched.
   */
  public static final class SinglePageTutorialFragmentSubcomponentFactory implements MainFragmentBuildersModule_GetSinglePageFragment$app_proVirgilioGoogleRelease.SinglePageTutorialFragmentSubcomponent.Factory {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public SinglePageTutorialFragmentSubcomponentFactory(
        DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector<SinglePageTutorialFragment> create(SinglePageTutorialFragment instance) {
      Objects.requireNonNull(instance);
      return new SinglePageTutorialFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Parent is main activity.
   */
  public static final class VoteAppFragmentSubcomponentFactory implements MainFragmentBuildersModule_GetVoteAppFragment$app_proVirgilioGoogleRelease.VoteAppFragmentSubcomponent.Factory {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public VoteAppFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector<VoteAppFragment> create(VoteAppFragment instance) {
      Objects.requireNonNull(instance);
      return new VoteAppFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Parent is main activity.
   */
  public static final class InfoPrivacyFragmentSubcomponentFactory implements MainFragmentBuildersModule_GetInfoPrivacyFragment$app_proVirgilioGoogleRelease.InfoPrivacyFragmentSubcomponent.Factory {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public InfoPrivacyFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector<InfoPrivacyFragment> create(InfoPrivacyFragment instance) {
      Objects.requireNonNull(instance);
      return new InfoPrivacyFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Parent is main activity.
   */
  public static final class HelpFragmentSubcomponentFactory implements MainFragmentBuildersModule_GetHelpFragment$app_proVirgilioGoogleRelease.HelpFragmentSubcomponent.Factory {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public HelpFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector<HelpFragment> create(HelpFragment instance) {
      Objects.requireNonNull(instance);
      return new HelpFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Attachment and image downloads have separate factories, both under main activity.
   */
  public static final class DownloadAttachmentsFragmentSubcomponentFactory implements MainFragmentBuildersModule_GetDownloadAttachmentsFragment$app_proVirgilioGoogleRelease.DownloadAttachmentsFragmentSubcomponent.Factory {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public DownloadAttachmentsFragmentSubcomponentFactory(
        DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector<DownloadAttachmentsFragment> create(DownloadAttachmentsFragment instance) {
      Objects.requireNonNull(instance);
      return new DownloadAttachmentsFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Parent is main activity. Like every create() here, it returns a new subcomponent on each call.
   */
  public static final class DownloadImagesFragmentSubcomponentFactory implements MainFragmentBuildersModule_GetDownloadImagesFragment$app_proVirgilioGoogleRelease.DownloadImagesFragmentSubcomponent.Factory {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public DownloadImagesFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector<DownloadImagesFragment> create(DownloadImagesFragment instance) {
      Objects.requireNonNull(instance);
      return new DownloadImagesFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, instance);
    }
  }
}
