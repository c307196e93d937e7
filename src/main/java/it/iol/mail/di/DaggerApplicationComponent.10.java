package it.iol.mail.di;

import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import it.iol.mail.backend.job.ScheduleSyncWorker;
import it.iol.mail.backend.job.ServiceStarter;
import it.iol.mail.backend.notification.BackgroundNotificationWorker;
import it.iol.mail.backend.notification.NotificationLoginCheckWorker;
import it.iol.mail.backend.notification.TokenApiManager;
import it.iol.mail.backend.oauth2.MyOauth2TokenProvider;
import it.iol.mail.backend.provider.AttachmentProvider;
import it.iol.mail.backend.services.MailService;
import it.iol.mail.backend.services.PollService;
import it.iol.mail.backend.services.SendService;
import it.iol.mail.di.compose.ComposeFragmentBuildersModule_GetAttachmentPreviewFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.compose.ComposeFragmentBuildersModule_GetAttachmentProgressDialogFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.compose.ComposeFragmentBuildersModule_GetAttachmentsOtherDialogFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.compose.ComposeFragmentBuildersModule_GetContactsFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.compose.ComposeFragmentBuildersModule_GetCustomBackgroundGalleryFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.compose.ComposeFragmentBuildersModule_GetMailNewFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.splash.SplashFragmentBuildersModule_GetLaunchFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.splash.SplashFragmentBuildersModule_GetListProviderFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.splash.SplashFragmentBuildersModule_GetLoginFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.splash.SplashFragmentBuildersModule_GetManualParamsFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.splash.SplashFragmentBuildersModule_GetPrivacyDisclosureDialogFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.splash.SplashFragmentBuildersModule_GetResetPasswordFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.ui.attachmentpreview.AttachmentPreviewFragment;
import it.iol.mail.ui.contacts.ContactsFragment;
import it.iol.mail.ui.custombackgroundgallery.CustomBackgroundGalleryFragment;
import it.iol.mail.ui.listprovider.ListProviderFragment;
import it.iol.mail.ui.maildetail.AttachmentProgressDialogFragment;
import it.iol.mail.ui.maildetail.AttachmentsOtherDialogFragment;
import it.iol.mail.ui.mailnew.MailNewFragment;
import it.iol.mail.ui.manualparams.ManualParamsFragment;
import it.iol.mail.ui.pin.activity.PinActivity;
import it.iol.mail.ui.privacydisclosure.PrivacyDisclosureDialogFragment;
import it.iol.mail.ui.resetpassword.ResetPasswordFragment;
import it.iol.mail.ui.splash.launch.LaunchFragment;
import it.iol.mail.ui.splash.login.LoginFragment;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Root of the injection graph. The subcomponents and factories below are static nested classes, so
 * each one is handed this instance explicitly. The anonymous provider right below is the only
 * inner class, and it reaches the root through the outer instance.
 */
@DaggerGenerated
public final class DaggerApplicationComponent implements ApplicationComponent {

    /**
     * This alias of this is declared first so it is already assigned when the field initializers
     * after it run. The anonymous provider reads it when get() is called. Moving this declaration
     * below an initializer that reads it during construction would hand out null.
     */
    public final DaggerApplicationComponent applicationComponent = this;

    // Lazily hands out the factory for the splash activity subcomponent.
    public Provider<ActivityModule_SplashActivity$app_proVirgilioGoogleRelease.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider =
            new Provider<ActivityModule_SplashActivity$app_proVirgilioGoogleRelease.SplashActivitySubcomponent.Factory>() {
                @Override
                public ActivityModule_SplashActivity$app_proVirgilioGoogleRelease.SplashActivitySubcomponent.Factory get() {
                    // Nothing is cached here. Every get() builds a new factory around the same
                    // root, so two lookups give two distinct factory objects.
                    return new SplashActivitySubcomponentFactory(applicationComponent);
                }
            };

    public static final class Factory implements ApplicationComponent.Factory {
    }

    /* --- Splash-scope fragment subcomponents (children of the splash activity) --- */

