package it.iol.mail.di;

import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetAccountDialogFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetAccountFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetAddFolderFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetControllerFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetDefaultFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetEmlViewerFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetFolderParentFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetHandleAccountFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetHomeFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetListProviderFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetLoginFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetMailDetailFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetMailDetailPagerFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetMailListingFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetPopupMoveFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetResetPasswordFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetSearchFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetServicesFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetSettingsFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetTutorialFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.main.MainFragmentBuildersModule_GetUpdateUserPropFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.ui.account.AccountDialogFragment;
import it.iol.mail.ui.account.AccountFragment;
import it.iol.mail.ui.addfolder.AddFolderFragment;
import it.iol.mail.ui.controller.ControllerFragment;
import it.iol.mail.ui.defaultfragment.DefaultFragment;
import it.iol.mail.ui.emlviewer.EmlViewerFragment;
import it.iol.mail.ui.folderparent.FolderParentFragment;
import it.iol.mail.ui.handleaccount.HandleAccountFragment;
import it.iol.mail.ui.home.HomeFragment;
import it.iol.mail.ui.listprovider.ListProviderFragment;
import it.iol.mail.ui.maildetail.MailDetailFragment;
import it.iol.mail.ui.maildetailpager.MailDetailPagerFragment;
import it.iol.mail.ui.maillisting.MailListingFragment;
import it.iol.mail.ui.popupmove.PopupMoveFragment;
import it.iol.mail.ui.resetpassword.ResetPasswordFragment;
import it.iol.mail.ui.search.SearchFragment;
import it.iol.mail.ui.services.ServicesFragment;
import it.iol.mail.ui.settings.SettingsFragment;
import it.iol.mail.ui.splash.login.LoginFragment;
import it.iol.mail.ui.tutorial.TutorialFragment;
import it.iol.mail.ui.updateuserprop.UpdateUserPropFragment;

