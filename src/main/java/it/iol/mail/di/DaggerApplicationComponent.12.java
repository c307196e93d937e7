package it.iol.mail.di;

import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetAccountPhotoDialogFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetAppearanceFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetApplicationFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetAttachmentPreviewFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetAttachmentProgressDialogFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetAttachmentsOtherDialogFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetColorFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetColorUsersFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetContactsFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetConversationFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetDarkModeFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetFolderFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetHandleFolderFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetMailNewFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetManualParamsFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetModifyFolderFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetRoundingAvatarFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetSecurityFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetSwipeDialogFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetSwipeFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetTutorialFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.ui.appearance.AppearanceFragment;
import it.iol.mail.ui.application.ApplicationFragment;
import it.iol.mail.ui.attachmentpreview.AttachmentPreviewFragment;
import it.iol.mail.ui.color.ColorFragment;
import it.iol.mail.ui.colorusers.ColorUsersFragment;
import it.iol.mail.ui.contacts.ContactsFragment;
import it.iol.mail.ui.conversation.ConversationFragment;
import it.iol.mail.ui.darkmode.DarkModeFragment;
import it.iol.mail.ui.folder.FolderFragment;
import it.iol.mail.ui.handleaccount.AccountPhotoDialogFragment;
import it.iol.mail.ui.handleaccount.RoundingAvatarFragment;
import it.iol.mail.ui.handlefolder.HandleFolderFragment;
import it.iol.mail.ui.maildetail.AttachmentProgressDialogFragment;
import it.iol.mail.ui.maildetail.AttachmentsOtherDialogFragment;
import it.iol.mail.ui.mailnew.MailNewFragment;
import it.iol.mail.ui.manualparams.ManualParamsFragment;
import it.iol.mail.ui.modifyfolder.ModifyFolderFragment;
import it.iol.mail.ui.security.SecurityFragment;
import it.iol.mail.ui.swipe.SwipeDialogFragment;
import it.iol.mail.ui.swipe.SwipeFragment;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Root component. Every fragment factory below receives this instance together with the
 * activity-level MainActivitySubcomponentImpl, so each injector it builds holds both the root and
 * the activity component.
 */