    public static final class SFBM_GPDDF$_VGR_PrivacyDisclosureDialogFragmentSubcomponentImpl
            implements SplashFragmentBuildersModule_GetPrivacyDisclosureDialogFragment$app_proVirgilioGoogleRelease.PrivacyDisclosureDialogFragmentSubcomponent {
        /**
         * Splash fragments whose inject needs a root binding keep the root. Those that use only
         * activity-level bindings keep just the activity subcomponent.
         */
        public final DaggerApplicationComponent applicationComponent;
        public final SplashActivitySubcomponentImpl splashActivitySubcomponentImpl;

        /**
         * The fragment argument is accepted but not stored. This subcomponent holds only its two
         * parents, and the instance to fill arrives again through inject.
         */
        public SFBM_GPDDF$_VGR_PrivacyDisclosureDialogFragmentSubcomponentImpl(
                DaggerApplicationComponent applicationComponent,
                SplashActivitySubcomponentImpl splashActivitySubcomponentImpl,
                PrivacyDisclosureDialogFragment fragment) {
            this.applicationComponent = applicationComponent;
            this.splashActivitySubcomponentImpl = splashActivitySubcomponentImpl;
        }

        @Override
        public void inject(Object o) {
            // A wrong runtime type fails here with ClassCastException before any field is set. A
            // null passes the cast and then fails with NullPointerException on the first
            // assignment.
            PrivacyDisclosureDialogFragment fragment = (PrivacyDisclosureDialogFragment) o;
            // Child fragments of this fragment are injected through the splash activity's injector
            // rather than one of their own.
            fragment.childFragmentInjector = splashActivitySubcomponentImpl.activityInjector();
            fragment.viewModelFactory = splashActivitySubcomponentImpl.viewModelFactory();
            // The only root binding these splash fragments take is the preferences data source. It
            // is read through get() at injection time, once per inject call.
            fragment.preferencesDataSource = applicationComponent.preferencesDataSourceProvider.get();
        }
    }

    public static final class SFBM_GMPF$_VGR_ManualParamsFragmentSubcomponentImpl
            implements SplashFragmentBuildersModule_GetManualParamsFragment$app_proVirgilioGoogleRelease.ManualParamsFragmentSubcomponent {
        public final SplashActivitySubcomponentImpl splashActivitySubcomponentImpl;

        public SFBM_GMPF$_VGR_ManualParamsFragmentSubcomponentImpl(
                DaggerApplicationComponent applicationComponent,
                SplashActivitySubcomponentImpl splashActivitySubcomponentImpl,
                ManualParamsFragment fragment) {
            // Only the activity subcomponent is kept because this inject reads nothing from the
            // root. Any new root-level field in inject needs the root argument stored first.
            this.splashActivitySubcomponentImpl = splashActivitySubcomponentImpl;
        }

        @Override
        public void inject(Object o) {
            ManualParamsFragment fragment = (ManualParamsFragment) o;
            fragment.childFragmentInjector = splashActivitySubcomponentImpl.activityInjector();
            fragment.viewModelFactory = splashActivitySubcomponentImpl.viewModelFactory();
        }
    }

    public static final class SFBM_GLPF$_VGR_ListProviderFragmentSubcomponentImpl
            implements SplashFragmentBuildersModule_GetListProviderFragment$app_proVirgilioGoogleRelease.ListProviderFragmentSubcomponent {
        public final DaggerApplicationComponent applicationComponent;
        public final SplashActivitySubcomponentImpl splashActivitySubcomponentImpl;

        public SFBM_GLPF$_VGR_ListProviderFragmentSubcomponentImpl(
                DaggerApplicationComponent applicationComponent,
                SplashActivitySubcomponentImpl splashActivitySubcomponentImpl,
                ListProviderFragment fragment) {
            this.applicationComponent = applicationComponent;
            this.splashActivitySubcomponentImpl = splashActivitySubcomponentImpl;
        }

        @Override
        public void inject(Object o) {
            // Same cast rule as the other splash fragments: a wrong type throws
            // ClassCastException, and null fails on the first field assignment.
            ListProviderFragment fragment = (ListProviderFragment) o;
            fragment.childFragmentInjector = splashActivitySubcomponentImpl.activityInjector();
            fragment.viewModelFactory = splashActivitySubcomponentImpl.viewModelFactory();
            fragment.preferencesDataSource = applicationComponent.preferencesDataSourceProvider.get();
        }
    }

