package it.iol.mail.di;

import android.content.Context;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;

import it.iol.mail.backend.message.MessageLoader;
import it.iol.mail.data.repository.user.UserRepository;
import it.iol.mail.data.source.local.preferences.PreferencesDataSource;
import it.iol.mail.data.source.local.preferences.PreferencesDataSourceImpl;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetAccountDialogFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetAccountFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetAddFolderFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetDefaultFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetEmlViewerFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetFolderParentFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetHandleAccountFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetHomeFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetListProviderFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetLoginFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetMailDetailFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetMailListingFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetPopupMoveFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetResetPasswordFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetSettingsFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetUpdateUserPropFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.splash.SplashFragmentBuildersModule_GetAccountFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.splash.SplashFragmentBuildersModule_GetLaunchFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.splash.SplashFragmentBuildersModule_GetListProviderFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.splash.SplashFragmentBuildersModule_GetLoginFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.splash.SplashFragmentBuildersModule_GetManualParamsFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.splash.SplashFragmentBuildersModule_GetPrivacyDisclosureDialogFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.splash.SplashFragmentBuildersModule_GetResetPasswordFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.models.AccountUiModelMapper;
import it.iol.mail.models.AttachmentUiModelMapper;
import it.iol.mail.models.FolderDisplayUiModelMapper;
import it.iol.mail.models.FolderUiModelMapper;
import it.iol.mail.ui.account.AccountDialogFragment;
import it.iol.mail.ui.account.AccountFragment;
import it.iol.mail.ui.addfolder.AddFolderFragment;
import it.iol.mail.ui.defaultfragment.DefaultFragment;
import it.iol.mail.ui.emlviewer.EmlViewerFragment;
import it.iol.mail.ui.folderparent.FolderParentFragment;
import it.iol.mail.ui.handleaccount.HandleAccountFragment;
import it.iol.mail.ui.home.HomeFragment;
import it.iol.mail.ui.listprovider.ListProviderFragment;
import it.iol.mail.ui.maildetail.MailDetailFragment;
import it.iol.mail.ui.maillisting.MailListingFragment;
import it.iol.mail.ui.popupmove.PopupMoveFragment;
import it.iol.mail.ui.resetpassword.ResetPasswordFragment;
import it.iol.mail.ui.settings.SettingsFragment;
import it.iol.mail.ui.splash.login.LoginFragment;
import it.iol.mail.ui.updateuserprop.UpdateUserPropFragment;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Root component. It wires application-wide providers and hands out the per-activity, per-provider
 * and per-worker subcomponent factories below. The nested fragment subcomponents fill their
 * fragment's fields directly in inject(), so the field names used there must match the fragment
 * classes.
 */
@DaggerGenerated
public final class DaggerApplicationComponent implements ApplicationComponent {