import java.util.Objects;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerApplicationComponent implements ApplicationComponent {
    /**
     * This is the root that every nested factory and subcomponent receives, so all of them resolve
     * application-wide bindings against this one instance. It always equals this, and being final
     * it can never point at another component.
     */
    public final DaggerApplicationComponent applicationComponent = this;

    // Creates a new splash activity subcomponent factory on each request
    public Provider<ActivityModule_SplashActivity$app_proVirgilioGoogleRelease.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider =
            new Provider<ActivityModule_SplashActivity$app_proVirgilioGoogleRelease.SplashActivitySubcomponent.Factory>() {
                // Returns a fresh splash factory per request, but each one wraps the same root
                // component.
                @Override
                public ActivityModule_SplashActivity$app_proVirgilioGoogleRelease.SplashActivitySubcomponent.Factory get() {
                    // The anonymous class reads the outer applicationComponent field when get()
                    // runs, not when the provider is built. Field order therefore doesn't matter,
                    // as long as get() is never called during this component's own construction.
                    return new SplashActivitySubcomponentFactory(applicationComponent);
                }
            };

    /**
     * Entry type for building the root component. It declares no fields or methods of its own, so
     * it carries no state between builds.
     */
    public static final class Factory implements ApplicationComponent.Factory {
    }

    /**
     * Builds injectors for TutorialFragment under a main activity. It holds both the root and the
     * activity subcomponent, so the fragment subcomponent can reach bindings from both levels. All
     * factories below follow this same shape and differ only in the fragment type and the
     * subcomponent they build.
     */
    public static final class TutorialFragmentSubcomponentFactory
            implements MainFragmentBuildersModule_GetTutorialFragment$app_proVirgilioGoogleRelease.TutorialFragmentSubcomponent.Factory {
        public final DaggerApplicationComponent applicationComponent;
        /**
         * Every injector this factory creates shares this one activity subcomponent. Fragments
         * created under the same activity therefore see the same activity-level objects.
         */
        public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        public TutorialFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.applicationComponent = applicationComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public AndroidInjector<TutorialFragment> create(TutorialFragment fragment) {
            // Fails fast with NullPointerException, so a null fragment never reaches the
            // subcomponent constructor. The same guard appears in every create method below.
            Objects.requireNonNull(fragment);
            // A new fragment subcomponent is built on every call and nothing is cached. Creating
            // an injector twice for the same fragment yields two separate subcomponents, each with
            // its own fragment-scoped objects.
            return new TutorialFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Builds injectors for SearchFragment. The fragment subcomponent gets the shared root and the
     * owning main activity subcomponent.
     */
    public static final class SearchFragmentSubcomponentFactory
            implements MainFragmentBuildersModule_GetSearchFragment$app_proVirgilioGoogleRelease.SearchFragmentSubcomponent.Factory {
        public final DaggerApplicationComponent applicationComponent;
        public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        public SearchFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.applicationComponent = applicationComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public AndroidInjector<SearchFragment> create(SearchFragment fragment) {
            Objects.requireNonNull(fragment);
            // One new SearchFragment subcomponent per call, tied to the activity subcomponent held
            // above.
            return new SearchFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Builds injectors for ServicesFragment, scoped under the main activity subcomponent it was
     * given.
     */
    public static final class ServicesFragmentSubcomponentFactory
            implements MainFragmentBuildersModule_GetServicesFragment$app_proVirgilioGoogleRelease.ServicesFragmentSubcomponent.Factory {
        public final DaggerApplicationComponent applicationComponent;
        public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        public ServicesFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.applicationComponent = applicationComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public AndroidInjector<ServicesFragment> create(ServicesFragment fragment) {
            Objects.requireNonNull(fragment);
            return new ServicesFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Builds injectors for ControllerFragment. Fragments injected through one factory instance
     * share its activity subcomponent.
     */
    public static final class ControllerFragmentSubcomponentFactory
            implements MainFragmentBuildersModule_GetControllerFragment$app_proVirgilioGoogleRelease.ControllerFragmentSubcomponent.Factory {
        public final DaggerApplicationComponent applicationComponent;
        public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        public ControllerFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.applicationComponent = applicationComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public AndroidInjector<ControllerFragment> create(ControllerFragment fragment) {
            Objects.requireNonNull(fragment);
            return new ControllerFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Builds injectors for MailDetailPagerFragment under the main activity subcomponent.
     */
    public static final class MailDetailPagerFragmentSubcomponentFactory
            implements MainFragmentBuildersModule_GetMailDetailPagerFragment$app_proVirgilioGoogleRelease.MailDetailPagerFragmentSubcomponent.Factory {
        public final DaggerApplicationComponent applicationComponent;
        public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        public MailDetailPagerFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.applicationComponent = applicationComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public AndroidInjector<MailDetailPagerFragment> create(MailDetailPagerFragment fragment) {
            Objects.requireNonNull(fragment);
            return new MailDetailPagerFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Builds injectors for EmlViewerFragment. The class name is used exactly as declared, and the
     * subcomponent it creates has the matching name.
     */
    public static final class MFBM_GEVF$_VGR_EmlViewerFragmentSubcomponentFactory
            implements MainFragmentBuildersModule_GetEmlViewerFragment$app_proVirgilioGoogleRelease.EmlViewerFragmentSubcomponent.Factory {
        public final DaggerApplicationComponent applicationComponent;
        public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        public MFBM_GEVF$_VGR_EmlViewerFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.applicationComponent = applicationComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public AndroidInjector<EmlViewerFragment> create(EmlViewerFragment fragment) {
            Objects.requireNonNull(fragment);
            // The implementation class name must stay paired with this factory's name. Renaming
            // one without the other breaks the build.
            return new MFBM_GEVF$_VGR_EmlViewerFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Builds injectors for MailDetailFragment under the main activity subcomponent.
     */
    public static final class MailDetailFragmentSubcomponentFactory
            implements MainFragmentBuildersModule_GetMailDetailFragment$app_proVirgilioGoogleRelease.MailDetailFragmentSubcomponent.Factory {
        public final DaggerApplicationComponent applicationComponent;
        public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        public MailDetailFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.applicationComponent = applicationComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public AndroidInjector<MailDetailFragment> create(MailDetailFragment fragment) {
            Objects.requireNonNull(fragment);
            return new MailDetailFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Builds injectors for MailListingFragment. The root and activity references are fixed at
     * construction and never reassigned.
     */
    public static final class MailListingFragmentSubcomponentFactory
            implements MainFragmentBuildersModule_GetMailListingFragment$app_proVirgilioGoogleRelease.MailListingFragmentSubcomponent.Factory {
        public final DaggerApplicationComponent applicationComponent;
        public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        public MailListingFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.applicationComponent = applicationComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public AndroidInjector<MailListingFragment> create(MailListingFragment fragment) {
            Objects.requireNonNull(fragment);
            return new MailListingFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Builds injectors for ListProviderFragment. The name is used as declared.
     */
    public static final class MFBM_GLPF$_VGR_ListProviderFragmentSubcomponentFactory
            implements MainFragmentBuildersModule_GetListProviderFragment$app_proVirgilioGoogleRelease.ListProviderFragmentSubcomponent.Factory {
        public final DaggerApplicationComponent applicationComponent;
        public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        public MFBM_GLPF$_VGR_ListProviderFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.applicationComponent = applicationComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public AndroidInjector<ListProviderFragment> create(ListProviderFragment fragment) {
            Objects.requireNonNull(fragment);
            return new MFBM_GLPF$_VGR_ListProviderFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Builds injectors for LoginFragment, even though LoginFragment lives in a splash package. It
     * still hangs off the main activity subcomponent, not the splash one.
     */
    public static final class MFBM_GLF$_VGR_LoginFragmentSubcomponentFactory
            implements MainFragmentBuildersModule_GetLoginFragment$app_proVirgilioGoogleRelease.LoginFragmentSubcomponent.Factory {
        public final DaggerApplicationComponent applicationComponent;
        public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        public MFBM_GLF$_VGR_LoginFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.applicationComponent = applicationComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public AndroidInjector<LoginFragment> create(LoginFragment fragment) {
            Objects.requireNonNull(fragment);
            return new MFBM_GLF$_VGR_LoginFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Builds injectors for ResetPasswordFragment under the main activity subcomponent.
     */
    public static final class MFBM_GRPF$_VGR_ResetPasswordFragmentSubcomponentFactory
            implements MainFragmentBuildersModule_GetResetPasswordFragment$app_proVirgilioGoogleRelease.ResetPasswordFragmentSubcomponent.Factory {
        public final DaggerApplicationComponent applicationComponent;
        public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        public MFBM_GRPF$_VGR_ResetPasswordFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.applicationComponent = applicationComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public AndroidInjector<ResetPasswordFragment> create(ResetPasswordFragment fragment) {
            Objects.requireNonNull(fragment);
            return new MFBM_GRPF$_VGR_ResetPasswordFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Builds injectors for AccountDialogFragment. It is separate from the AccountFragment factory
     * below, so each type gets its own subcomponent.
     */
    public static final class MFBM_GADF$_VGR_AccountDialogFragmentSubcomponentFactory
            implements MainFragmentBuildersModule_GetAccountDialogFragment$app_proVirgilioGoogleRelease.AccountDialogFragmentSubcomponent.Factory {
        public final DaggerApplicationComponent applicationComponent;
        public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        public MFBM_GADF$_VGR_AccountDialogFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.applicationComponent = applicationComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public AndroidInjector<AccountDialogFragment> create(AccountDialogFragment fragment) {
            Objects.requireNonNull(fragment);
            return new MFBM_GADF$_VGR_AccountDialogFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Builds injectors for UpdateUserPropFragment under the main activity subcomponent.
     */
    public static final class UpdateUserPropFragmentSubcomponentFactory
            implements MainFragmentBuildersModule_GetUpdateUserPropFragment$app_proVirgilioGoogleRelease.UpdateUserPropFragmentSubcomponent.Factory {
        public final DaggerApplicationComponent applicationComponent;
        public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        public UpdateUserPropFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.applicationComponent = applicationComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public AndroidInjector<UpdateUserPropFragment> create(UpdateUserPropFragment fragment) {
            Objects.requireNonNull(fragment);
            return new UpdateUserPropFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Builds injectors for HandleAccountFragment under the main activity subcomponent.
     */
    public static final class HandleAccountFragmentSubcomponentFactory
            implements MainFragmentBuildersModule_GetHandleAccountFragment$app_proVirgilioGoogleRelease.HandleAccountFragmentSubcomponent.Factory {
        public final DaggerApplicationComponent applicationComponent;
        public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        public HandleAccountFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.applicationComponent = applicationComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public AndroidInjector<HandleAccountFragment> create(HandleAccountFragment fragment) {
            Objects.requireNonNull(fragment);
            return new HandleAccountFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Builds injectors for SettingsFragment. The fragment subcomponent sees the same
     * activity-level objects as its sibling fragments.
     */
    public static final class SettingsFragmentSubcomponentFactory
            implements MainFragmentBuildersModule_GetSettingsFragment$app_proVirgilioGoogleRelease.SettingsFragmentSubcomponent.Factory {
        public final DaggerApplicationComponent applicationComponent;
        public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        public SettingsFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.applicationComponent = applicationComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public AndroidInjector<SettingsFragment> create(SettingsFragment fragment) {
            Objects.requireNonNull(fragment);
            return new SettingsFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Builds injectors for AccountFragment, distinct from the dialog variant above.
     */
    public static final class MFBM_GAF$_VGR_AccountFragmentSubcomponentFactory
            implements MainFragmentBuildersModule_GetAccountFragment$app_proVirgilioGoogleRelease.AccountFragmentSubcomponent.Factory {
        public final DaggerApplicationComponent applicationComponent;
        public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        public MFBM_GAF$_VGR_AccountFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.applicationComponent = applicationComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public AndroidInjector<AccountFragment> create(AccountFragment fragment) {
            Objects.requireNonNull(fragment);
            return new MFBM_GAF$_VGR_AccountFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Builds injectors for FolderParentFragment under the main activity subcomponent.
     */
    public static final class FolderParentFragmentSubcomponentFactory
            implements MainFragmentBuildersModule_GetFolderParentFragment$app_proVirgilioGoogleRelease.FolderParentFragmentSubcomponent.Factory {
        public final DaggerApplicationComponent applicationComponent;
        public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        public FolderParentFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.applicationComponent = applicationComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public AndroidInjector<FolderParentFragment> create(FolderParentFragment fragment) {
            Objects.requireNonNull(fragment);
            return new FolderParentFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Builds injectors for AddFolderFragment under the main activity subcomponent.
     */
    public static final class AddFolderFragmentSubcomponentFactory
            implements MainFragmentBuildersModule_GetAddFolderFragment$app_proVirgilioGoogleRelease.AddFolderFragmentSubcomponent.Factory {
        public final DaggerApplicationComponent applicationComponent;
        public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        public AddFolderFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.applicationComponent = applicationComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public AndroidInjector<AddFolderFragment> create(AddFolderFragment fragment) {
            Objects.requireNonNull(fragment);
            return new AddFolderFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Builds injectors for PopupMoveFragment under the main activity subcomponent.
     */
    public static final class PopupMoveFragmentSubcomponentFactory
            implements MainFragmentBuildersModule_GetPopupMoveFragment$app_proVirgilioGoogleRelease.PopupMoveFragmentSubcomponent.Factory {
        public final DaggerApplicationComponent applicationComponent;
        public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        public PopupMoveFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.applicationComponent = applicationComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public AndroidInjector<PopupMoveFragment> create(PopupMoveFragment fragment) {
            Objects.requireNonNull(fragment);
            return new PopupMoveFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Builds injectors for DefaultFragment under the main activity subcomponent.
     */
    public static final class DefaultFragmentSubcomponentFactory
            implements MainFragmentBuildersModule_GetDefaultFragment$app_proVirgilioGoogleRelease.DefaultFragmentSubcomponent.Factory {
        public final DaggerApplicationComponent applicationComponent;
        public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        public DefaultFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.applicationComponent = applicationComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public AndroidInjector<DefaultFragment> create(DefaultFragment fragment) {
            Objects.requireNonNull(fragment);
            return new DefaultFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Builds injectors for HomeFragment under the main activity subcomponent.
     */
    public static final class HomeFragmentSubcomponentFactory
            implements MainFragmentBuildersModule_GetHomeFragment$app_proVirgilioGoogleRelease.HomeFragmentSubcomponent.Factory {
        public final DaggerApplicationComponent applicationComponent;
        public final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        public HomeFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.applicationComponent = applicationComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public AndroidInjector<HomeFragment> create(HomeFragment fragment) {
            Objects.requireNonNull(fragment);
            // Like every create method here, it returns a new subcomponent bound to the supplied,
            // non-null fragment.
            return new HomeFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponentImpl, fragment);
        }
    }
}