    public static final class SFBM_GRPF$_VGR_ResetPasswordFragmentSubcomponentImpl
            implements SplashFragmentBuildersModule_GetResetPasswordFragment$app_proVirgilioGoogleRelease.ResetPasswordFragmentSubcomponent {
        public final SplashActivitySubcomponentImpl splashActivitySubcomponentImpl;

        public SFBM_GRPF$_VGR_ResetPasswordFragmentSubcomponentImpl(
                DaggerApplicationComponent applicationComponent,
                SplashActivitySubcomponentImpl splashActivitySubcomponentImpl,
                ResetPasswordFragment fragment) {
            // As with the manual-params fragment, the root argument is dropped because inject
            // never reads it.
            this.splashActivitySubcomponentImpl = splashActivitySubcomponentImpl;
        }

        @Override
        public void inject(Object o) {
            ResetPasswordFragment fragment = (ResetPasswordFragment) o;
            fragment.childFragmentInjector = splashActivitySubcomponentImpl.activityInjector();
            fragment.viewModelFactory = splashActivitySubcomponentImpl.viewModelFactory();
        }
    }

    public static final class SFBM_GLF$_VGR_LoginFragmentSubcomponentImpl
            implements SplashFragmentBuildersModule_GetLoginFragment$app_proVirgilioGoogleRelease.LoginFragmentSubcomponent {
        public final SplashActivitySubcomponentImpl splashActivitySubcomponentImpl;

        public SFBM_GLF$_VGR_LoginFragmentSubcomponentImpl(
                DaggerApplicationComponent applicationComponent,
                SplashActivitySubcomponentImpl splashActivitySubcomponentImpl,
                LoginFragment fragment) {
            // The root argument is dropped here too. Login injection draws only on the splash
            // activity subcomponent.
            this.splashActivitySubcomponentImpl = splashActivitySubcomponentImpl;
        }

        @Override
        public void inject(Object o) {
            LoginFragment fragment = (LoginFragment) o;
            fragment.childFragmentInjector = splashActivitySubcomponentImpl.activityInjector();
            fragment.viewModelFactory = splashActivitySubcomponentImpl.viewModelFactory();
        }
    }

    public static final class LaunchFragmentSubcomponentImpl
            implements SplashFragmentBuildersModule_GetLaunchFragment$app_proVirgilioGoogleRelease.LaunchFragmentSubcomponent {
        public final DaggerApplicationComponent applicationComponent;
        public final SplashActivitySubcomponentImpl splashActivitySubcomponentImpl;

        public LaunchFragmentSubcomponentImpl(
                DaggerApplicationComponent applicationComponent,
                SplashActivitySubcomponentImpl splashActivitySubcomponentImpl,
                LaunchFragment fragment) {
            // The root is stored because inject below reads the preferences provider from it.
            this.applicationComponent = applicationComponent;
            this.splashActivitySubcomponentImpl = splashActivitySubcomponentImpl;
        }

        @Override
        public void inject(Object o) {
            LaunchFragment fragment = (LaunchFragment) o;
            fragment.childFragmentInjector = splashActivitySubcomponentImpl.activityInjector();
            fragment.viewModelFactory = splashActivitySubcomponentImpl.viewModelFactory();
            // The privacy and list-provider fragments call get() on this same provider. This
            // fragment instead hands the whole provider to DoubleCheck.a. Check the field
            // declaration in LaunchFragment before making the two forms match.
            fragment.preferencesDataSource = DoubleCheck.a(applicationComponent.preferencesDataSourceProvider);
        }
    }

    /* --- Service, worker, provider and activity subcomponent factories --- */

    public static final class SendServiceSubcomponentFactory
            implements ServiceModule_SendService$app_proVirgilioGoogleRelease.SendServiceSubcomponent.Factory {
        /**
         * Service, worker and provider factories keep only the root, so the subcomponents they
         * build start from application-level bindings alone.
         */
        public final DaggerApplicationComponent applicationComponent;

        public SendServiceSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector create(Object o) {
            // A wrong runtime type fails here with ClassCastException. A null passes the cast, so
            // the check on the next line is what rejects it.
            SendService service = (SendService) o;
            // Rejects null with NullPointerException before a subcomponent is built around it.
            // Keep it after the cast and before the constructor call.
            Objects.requireNonNull(service);
            // Each call builds a new subcomponent for that one service instance, and nothing is
            // reused between calls.
            return new SendServiceSubcomponentImpl(applicationComponent, service);
        }
    }

    public static final class PollServiceSubcomponentFactory
            implements ServiceModule_PollService$app_proVirgilioGoogleRelease.PollServiceSubcomponent.Factory {
        public final DaggerApplicationComponent applicationComponent;

        public PollServiceSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector create(Object o) {
            PollService service = (PollService) o;
            Objects.requireNonNull(service);
            return new PollServiceSubcomponentImpl(applicationComponent, service);
        }
    }