    /**
     * Keeps a named reference to this instance so the anonymous Provider classes below can pass
     * the root component into each factory they build.
     */
    public final DaggerApplicationComponent applicationComponent = this;
    /**
     * Each get() constructs a new factory bound to this component. Nothing is cached, so two calls
     * return two distinct factory objects that share the same root.
     */
    public Provider<ActivityModule_SplashActivity$app_proVirgilioGoogleRelease.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactory = new Provider<ActivityModule_SplashActivity$app_proVirgilioGoogleRelease.SplashActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_SplashActivity$app_proVirgilioGoogleRelease.SplashActivitySubcomponent.Factory get() {
            return new SplashActivitySubcomponentFactory(applicationComponent);
        }
    };
    public Provider<ActivityModule_MainActivity$app_proVirgilioGoogleRelease.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactory = new Provider<ActivityModule_MainActivity$app_proVirgilioGoogleRelease.MainActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_MainActivity$app_proVirgilioGoogleRelease.MainActivitySubcomponent.Factory get() {
            return new MainActivitySubcomponentFactory(applicationComponent);
        }
    };
    public Provider<ActivityModule_WebviewActivity$app_proVirgilioGoogleRelease.WebviewActivitySubcomponent.Factory> webviewActivitySubcomponentFactory = new Provider<ActivityModule_WebviewActivity$app_proVirgilioGoogleRelease.WebviewActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_WebviewActivity$app_proVirgilioGoogleRelease.WebviewActivitySubcomponent.Factory get() {
            return new WebviewActivitySubcomponentFactory(applicationComponent);
        }
    };
    public Provider<ActivityModule_SendActivity$app_proVirgilioGoogleRelease.SendActivitySubcomponent.Factory> sendActivitySubcomponentFactory = new Provider<ActivityModule_SendActivity$app_proVirgilioGoogleRelease.SendActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_SendActivity$app_proVirgilioGoogleRelease.SendActivitySubcomponent.Factory get() {
            return new SendActivitySubcomponentFactory(applicationComponent);
        }
    };
    public Provider<ActivityModule_ComposeActivity$app_proVirgilioGoogleRelease.ComposeActivitySubcomponent.Factory> composeActivitySubcomponentFactory = new Provider<ActivityModule_ComposeActivity$app_proVirgilioGoogleRelease.ComposeActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ComposeActivity$app_proVirgilioGoogleRelease.ComposeActivitySubcomponent.Factory get() {
            return new ComposeActivitySubcomponentFactory(applicationComponent);
        }
    };
    public Provider<ActivityModule_PinActivity$app_proVirgilioGoogleRelease.PinActivitySubcomponent.Factory> pinActivitySubcomponentFactory = new Provider<ActivityModule_PinActivity$app_proVirgilioGoogleRelease.PinActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_PinActivity$app_proVirgilioGoogleRelease.PinActivitySubcomponent.Factory get() {
            return new PinActivitySubcomponentFactory(applicationComponent);
        }
    };
    /**
     * Same pattern as the activity factories: a fresh factory on every get(), all sharing this
     * root component.
     */
    public Provider<ProviderModule_AttachmentProvider$app_proVirgilioGoogleRelease.AttachmentProviderSubcomponent.Factory> attachmentProviderSubcomponentFactory = new Provider<ProviderModule_AttachmentProvider$app_proVirgilioGoogleRelease.AttachmentProviderSubcomponent.Factory>() {
        @Override
        public ProviderModule_AttachmentProvider$app_proVirgilioGoogleRelease.AttachmentProviderSubcomponent.Factory get() {
            return new AttachmentProviderSubcomponentFactory(applicationComponent);
        }
    };
    /**
     * Same pattern again: a fresh factory on every get(), all sharing this root component.
     */
    public Provider<WorkerModule_BackgroundNotificationWorker$app_proVirgilioGoogleRelease.BackgroundNotificationWorkerSubcomponent.Factory> backgroundNotificationWorkerSubcomponentFactory = new Provider<WorkerModule_BackgroundNotificationWorker$app_proVirgilioGoogleRelease.BackgroundNotificationWorkerSubcomponent.Factory>() {
        @Override
        public WorkerModule_BackgroundNotificationWorker$app_proVirgilioGoogleRelease.BackgroundNotificationWorkerSubcomponent.Factory get() {
            return new BackgroundNotificationWorkerSubcomponentFactory(applicationComponent);
        }
    };
    /**
     * These providers are read with get() during every fragment injection below. They must
     * therefore be assigned before the first inject() call, or injection fails with a
     * NullPointerException.
     */
    public Provider<Context> context;
    public Provider<Moshi> moshi;
    public Provider<PreferencesDataSource> preferencesDataSource;
    public Provider<UserRepository> userRepository;
    public Provider<MessageLoader> messageLoader;
    public Provider<OkHttpClient.Builder> okHttpClientBuilder2;

    /**
     * Injects EmlViewerFragment. It needs both the root component and the enclosing main-activity
     * subcomponent, since it pulls from each.
     */
    public static final class MFBM_GEVF$_VGR_EmlViewerFragmentSubcomponentImpl implements MainFragmentBuildersModule_GetEmlViewerFragment$app_proVirgilioGoogleRelease.EmlViewerFragmentSubcomponent {
        public final DaggerApplicationComponent applicationComponent;

        public final MainActivitySubcomponentImpl mainActivitySubcomponent;

        @Override
        public void inject(Object instance) {
            EmlViewerFragment emlViewerFragment = (EmlViewerFragment) instance;
            // The fragment's own injector comes from the main-activity subcomponent, so child
            // fragments resolve through that activity's bindings.
            emlViewerFragment.androidInjector = mainActivitySubcomponent.dispatchingAndroidInjector();
            emlViewerFragment.viewModelFactory = mainActivitySubcomponent.viewModelFactory();
            // Unlike the account, folder and move fragments, this messages manager comes from the
            // main-activity subcomponent's factory method rather than the root component's.
            emlViewerFragment.messagesManager = MainActivitySubcomponentImpl.createMessagesManager(mainActivitySubcomponent);
            applicationComponent.messageLoader.get();
            emlViewerFragment.preferencesDataSource = applicationComponent.preferencesDataSource.get();
            // A new mapper is built on every injection and wraps the application-level Context.
            // Mappers are not shared between fragments.
            emlViewerFragment.attachmentUiModelMapper = new AttachmentUiModelMapper(applicationComponent.context.get());
        }

        public MFBM_GEVF$_VGR_EmlViewerFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent, MainActivitySubcomponentImpl mainActivitySubcomponent, EmlViewerFragment fragment) {
            this.applicationComponent = applicationComponent;
            this.mainActivitySubcomponent = mainActivitySubcomponent;

        }
    }

    /**
     * Injects MailDetailFragment. It uses the same activity-level messages manager source as the
     * EML viewer.
     */
    public static final class MailDetailFragmentSubcomponentImpl implements MainFragmentBuildersModule_GetMailDetailFragment$app_proVirgilioGoogleRelease.MailDetailFragmentSubcomponent {
        public final DaggerApplicationComponent component;

        public final MainActivitySubcomponentImpl mainActivitySubcomponent;

        @Override
        public void inject(Object instance) {
            MailDetailFragment mailDetailFragment = (MailDetailFragment) instance;
            mailDetailFragment.androidInjector = mainActivitySubcomponent.dispatchingAndroidInjector();
            mailDetailFragment.viewModelFactory = mainActivitySubcomponent.viewModelFactory();
            mailDetailFragment.messagesManager = MainActivitySubcomponentImpl.createMessagesManager(mainActivitySubcomponent);
            // This mapper is also freshly built per injection. Its fields are assigned in a
            // different order than in the EML viewer, but each assignment is independent of the
            // others.
            mailDetailFragment.attachmentUiModelMapper = new AttachmentUiModelMapper(component.context.get());
            mailDetailFragment.preferencesDataSource = component.preferencesDataSource.get();
        }

        public MailDetailFragmentSubcomponentImpl(DaggerApplicationComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent, MailDetailFragment fragment) {
            this.component = component;
            this.mainActivitySubcomponent = mainActivitySubcomponent;

        }
    }

    /**
     * Injects MailListingFragment. Its only extra field beyond the common pair is the folder name
     * formatter.
     */
    public static final class MailListingFragmentSubcomponentImpl implements MainFragmentBuildersModule_GetMailListingFragment$app_proVirgilioGoogleRelease.MailListingFragmentSubcomponent {
        public final DaggerApplicationComponent component;

        public final MainActivitySubcomponentImpl mainActivitySubcomponent;

        @Override
        public void inject(Object instance) {
            MailListingFragment mailListingFragment = (MailListingFragment) instance;
            mailListingFragment.androidInjector = mainActivitySubcomponent.dispatchingAndroidInjector();
            mailListingFragment.viewModelFactory = mainActivitySubcomponent.viewModelFactory();
            component.context.get();
            component.userRepository.get();
            // The formatter comes from the main-activity subcomponent's provider. Whether
            // fragments share one instance depends on how that provider is scoped.
            mailListingFragment.folderNameFormatter = mainActivitySubcomponent.folderNameFormatter.get();
        }

        public MailListingFragmentSubcomponentImpl(DaggerApplicationComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent, MailListingFragment fragment) {
            this.component = component;
            this.mainActivitySubcomponent = mainActivitySubcomponent;

        }
    }

    /**
     * Injects ListProviderFragment. Preferences are read from the root provider at injection time.
     */
    public static final class MFBM_GLPF$_VGR_ListProviderFragmentSubcomponentImpl implements MainFragmentBuildersModule_GetListProviderFragment$app_proVirgilioGoogleRelease.ListProviderFragmentSubcomponent {
        public final DaggerApplicationComponent component;

        public final MainActivitySubcomponentImpl mainActivitySubcomponent;

        @Override
        public void inject(Object instance) {
            ListProviderFragment listProviderFragment = (ListProviderFragment) instance;
            listProviderFragment.androidInjector = mainActivitySubcomponent.dispatchingAndroidInjector();
            listProviderFragment.viewModelFactory = mainActivitySubcomponent.viewModelFactory();
            listProviderFragment.preferencesDataSource = component.preferencesDataSource.get();
        }

        public MFBM_GLPF$_VGR_ListProviderFragmentSubcomponentImpl(DaggerApplicationComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent, ListProviderFragment fragment) {
            this.component = component;
            this.mainActivitySubcomponent = mainActivitySubcomponent;

        }
    }

    /**
     * Login, reset-password, update-user-prop and settings fragments receive only the common
     * injector and view-model factory. For that reason they keep no reference to the root
     * component.
     */
    public static final class MFBM_GLF$_VGR_LoginFragmentSubcomponentImpl implements MainFragmentBuildersModule_GetLoginFragment$app_proVirgilioGoogleRelease.LoginFragmentSubcomponent {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;

        @Override
        public void inject(Object instance) {
            LoginFragment loginFragment = (LoginFragment) instance;
            loginFragment.androidInjector = mainActivitySubcomponent.dispatchingAndroidInjector();
            loginFragment.viewModelFactory = mainActivitySubcomponent.viewModelFactory();
        }

        public MFBM_GLF$_VGR_LoginFragmentSubcomponentImpl(DaggerApplicationComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent, LoginFragment fragment) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;

        }
    }

    public static final class MFBM_GRPF$_VGR_ResetPasswordFragmentSubcomponentImpl implements MainFragmentBuildersModule_GetResetPasswordFragment$app_proVirgilioGoogleRelease.ResetPasswordFragmentSubcomponent {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;

        @Override
        public void inject(Object instance) {
            ResetPasswordFragment resetPasswordFragment = (ResetPasswordFragment) instance;
            resetPasswordFragment.androidInjector = mainActivitySubcomponent.dispatchingAndroidInjector();
            resetPasswordFragment.viewModelFactory = mainActivitySubcomponent.viewModelFactory();
        }

        public MFBM_GRPF$_VGR_ResetPasswordFragmentSubcomponentImpl(DaggerApplicationComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent, ResetPasswordFragment fragment) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;

        }
    }

    /**
     * Injects AccountDialogFragment. It needs the root component for its messages manager and for
     * both mapper dependencies.
     */
    public static final class MFBM_GADF$_VGR_AccountDialogFragmentSubcomponentImpl implements MainFragmentBuildersModule_GetAccountDialogFragment$app_proVirgilioGoogleRelease.AccountDialogFragmentSubcomponent {
        public final DaggerApplicationComponent component;

        public final MainActivitySubcomponentImpl mainActivitySubcomponent;

        @Override
        public void inject(Object instance) {
            AccountDialogFragment accountDialogFragment = (AccountDialogFragment) instance;
            accountDialogFragment.androidInjector = mainActivitySubcomponent.dispatchingAndroidInjector();
            accountDialogFragment.viewModelFactory = mainActivitySubcomponent.viewModelFactory();
            // This messages manager is created from the root component, unlike the mail detail and
            // EML viewer fragments, which take theirs from the activity subcomponent.
            accountDialogFragment.messagesManager = DaggerApplicationComponent.createMessagesManager(component);
            // A new mapper per injection, built from the root Context and user repository.
            accountDialogFragment.accountUiModelMapper = new AccountUiModelMapper(component.context.get(), component.userRepository.get());
        }

        public MFBM_GADF$_VGR_AccountDialogFragmentSubcomponentImpl(DaggerApplicationComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent, AccountDialogFragment fragment) {
            this.component = component;
            this.mainActivitySubcomponent = mainActivitySubcomponent;

        }
    }

    public static final class UpdateUserPropFragmentSubcomponentImpl implements MainFragmentBuildersModule_GetUpdateUserPropFragment$app_proVirgilioGoogleRelease.UpdateUserPropFragmentSubcomponent {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;

        @Override
        public void inject(Object instance) {
            UpdateUserPropFragment updateUserPropFragment = (UpdateUserPropFragment) instance;
            updateUserPropFragment.androidInjector = mainActivitySubcomponent.dispatchingAndroidInjector();
            updateUserPropFragment.viewModelFactory = mainActivitySubcomponent.viewModelFactory();
        }

        public UpdateUserPropFragmentSubcomponentImpl(DaggerApplicationComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent, UpdateUserPropFragment fragment) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;

        }
    }

    /**
     * Injects HandleAccountFragment. Only the common injector and view-model factory are assigned
     * to its fields.
     */
    public static final class HandleAccountFragmentSubcomponentImpl implements MainFragmentBuildersModule_GetHandleAccountFragment$app_proVirgilioGoogleRelease.HandleAccountFragmentSubcomponent {
        public final DaggerApplicationComponent component;

        public final MainActivitySubcomponentImpl mainActivitySubcomponent;

        @Override
        public void inject(Object instance) {
            HandleAccountFragment handleAccountFragment = (HandleAccountFragment) instance;
            handleAccountFragment.androidInjector = mainActivitySubcomponent.dispatchingAndroidInjector();
            handleAccountFragment.viewModelFactory = mainActivitySubcomponent.viewModelFactory();
            component.context.get();
            component.userRepository.get();
        }

        public HandleAccountFragmentSubcomponentImpl(DaggerApplicationComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent, HandleAccountFragment fragment) {
            this.component = component;
            this.mainActivitySubcomponent = mainActivitySubcomponent;

        }
    }

    public static final class SettingsFragmentSubcomponentImpl implements MainFragmentBuildersModule_GetSettingsFragment$app_proVirgilioGoogleRelease.SettingsFragmentSubcomponent {
        public final MainActivitySubcomponentImpl mainActivitySubcomponent;

        @Override
        public void inject(Object instance) {
            SettingsFragment settingsFragment = (SettingsFragment) instance;
            settingsFragment.androidInjector = mainActivitySubcomponent.dispatchingAndroidInjector();
            settingsFragment.viewModelFactory = mainActivitySubcomponent.viewModelFactory();
        }

        public SettingsFragmentSubcomponentImpl(DaggerApplicationComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent, SettingsFragment fragment) {
            this.mainActivitySubcomponent = mainActivitySubcomponent;

        }
    }

    /**
     * Injects the main-flow AccountFragment, which is wired the same way as AccountDialogFragment.
     * A separate AccountFragment subcomponent exists under the splash activity.
     */
    public static final class MFBM_GAF$_VGR_AccountFragmentSubcomponentImpl implements MainFragmentBuildersModule_GetAccountFragment$app_proVirgilioGoogleRelease.AccountFragmentSubcomponent {
        public final DaggerApplicationComponent component;

        public final MainActivitySubcomponentImpl mainActivitySubcomponent;

        @Override
        public void inject(Object instance) {
            AccountFragment accountFragment = (AccountFragment) instance;
            accountFragment.androidInjector = mainActivitySubcomponent.dispatchingAndroidInjector();
            accountFragment.viewModelFactory = mainActivitySubcomponent.viewModelFactory();
            accountFragment.messagesManager = DaggerApplicationComponent.createMessagesManager(component);
            accountFragment.accountUiModelMapper = new AccountUiModelMapper(component.context.get(), component.userRepository.get());
        }

        public MFBM_GAF$_VGR_AccountFragmentSubcomponentImpl(DaggerApplicationComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent, AccountFragment fragment) {
            this.component = component;
            this.mainActivitySubcomponent = mainActivitySubcomponent;

        }
    }

    /**
     * Injects FolderParentFragment, which receives a folder mapper built with the activity-level
     * formatter.
     */
    public static final class FolderParentFragmentSubcomponentImpl implements MainFragmentBuildersModule_GetFolderParentFragment$app_proVirgilioGoogleRelease.FolderParentFragmentSubcomponent {
        public final DaggerApplicationComponent component;

        public final MainActivitySubcomponentImpl mainActivitySubcomponent;

        @Override
        public void inject(Object instance) {
            FolderParentFragment folderParentFragment = (FolderParentFragment) instance;
            folderParentFragment.androidInjector = mainActivitySubcomponent.dispatchingAndroidInjector();
            folderParentFragment.viewModelFactory = mainActivitySubcomponent.viewModelFactory();
            // The mapper gets its own createMessagesManager result. Any later call yields whatever
            // a separate call returns, not this argument.
            folderParentFragment.folderUiModelMapper = new FolderUiModelMapper(mainActivitySubcomponent.folderNameFormatter.get(), DaggerApplicationComponent.createMessagesManager(component));
            DaggerApplicationComponent.createMessagesManager(component);
        }

        public FolderParentFragmentSubcomponentImpl(DaggerApplicationComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent, FolderParentFragment fragment) {
            this.component = component;
            this.mainActivitySubcomponent = mainActivitySubcomponent;

        }
    }

    /**
     * Injects AddFolderFragment. Its formatter comes from the main-activity subcomponent.
     */
    public static final class AddFolderFragmentSubcomponentImpl implements MainFragmentBuildersModule_GetAddFolderFragment$app_proVirgilioGoogleRelease.AddFolderFragmentSubcomponent {
        public final DaggerApplicationComponent component;

        public final MainActivitySubcomponentImpl mainActivitySubcomponent;

        @Override
        public void inject(Object instance) {
            AddFolderFragment addFolderFragment = (AddFolderFragment) instance;
            addFolderFragment.androidInjector = mainActivitySubcomponent.dispatchingAndroidInjector();
            addFolderFragment.viewModelFactory = mainActivitySubcomponent.viewModelFactory();
            DaggerApplicationComponent.createMessagesManager(component);
            addFolderFragment.folderNameFormatter = mainActivitySubcomponent.folderNameFormatter.get();
        }

        public AddFolderFragmentSubcomponentImpl(DaggerApplicationComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent, AddFolderFragment fragment) {
            this.component = component;
            this.mainActivitySubcomponent = mainActivitySubcomponent;

        }
    }

    /**
     * Injects PopupMoveFragment, which receives both a folder mapper and a messages manager.
     */
    public static final class PopupMoveFragmentSubcomponentImpl implements MainFragmentBuildersModule_GetPopupMoveFragment$app_proVirgilioGoogleRelease.PopupMoveFragmentSubcomponent {
        public final DaggerApplicationComponent component;

        public final MainActivitySubcomponentImpl mainActivitySubcomponent;

        @Override
        public void inject(Object instance) {
            PopupMoveFragment popupMoveFragment = (PopupMoveFragment) instance;
            popupMoveFragment.androidInjector = mainActivitySubcomponent.dispatchingAndroidInjector();
            popupMoveFragment.viewModelFactory = mainActivitySubcomponent.viewModelFactory();
            // createMessagesManager is called once for the mapper argument here.
            popupMoveFragment.folderUiModelMapper = new FolderUiModelMapper(mainActivitySubcomponent.folderNameFormatter.get(), DaggerApplicationComponent.createMessagesManager(component));
            // It is called again for the field. The mapper and the fragment hold the results of
            // two separate calls, so they are the same object only if that method returns a shared
            // one.
            popupMoveFragment.messagesManager = DaggerApplicationComponent.createMessagesManager(component);
        }

        public PopupMoveFragmentSubcomponentImpl(DaggerApplicationComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent, PopupMoveFragment fragment) {
            this.component = component;
            this.mainActivitySubcomponent = mainActivitySubcomponent;

        }
    }

    /**
     * Injects DefaultFragment, which receives two mappers and a messages manager.
     */
    public static final class DefaultFragmentSubcomponentImpl implements MainFragmentBuildersModule_GetDefaultFragment$app_proVirgilioGoogleRelease.DefaultFragmentSubcomponent {
        public final DaggerApplicationComponent component;

        public final MainActivitySubcomponentImpl mainActivitySubcomponent;

        @Override
        public void inject(Object instance) {
            DefaultFragment defaultFragment = (DefaultFragment) instance;
            defaultFragment.androidInjector = mainActivitySubcomponent.dispatchingAndroidInjector();
            defaultFragment.viewModelFactory = mainActivitySubcomponent.viewModelFactory();
            // The formatter is fetched from its provider separately for each mapper. The two
            // mappers see one instance only if that provider is scoped.
            defaultFragment.folderUiModelMapper = new FolderUiModelMapper(mainActivitySubcomponent.folderNameFormatter.get(), DaggerApplicationComponent.createMessagesManager(component));
            // This mapper depends only on the formatter, not on the messages manager.
            defaultFragment.folderDisplayUiModelMapper = new FolderDisplayUiModelMapper(mainActivitySubcomponent.folderNameFormatter.get());
            defaultFragment.messagesManager = DaggerApplicationComponent.createMessagesManager(component);
        }

        public DefaultFragmentSubcomponentImpl(DaggerApplicationComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent, DefaultFragment fragment) {
            this.component = component;
            this.mainActivitySubcomponent = mainActivitySubcomponent;

        }
    }

    /**
     * Injects HomeFragment. Its display mapper and its direct formatter field each come from a
     * separate get() on the formatter provider.
     */
    public static final class HomeFragmentSubcomponentImpl implements MainFragmentBuildersModule_GetHomeFragment$app_proVirgilioGoogleRelease.HomeFragmentSubcomponent {
        public final DaggerApplicationComponent component;

        public final MainActivitySubcomponentImpl mainActivitySubcomponent;

        @Override
        public void inject(Object instance) {
            HomeFragment homeFragment = (HomeFragment) instance;
            homeFragment.androidInjector = mainActivitySubcomponent.dispatchingAndroidInjector();
            homeFragment.viewModelFactory = mainActivitySubcomponent.viewModelFactory();
            new PreferencesDataSourceImpl(component.context.get(), component.moshi.get());
            // This is a new display mapper per injection, the same as in DefaultFragment.
            homeFragment.folderDisplayUiModelMapper = new FolderDisplayUiModelMapper(mainActivitySubcomponent.folderNameFormatter.get());
            homeFragment.folderNameFormatter = mainActivitySubcomponent.folderNameFormatter.get();
        }

        public HomeFragmentSubcomponentImpl(DaggerApplicationComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent, HomeFragment fragment) {
            this.component = component;
            this.mainActivitySubcomponent = mainActivitySubcomponent;

        }
    }

    /**
     * Subcomponent for the splash activity. It holds the providers for the splash-flow fragment
     * factories, which are separate from the main-flow ones above even where the fragment class is
     * the same.
     */
    public static final class SplashActivitySubcomponentImpl implements ActivityModule_SplashActivity$app_proVirgilioGoogleRelease.SplashActivitySubcomponent {
        public final DaggerApplicationComponent applicationComponent;

        /**
         * Self-reference so code nested in this subcomponent can pass it on to the fragment
         * factories it creates.
         */
        public final SplashActivitySubcomponentImpl splashActivitySubcomponent = this;

        /**
         * The provider fields below start as null in Java. They must be assigned before any splash
         * fragment factory is requested through them.
         */
        public Provider<SplashFragmentBuildersModule_GetLaunchFragment$app_proVirgilioGoogleRelease.LaunchFragmentSubcomponent.Factory> launchFragmentSubcomponentFactoryProvider;

        public Provider<SplashFragmentBuildersModule_GetLoginFragment$app_proVirgilioGoogleRelease.LoginFragmentSubcomponent.Factory> loginFragmentSubcomponentFactoryProvider;

        public Provider<SplashFragmentBuildersModule_GetResetPasswordFragment$app_proVirgilioGoogleRelease.ResetPasswordFragmentSubcomponent.Factory> resetPasswordFragmentSubcomponentFactoryProvider;

        public Provider<SplashFragmentBuildersModule_GetListProviderFragment$app_proVirgilioGoogleRelease.ListProviderFragmentSubcomponent.Factory> listProviderFragmentSubcomponentFactoryProvider;

        public Provider<SplashFragmentBuildersModule_GetManualParamsFragment$app_proVirgilioGoogleRelease.ManualParamsFragmentSubcomponent.Factory> manualParamsFragmentSubcomponentFactoryProvider;

        public Provider<SplashFragmentBuildersModule_GetPrivacyDisclosureDialogFragment$app_proVirgilioGoogleRelease.PrivacyDisclosureDialogFragmentSubcomponent.Factory> privacyDisclosureDialogFragmentSubcomponentFactoryProvider;

        public Provider<SplashFragmentBuildersModule_GetAccountFragment$app_proVirgilioGoogleRelease.AccountFragmentSubcomponent.Factory> accountFragmentSubcomponentFactoryProvider;

        /**
         * Only the root component is captured here. The splash flow has no parent activity
         * subcomponent.
         */
        public SplashActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }
    }
}