@DaggerGenerated
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Self-reference kept as a field so the anonymous Provider and the static nested factories can
   * be handed the root explicitly, since static nested classes have no implicit outer instance. It
   * is declared before the provider, and Java runs field initializers in textual order, so it is
   * already set when the provider object is created.
   */
  public final DaggerApplicationComponent applicationComponent = this;

  /**
   * Nothing is cached here: every get() builds a new SplashActivitySubcomponentFactory, so two
   * calls return two distinct factory objects.
   */
  public Provider<ActivityModule_SplashActivity$app_proVirgilioGoogleRelease.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider =
      new Provider<ActivityModule_SplashActivity$app_proVirgilioGoogleRelease.SplashActivitySubcomponent.Factory>() {
        // The field is read when get() runs, not when the provider is built. After construction
        // finishes, that value is this component.
        @Override
        public ActivityModule_SplashActivity$app_proVirgilioGoogleRelease.SplashActivitySubcomponent.Factory get() {
          return new SplashActivitySubcomponentFactory(applicationComponent);
        }
      };

  public static final class Factory implements ApplicationComponent.Factory {}

  /**
   * Builds the injector for one SecurityFragment. The factory only stores the two parents it was
   * constructed with. Each create call makes a new SecurityFragmentSubcomponentImpl, so every
   * fragment instance gets its own injector and none is reused between calls.
   */
  public static final class SecurityFragmentSubcomponentFactory
      implements MainFragmentBuildersModule_GetSecurityFragment$app_proVirgilioGoogleRelease.SecurityFragmentSubcomponent.Factory {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    /**
     * Neither parent is null-checked here. A null argument is stored as is and passed to every
     * injector this factory creates.
     */
    public SecurityFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector create(SecurityFragment instance) {
      // A null fragment fails here with NullPointerException before any injector is built, so the
      // error surfaces at the call site rather than later during injection.
      Objects.requireNonNull(instance);
      // Parents are passed in the order the constructor received them: root first, then the
      // activity component.
      return new SecurityFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Same shape as SecurityFragmentSubcomponentFactory, for SwipeDialogFragment. Each create call
   * yields a fresh SwipeDialogFragmentSubcomponentImpl bound to the given instance.
   */
  public static final class SwipeDialogFragmentSubcomponentFactory
      implements MainFragmentBuildersModule_GetSwipeDialogFragment$app_proVirgilioGoogleRelease.SwipeDialogFragmentSubcomponent.Factory {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public SwipeDialogFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector create(SwipeDialogFragment instance) {
      // A null dialog fragment is rejected before the injector is built.
      Objects.requireNonNull(instance);
      return new SwipeDialogFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Per-instance injector factory for SwipeFragment. It is kept apart from the SwipeDialogFragment
   * factory above, so each fragment type is matched to its own Impl.
   */
  public static final class SwipeFragmentSubcomponentFactory
      implements MainFragmentBuildersModule_GetSwipeFragment$app_proVirgilioGoogleRelease.SwipeFragmentSubcomponent.Factory {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public SwipeFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector create(SwipeFragment instance) {
      // A null fragment is rejected before the injector is built.
      Objects.requireNonNull(instance);
      return new SwipeFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Per-instance injector factory for ColorUsersFragment. It shares the same two parent components
   * across every injector it creates.
   */
  public static final class ColorUsersFragmentSubcomponentFactory
      implements MainFragmentBuildersModule_GetColorUsersFragment$app_proVirgilioGoogleRelease.ColorUsersFragmentSubcomponent.Factory {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public ColorUsersFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector create(ColorUsersFragment instance) {
      Objects.requireNonNull(instance);
      return new ColorUsersFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Per-instance injector factory for ConversationFragment. A new
   * ConversationFragmentSubcomponentImpl is made on every create call.
   */
  public static final class ConversationFragmentSubcomponentFactory
      implements MainFragmentBuildersModule_GetConversationFragment$app_proVirgilioGoogleRelease.ConversationFragmentSubcomponent.Factory {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public ConversationFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector create(ConversationFragment instance) {
      Objects.requireNonNull(instance);
      return new ConversationFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Per-instance injector factory for DarkModeFragment, holding the root and activity components
   * it was given.
   */
  public static final class DarkModeFragmentSubcomponentFactory
      implements MainFragmentBuildersModule_GetDarkModeFragment$app_proVirgilioGoogleRelease.DarkModeFragmentSubcomponent.Factory {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public DarkModeFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector create(DarkModeFragment instance) {
      Objects.requireNonNull(instance);
      return new DarkModeFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Per-instance injector factory for AppearanceFragment, built the same way as the other fragment
   * factories.
   */
  public static final class AppearanceFragmentSubcomponentFactory
      implements MainFragmentBuildersModule_GetAppearanceFragment$app_proVirgilioGoogleRelease.AppearanceFragmentSubcomponent.Factory {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public AppearanceFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector create(AppearanceFragment instance) {
      Objects.requireNonNull(instance);
      return new AppearanceFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, instance);
    }
  }

  /**
   * The class and its Impl carry a Main prefix, while the fragment type it serves is
   * ManualParamsFragment and the interface is ManualParamsFragmentSubcomponent.Factory. Search by
   * the fragment type when locating its binding.
   */
  public static final class MainManualParamsFragmentSubcomponentFactory
      implements MainFragmentBuildersModule_GetManualParamsFragment$app_proVirgilioGoogleRelease.ManualParamsFragmentSubcomponent.Factory {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public MainManualParamsFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector create(ManualParamsFragment instance) {
      // A null fragment is rejected before MainManualParamsFragmentSubcomponentImpl is created.
      Objects.requireNonNull(instance);
      return new MainManualParamsFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Main-prefixed factory for AttachmentProgressDialogFragment. Each create call produces a new
   * MainAttachmentProgressDialogFragmentSubcomponentImpl.
   */
  public static final class MainAttachmentProgressDialogFragmentSubcomponentFactory
      implements MainFragmentBuildersModule_GetAttachmentProgressDialogFragment$app_proVirgilioGoogleRelease.AttachmentProgressDialogFragmentSubcomponent.Factory {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public MainAttachmentProgressDialogFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector create(AttachmentProgressDialogFragment instance) {
      Objects.requireNonNull(instance);
      return new MainAttachmentProgressDialogFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Main-prefixed factory for AttachmentPreviewFragment, returning a fresh
   * MainAttachmentPreviewFragmentSubcomponentImpl per call.
   */
  public static final class MainAttachmentPreviewFragmentSubcomponentFactory
      implements MainFragmentBuildersModule_GetAttachmentPreviewFragment$app_proVirgilioGoogleRelease.AttachmentPreviewFragmentSubcomponent.Factory {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public MainAttachmentPreviewFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector create(AttachmentPreviewFragment instance) {
      Objects.requireNonNull(instance);
      return new MainAttachmentPreviewFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Main-prefixed factory for AttachmentsOtherDialogFragment. The Impl name keeps the plural
   * "Attachments" of the fragment type.
   */
  public static final class MainAttachmentsOtherDialogFragmentSubcomponentFactory
      implements MainFragmentBuildersModule_GetAttachmentsOtherDialogFragment$app_proVirgilioGoogleRelease.AttachmentsOtherDialogFragmentSubcomponent.Factory {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public MainAttachmentsOtherDialogFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector create(AttachmentsOtherDialogFragment instance) {
      Objects.requireNonNull(instance);
      return new MainAttachmentsOtherDialogFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Main-prefixed factory for ContactsFragment, holding both parent components for every injector
   * it builds.
   */
  public static final class MainContactsFragmentSubcomponentFactory
      implements MainFragmentBuildersModule_GetContactsFragment$app_proVirgilioGoogleRelease.ContactsFragmentSubcomponent.Factory {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public MainContactsFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector create(ContactsFragment instance) {
      Objects.requireNonNull(instance);
      return new MainContactsFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Main-prefixed factory for MailNewFragment. Each create call gives a new
   * MainMailNewFragmentSubcomponentImpl bound to the given instance.
   */
  public static final class MainMailNewFragmentSubcomponentFactory
      implements MainFragmentBuildersModule_GetMailNewFragment$app_proVirgilioGoogleRelease.MailNewFragmentSubcomponent.Factory {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public MainMailNewFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector create(MailNewFragment instance) {
      Objects.requireNonNull(instance);
      return new MainMailNewFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Per-instance injector factory for ModifyFolderFragment. It is separate from the
   * HandleFolderFragment and FolderFragment factories below, each bound to its own fragment type.
   */
  public static final class ModifyFolderFragmentSubcomponentFactory
      implements MainFragmentBuildersModule_GetModifyFolderFragment$app_proVirgilioGoogleRelease.ModifyFolderFragmentSubcomponent.Factory {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public ModifyFolderFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector create(ModifyFolderFragment instance) {
      Objects.requireNonNull(instance);
      return new ModifyFolderFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Per-instance injector factory for HandleFolderFragment.
   */
  public static final class HandleFolderFragmentSubcomponentFactory
      implements MainFragmentBuildersModule_GetHandleFolderFragment$app_proVirgilioGoogleRelease.HandleFolderFragmentSubcomponent.Factory {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public HandleFolderFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector create(HandleFolderFragment instance) {
      Objects.requireNonNull(instance);
      return new HandleFolderFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Per-instance injector factory for RoundingAvatarFragment.
   */
  public static final class RoundingAvatarFragmentSubcomponentFactory
      implements MainFragmentBuildersModule_GetRoundingAvatarFragment$app_proVirgilioGoogleRelease.RoundingAvatarFragmentSubcomponent.Factory {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public RoundingAvatarFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector create(RoundingAvatarFragment instance) {
      Objects.requireNonNull(instance);
      return new RoundingAvatarFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Per-instance injector factory for AccountPhotoDialogFragment. It lives in the same
   * handleaccount package as RoundingAvatarFragment but has its own Impl.
   */
  public static final class AccountPhotoDialogFragmentSubcomponentFactory
      implements MainFragmentBuildersModule_GetAccountPhotoDialogFragment$app_proVirgilioGoogleRelease.AccountPhotoDialogFragmentSubcomponent.Factory {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public AccountPhotoDialogFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector create(AccountPhotoDialogFragment instance) {
      Objects.requireNonNull(instance);
      return new AccountPhotoDialogFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Per-instance injector factory for ColorFragment, distinct from the ColorUsersFragment factory
   * above.
   */
  public static final class ColorFragmentSubcomponentFactory
      implements MainFragmentBuildersModule_GetColorFragment$app_proVirgilioGoogleRelease.ColorFragmentSubcomponent.Factory {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public ColorFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector create(ColorFragment instance) {
      Objects.requireNonNull(instance);
      return new ColorFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Per-instance injector factory for ApplicationFragment. It is unrelated to the root component
   * despite the shared "Application" wording; it still takes the activity component as its second
   * parent.
   */
  public static final class ApplicationFragmentSubcomponentFactory
      implements MainFragmentBuildersModule_GetApplicationFragment$app_proVirgilioGoogleRelease.ApplicationFragmentSubcomponent.Factory {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public ApplicationFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector create(ApplicationFragment instance) {
      Objects.requireNonNull(instance);
      return new ApplicationFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Per-instance injector factory for FolderFragment. Like every factory here, it throws on a null
   * fragment and otherwise always returns a new Impl.
   */
  public static final class FolderFragmentSubcomponentFactory
      implements MainFragmentBuildersModule_GetFolderFragment$app_proVirgilioGoogleRelease.FolderFragmentSubcomponent.Factory {
    public final DaggerApplicationComponent applicationComponent;

    public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public FolderFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector create(FolderFragment instance) {
      Objects.requireNonNull(instance);
      return new FolderFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, instance);
    }
  }

  public static final class TutorialFragmentSubcomponentFactory
      implements MainFragmentBuildersModule_GetTutorialFragment$app_proVirgilioGoogleRelease.TutorialFragmentSubcomponent.Factory {
    public final DaggerApplicationComponent applicationComponent;
  }
}