    public static final class MailServiceSubcomponentFactory
            implements ServiceModule_MailService$app_proVirgilioGoogleRelease.MailServiceSubcomponent.Factory {
        public final DaggerApplicationComponent applicationComponent;

        public MailServiceSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector create(Object o) {
            MailService service = (MailService) o;
            Objects.requireNonNull(service);
            return new MailServiceSubcomponentImpl(applicationComponent, service);
        }
    }

    public static final class TokenApiManagerSubcomponentFactory
            implements WorkerModule_MyTokenApiManager$app_proVirgilioGoogleRelease.TokenApiManagerSubcomponent.Factory {
        public final DaggerApplicationComponent applicationComponent;

        public TokenApiManagerSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector create(Object o) {
            // Same order as the service factories: the cast rejects a wrong type, then the null
            // check runs before the subcomponent is built.
            TokenApiManager manager = (TokenApiManager) o;
            Objects.requireNonNull(manager);
            return new TokenApiManagerSubcomponentImpl(applicationComponent, manager);
        }
    }

    public static final class MyOauth2TokenProviderSubcomponentFactory
            implements WorkerModule_MyOauth2TokenProvider$app_proVirgilioGoogleRelease.MyOauth2TokenProviderSubcomponent.Factory {
        public final DaggerApplicationComponent applicationComponent;

        public MyOauth2TokenProviderSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector create(Object o) {
            // A wrong type stops at the cast and a null stops at the check below, so the
            // subcomponent constructor only ever sees a non-null provider.
            MyOauth2TokenProvider provider = (MyOauth2TokenProvider) o;
            Objects.requireNonNull(provider);
            return new MyOauth2TokenProviderSubcomponentImpl(applicationComponent, provider);
        }
    }

    public static final class ServiceStarterSubcomponentFactory
            implements WorkerModule_ServiceStarterWorker$app_proVirgilioGoogleRelease.ServiceStarterSubcomponent.Factory {
        public final DaggerApplicationComponent applicationComponent;

        public ServiceStarterSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector create(Object o) {
            ServiceStarter starter = (ServiceStarter) o;
            Objects.requireNonNull(starter);
            return new ServiceStarterSubcomponentImpl(applicationComponent, starter);
        }
    }

    public static final class ScheduleSyncWorkerSubcomponentFactory
            implements WorkerModule_ScheduleSyncWorker$app_proVirgilioGoogleRelease.ScheduleSyncWorkerSubcomponent.Factory {
        public final DaggerApplicationComponent applicationComponent;

        public ScheduleSyncWorkerSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector create(Object o) {
            // Worker factories follow the same cast-then-null-check order, and each call gives a
            // fresh subcomponent bound to the given worker.
            ScheduleSyncWorker worker = (ScheduleSyncWorker) o;
            Objects.requireNonNull(worker);
            return new ScheduleSyncWorkerSubcomponentImpl(applicationComponent, worker);
        }
    }

    public static final class NotificationLoginCheckWorkerSubcomponentFactory
            implements WorkerModule_NotificationLoginCheckWorker$app_proVirgilioGoogleRelease.NotificationLoginCheckWorkerSubcomponent.Factory {
        public final DaggerApplicationComponent applicationComponent;

        public NotificationLoginCheckWorkerSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector create(Object o) {
            NotificationLoginCheckWorker worker = (NotificationLoginCheckWorker) o;
            Objects.requireNonNull(worker);
            return new NotificationLoginCheckWorkerSubcomponentImpl(applicationComponent, worker);
        }
    }

    public static final class BackgroundNotificationWorkerSubcomponentFactory
            implements WorkerModule_BackgroundNotificationWorker$app_proVirgilioGoogleRelease.BackgroundNotificationWorkerSubcomponent.Factory {
        public final DaggerApplicationComponent applicationComponent;

        public BackgroundNotificationWorkerSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector create(Object o) {
            BackgroundNotificationWorker worker = (BackgroundNotificationWorker) o;
            Objects.requireNonNull(worker);
            return new BackgroundNotificationWorkerSubcomponentImpl(applicationComponent, worker);
        }
    }

    public static final class AttachmentProviderSubcomponentFactory
            implements ProviderModule_AttachmentProvider$app_proVirgilioGoogleRelease.AttachmentProviderSubcomponent.Factory {
        public final DaggerApplicationComponent applicationComponent;

        public AttachmentProviderSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector create(Object o) {
            // The content provider instance is cast and null-checked like the services, so a null
            // never reaches the subcomponent.
            AttachmentProvider provider = (AttachmentProvider) o;
            Objects.requireNonNull(provider);
            return new AttachmentProviderSubcomponentImpl(applicationComponent, provider);
        }
    }

    public static final class PinActivitySubcomponentFactory
            implements ActivityModule_PinActivity$app_proVirgilioGoogleRelease.PinActivitySubcomponent.Factory {
        public final DaggerApplicationComponent applicationComponent;

        public PinActivitySubcomponentFactory(DaggerApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector create(Object o) {
            PinActivity activity = (PinActivity) o;
            Objects.requireNonNull(activity);
            // The third constructor argument is always null from this factory. Every other factory
            // here passes only the root and the instance.
            return new PinActivitySubcomponentImpl(applicationComponent, activity, null);
        }
    }

    /* --- Compose-scope fragment subcomponent factories (children of the compose activity) --- */

    public static final class CFBM_GCBGF$_VGR_CustomBackgroundGalleryFragmentSubcomponentFactory
            implements ComposeFragmentBuildersModule_GetCustomBackgroundGalleryFragment$app_proVirgilioGoogleRelease.CustomBackgroundGalleryFragmentSubcomponent.Factory {
        /**
         * Compose fragment factories keep both the root and the compose activity subcomponent
         * because the fragment subcomponent they build takes both parents.
         */
        public final DaggerApplicationComponent applicationComponent;
        public final ComposeActivitySubcomponentImpl composeActivitySubcomponentImpl;

        /**
         * Both parents are fixed when the factory is built. Every fragment created through this
         * factory is tied to this one compose activity subcomponent.
         */
        public CFBM_GCBGF$_VGR_CustomBackgroundGalleryFragmentSubcomponentFactory(
                DaggerApplicationComponent applicationComponent,
                ComposeActivitySubcomponentImpl composeActivitySubcomponentImpl) {
            this.applicationComponent = applicationComponent;
            this.composeActivitySubcomponentImpl = composeActivitySubcomponentImpl;
        }

        @Override
        public AndroidInjector create(Object o) {
            // A wrong type fails at the cast with ClassCastException, and a null passes it and is
            // rejected by the check below.
            CustomBackgroundGalleryFragment fragment = (CustomBackgroundGalleryFragment) o;
            Objects.requireNonNull(fragment);
            // Each call yields one subcomponent bound to this fragment instance and to the
            // activity subcomponent held by this factory.
            return new CFBM_GCBGF$_VGR_CustomBackgroundGalleryFragmentSubcomponentImpl(
                    applicationComponent, composeActivitySubcomponentImpl, fragment);
        }
    }

    public static final class CFBM_GAPDF$_VGR_AttachmentProgressDialogFragmentSubcomponentFactory
            implements ComposeFragmentBuildersModule_GetAttachmentProgressDialogFragment$app_proVirgilioGoogleRelease.AttachmentProgressDialogFragmentSubcomponent.Factory {
        public final DaggerApplicationComponent applicationComponent;
        public final ComposeActivitySubcomponentImpl composeActivitySubcomponentImpl;

        public CFBM_GAPDF$_VGR_AttachmentProgressDialogFragmentSubcomponentFactory(
                DaggerApplicationComponent applicationComponent,
                ComposeActivitySubcomponentImpl composeActivitySubcomponentImpl) {
            this.applicationComponent = applicationComponent;
            this.composeActivitySubcomponentImpl = composeActivitySubcomponentImpl;
        }

        @Override
        public AndroidInjector create(Object o) {
            // Same cast and null-check order as the other compose factories. The dialog fragment
            // must be non-null before its subcomponent is built.
            AttachmentProgressDialogFragment fragment = (AttachmentProgressDialogFragment) o;
            Objects.requireNonNull(fragment);
            return new CFBM_GAPDF$_VGR_AttachmentProgressDialogFragmentSubcomponentImpl(
                    applicationComponent, composeActivitySubcomponentImpl, fragment);
        }
    }

    public static final class CFBM_GAPF$_VGR_AttachmentPreviewFragmentSubcomponentFactory
            implements ComposeFragmentBuildersModule_GetAttachmentPreviewFragment$app_proVirgilioGoogleRelease.AttachmentPreviewFragmentSubcomponent.Factory {
        public final DaggerApplicationComponent applicationComponent;
        public final ComposeActivitySubcomponentImpl composeActivitySubcomponentImpl;

        public CFBM_GAPF$_VGR_AttachmentPreviewFragmentSubcomponentFactory(
                DaggerApplicationComponent applicationComponent,
                ComposeActivitySubcomponentImpl composeActivitySubcomponentImpl) {
            this.applicationComponent = applicationComponent;
            this.composeActivitySubcomponentImpl = composeActivitySubcomponentImpl;
        }

        @Override
        public AndroidInjector create(Object o) {
            // A new preview subcomponent is built on every create call, so one factory can serve
            // several fragment instances without sharing state between them.
            AttachmentPreviewFragment fragment = (AttachmentPreviewFragment) o;
            Objects.requireNonNull(fragment);
            return new CFBM_GAPF$_VGR_AttachmentPreviewFragmentSubcomponentImpl(
                    applicationComponent, composeActivitySubcomponentImpl, fragment);
        }
    }

    public static final class CFBM_GAODF$_VGR_AttachmentsOtherDialogFragmentSubcomponentFactory
            implements ComposeFragmentBuildersModule_GetAttachmentsOtherDialogFragment$app_proVirgilioGoogleRelease.AttachmentsOtherDialogFragmentSubcomponent.Factory {
        public final DaggerApplicationComponent applicationComponent;
        public final ComposeActivitySubcomponentImpl composeActivitySubcomponentImpl;

        public CFBM_GAODF$_VGR_AttachmentsOtherDialogFragmentSubcomponentFactory(
                DaggerApplicationComponent applicationComponent,
                ComposeActivitySubcomponentImpl composeActivitySubcomponentImpl) {
            this.applicationComponent = applicationComponent;
            this.composeActivitySubcomponentImpl = composeActivitySubcomponentImpl;
        }

        @Override
        public AndroidInjector create(Object o) {
            AttachmentsOtherDialogFragment fragment = (AttachmentsOtherDialogFragment) o;
            Objects.requireNonNull(fragment);
            return new CFBM_GAODF$_VGR_AttachmentsOtherDialogFragmentSubcomponentImpl(
                    applicationComponent, composeActivitySubcomponentImpl, fragment);
        }
    }

    public static final class CFBM_GCF$_VGR_ContactsFragmentSubcomponentFactory
            implements ComposeFragmentBuildersModule_GetContactsFragment$app_proVirgilioGoogleRelease.ContactsFragmentSubcomponent.Factory {
        public final DaggerApplicationComponent applicationComponent;
        public final ComposeActivitySubcomponentImpl composeActivitySubcomponentImpl;

        public CFBM_GCF$_VGR_ContactsFragmentSubcomponentFactory(
                DaggerApplicationComponent applicationComponent,
                ComposeActivitySubcomponentImpl composeActivitySubcomponentImpl) {
            this.applicationComponent = applicationComponent;
            this.composeActivitySubcomponentImpl = composeActivitySubcomponentImpl;
        }

        @Override
        public AndroidInjector create(Object o) {
            // A non-contacts object fails here and a null fails at the check below. Neither
            // reaches the subcomponent constructor.
            ContactsFragment fragment = (ContactsFragment) o;
            Objects.requireNonNull(fragment);
            return new CFBM_GCF$_VGR_ContactsFragmentSubcomponentImpl(
                    applicationComponent, composeActivitySubcomponentImpl, fragment);
        }
    }

    public static final class CFBM_GMNF$_VGR_MailNewFragmentSubcomponentFactory
            implements ComposeFragmentBuildersModule_GetMailNewFragment$app_proVirgilioGoogleRelease.MailNewFragmentSubcomponent.Factory {
        public final DaggerApplicationComponent applicationComponent;
        public final ComposeActivitySubcomponentImpl composeActivitySubcomponentImpl;

        public CFBM_GMNF$_VGR_MailNewFragmentSubcomponentFactory(
                DaggerApplicationComponent applicationComponent,
                ComposeActivitySubcomponentImpl composeActivitySubcomponentImpl) {
            this.applicationComponent = applicationComponent;
            this.composeActivitySubcomponentImpl = composeActivitySubcomponentImpl;
        }

        @Override
        public AndroidInjector create(Object o) {
            // The new-mail fragment subcomponent gets the same two parents as its siblings, so it
            // can draw on both compose-activity and application bindings.
            MailNewFragment fragment = (MailNewFragment) o;
            Objects.requireNonNull(fragment);
            return new CFBM_GMNF$_VGR_MailNewFragmentSubcomponentImpl(
                    applicationComponent, composeActivitySubcomponentImpl, fragment);
        }
    }
}
