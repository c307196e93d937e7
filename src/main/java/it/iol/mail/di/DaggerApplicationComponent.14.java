package it.iol.mail.di;

import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;
import it.iol.mail.di.splash.SplashFragmentBuildersModule_GetAccountDialogFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.splash.SplashFragmentBuildersModule_GetAccountFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.splash.SplashFragmentBuildersModule_GetLaunchFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.splash.SplashFragmentBuildersModule_GetListProviderFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.splash.SplashFragmentBuildersModule_GetLoginFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.splash.SplashFragmentBuildersModule_GetManualParamsFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.splash.SplashFragmentBuildersModule_GetPrivacyDisclosureDialogFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.splash.SplashFragmentBuildersModule_GetResetPasswordFragment$app_proVirgilioGoogleRelease;
import it.iol.mail.di.splash.network.ConfigNetworkModule;
import it.iol.mail.di.splash.network.InfoAppNetworkModule;
import it.iol.mail.di.splash.network.SplashNetworkModule;
import it.iol.mail.ui.account.AccountDialogFragment;
import it.iol.mail.ui.account.AccountFragment;
import it.iol.mail.ui.listprovider.ListProviderFragment;
import it.iol.mail.ui.main.MainActivity;
import it.iol.mail.ui.manualparams.ManualParamsFragment;
import it.iol.mail.ui.privacydisclosure.PrivacyDisclosureDialogFragment;
import it.iol.mail.ui.resetpassword.ResetPasswordFragment;
import it.iol.mail.ui.splash.SplashActivity;
import it.iol.mail.ui.splash.launch.LaunchFragment;
import it.iol.mail.ui.splash.login.LoginFragment;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Root of the injection graph: activities get their subcomponents from here, and splash fragments
 * get theirs through the splash activity subcomponent.
 */
@DaggerGenerated
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Nested factories are static, so they cannot reach the outer instance implicitly. This field is
   * passed down so every factory and subcomponent shares this one component.
   */
  public final DaggerApplicationComponent applicationComponent = this;

  // Lazily hands out a new factory for the splash activity subcomponent.
  public Provider<ActivityModule_SplashActivity$app_proVirgilioGoogleRelease.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider =
      new Provider<ActivityModule_SplashActivity$app_proVirgilioGoogleRelease.SplashActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_SplashActivity$app_proVirgilioGoogleRelease.SplashActivitySubcomponent.Factory get() {
          // A new factory comes back on every call. It holds only the component reference, so
          // separate instances behave the same.
          return new SplashActivitySubcomponentFactory(applicationComponent);
        }
      };

  /**
   * Builds one subcomponent per MainActivity instance. It carries only the root component, so no
   * activity-level state survives between activities.
   */
  public static final class MainActivitySubcomponentFactory
      implements ActivityModule_MainActivity$app_proVirgilioGoogleRelease.MainActivitySubcomponent.Factory {
    public final DaggerApplicationComponent applicationComponent;

    public MainActivitySubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AndroidInjector<MainActivity> create(MainActivity activity) {
      // Fails fast with NullPointerException, so no subcomponent is ever built around a null
      // activity.
      Objects.requireNonNull(activity);
      return new MainActivitySubcomponentImpl(applicationComponent, activity);
    }
  }

  /**
   * Fragment factories hold the splash activity subcomponent as well as the root. Fragment
   * subcomponents then resolve bindings from that specific activity's graph. A factory must not be
   * reused across splash activity instances, or fragments would see another activity's bindings.
   */
  public static final class SFBM_GADF$_VGR_AccountDialogFragmentSubcomponentFactory
      implements SplashFragmentBuildersModule_GetAccountDialogFragment$app_proVirgilioGoogleRelease.AccountDialogFragmentSubcomponent.Factory {
    public final DaggerApplicationComponent applicationComponent;
    public final SplashActivitySubcomponentImpl splashActivitySubcomponentImpl;

    public SFBM_GADF$_VGR_AccountDialogFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
        SplashActivitySubcomponentImpl splashActivitySubcomponentImpl) {
      this.applicationComponent = applicationComponent;
      this.splashActivitySubcomponentImpl = splashActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector<AccountDialogFragment> create(AccountDialogFragment fragment) {
      // A null fragment is rejected here, before any subcomponent exists, so injection never runs
      // against null.
      Objects.requireNonNull(fragment);
      return new SFBM_GADF$_VGR_AccountDialogFragmentSubcomponentImpl(applicationComponent, splashActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Same shape as the other splash fragment factories: the root and the owning splash activity
   * subcomponent pass unchanged into each fragment subcomponent.
   */
  public static final class SFBM_GAF$_VGR_AccountFragmentSubcomponentFactory
      implements SplashFragmentBuildersModule_GetAccountFragment$app_proVirgilioGoogleRelease.AccountFragmentSubcomponent.Factory {
    public final DaggerApplicationComponent applicationComponent;
    public final SplashActivitySubcomponentImpl splashActivitySubcomponentImpl;

    public SFBM_GAF$_VGR_AccountFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
        SplashActivitySubcomponentImpl splashActivitySubcomponentImpl) {
      this.applicationComponent = applicationComponent;
      this.splashActivitySubcomponentImpl = splashActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector<AccountFragment> create(AccountFragment fragment) {
      Objects.requireNonNull(fragment);
      return new SFBM_GAF$_VGR_AccountFragmentSubcomponentImpl(applicationComponent, splashActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Dialog fragments go through the same per-activity path as plain fragments. They must be
   * attached under a splash activity to be injected this way.
   */
  public static final class SFBM_GPDDF$_VGR_PrivacyDisclosureDialogFragmentSubcomponentFactory
      implements SplashFragmentBuildersModule_GetPrivacyDisclosureDialogFragment$app_proVirgilioGoogleRelease.PrivacyDisclosureDialogFragmentSubcomponent.Factory {
    public final DaggerApplicationComponent applicationComponent;
    public final SplashActivitySubcomponentImpl splashActivitySubcomponentImpl;

    public SFBM_GPDDF$_VGR_PrivacyDisclosureDialogFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
        SplashActivitySubcomponentImpl splashActivitySubcomponentImpl) {
      this.applicationComponent = applicationComponent;
      this.splashActivitySubcomponentImpl = splashActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector<PrivacyDisclosureDialogFragment> create(PrivacyDisclosureDialogFragment fragment) {
      Objects.requireNonNull(fragment);
      return new SFBM_GPDDF$_VGR_PrivacyDisclosureDialogFragmentSubcomponentImpl(applicationComponent, splashActivitySubcomponentImpl, fragment);
    }
  }

  public static final class SFBM_GMPF$_VGR_ManualParamsFragmentSubcomponentFactory
      implements SplashFragmentBuildersModule_GetManualParamsFragment$app_proVirgilioGoogleRelease.ManualParamsFragmentSubcomponent.Factory {
    public final DaggerApplicationComponent applicationComponent;
    public final SplashActivitySubcomponentImpl splashActivitySubcomponentImpl;

    public SFBM_GMPF$_VGR_ManualParamsFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
        SplashActivitySubcomponentImpl splashActivitySubcomponentImpl) {
      this.applicationComponent = applicationComponent;
      this.splashActivitySubcomponentImpl = splashActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector<ManualParamsFragment> create(ManualParamsFragment fragment) {
      Objects.requireNonNull(fragment);
      return new SFBM_GMPF$_VGR_ManualParamsFragmentSubcomponentImpl(applicationComponent, splashActivitySubcomponentImpl, fragment);
    }
  }

  public static final class SFBM_GLPF$_VGR_ListProviderFragmentSubcomponentFactory
      implements SplashFragmentBuildersModule_GetListProviderFragment$app_proVirgilioGoogleRelease.ListProviderFragmentSubcomponent.Factory {
    public final DaggerApplicationComponent applicationComponent;
    public final SplashActivitySubcomponentImpl splashActivitySubcomponentImpl;

    public SFBM_GLPF$_VGR_ListProviderFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
        SplashActivitySubcomponentImpl splashActivitySubcomponentImpl) {
      this.applicationComponent = applicationComponent;
      this.splashActivitySubcomponentImpl = splashActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector<ListProviderFragment> create(ListProviderFragment fragment) {
      Objects.requireNonNull(fragment);
      return new SFBM_GLPF$_VGR_ListProviderFragmentSubcomponentImpl(applicationComponent, splashActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Every create call yields a new subcomponent, so two ResetPasswordFragment instances never
   * share injected state through this factory.
   */
  public static final class SFBM_GRPF$_VGR_ResetPasswordFragmentSubcomponentFactory
      implements SplashFragmentBuildersModule_GetResetPasswordFragment$app_proVirgilioGoogleRelease.ResetPasswordFragmentSubcomponent.Factory {
    public final DaggerApplicationComponent applicationComponent;
    public final SplashActivitySubcomponentImpl splashActivitySubcomponentImpl;

    public SFBM_GRPF$_VGR_ResetPasswordFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
        SplashActivitySubcomponentImpl splashActivitySubcomponentImpl) {
      this.applicationComponent = applicationComponent;
      this.splashActivitySubcomponentImpl = splashActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector<ResetPasswordFragment> create(ResetPasswordFragment fragment) {
      Objects.requireNonNull(fragment);
      return new SFBM_GRPF$_VGR_ResetPasswordFragmentSubcomponentImpl(applicationComponent, splashActivitySubcomponentImpl, fragment);
    }
  }

  public static final class SFBM_GLF$_VGR_LoginFragmentSubcomponentFactory
      implements SplashFragmentBuildersModule_GetLoginFragment$app_proVirgilioGoogleRelease.LoginFragmentSubcomponent.Factory {
    public final DaggerApplicationComponent applicationComponent;
    public final SplashActivitySubcomponentImpl splashActivitySubcomponentImpl;

    public SFBM_GLF$_VGR_LoginFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
        SplashActivitySubcomponentImpl splashActivitySubcomponentImpl) {
      this.applicationComponent = applicationComponent;
      this.splashActivitySubcomponentImpl = splashActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector<LoginFragment> create(LoginFragment fragment) {
      Objects.requireNonNull(fragment);
      return new SFBM_GLF$_VGR_LoginFragmentSubcomponentImpl(applicationComponent, splashActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Unlike the other fragment factories, this one is named without a prefix. Its wiring is the
   * same: root plus splash activity subcomponent.
   */
  public static final class LaunchFragmentSubcomponentFactory
      implements SplashFragmentBuildersModule_GetLaunchFragment$app_proVirgilioGoogleRelease.LaunchFragmentSubcomponent.Factory {
    public final DaggerApplicationComponent applicationComponent;
    public final SplashActivitySubcomponentImpl splashActivitySubcomponentImpl;

    public LaunchFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent,
        SplashActivitySubcomponentImpl splashActivitySubcomponentImpl) {
      this.applicationComponent = applicationComponent;
      this.splashActivitySubcomponentImpl = splashActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector<LaunchFragment> create(LaunchFragment fragment) {
      Objects.requireNonNull(fragment);
      return new LaunchFragmentSubcomponentImpl(applicationComponent, splashActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Only the splash activity gets network modules. The main activity path passes none.
   */
  public static final class SplashActivitySubcomponentFactory
      implements ActivityModule_SplashActivity$app_proVirgilioGoogleRelease.SplashActivitySubcomponent.Factory {
    public final DaggerApplicationComponent applicationComponent;

    public SplashActivitySubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AndroidInjector<SplashActivity> create(SplashActivity activity) {
      // Checked before the modules are built, so a null activity never causes unused module
      // instances to be created.
      Objects.requireNonNull(activity);
      // New SplashNetworkModule, InfoAppNetworkModule and ConfigNetworkModule instances are built
      // on every call. Each splash activity gets its own module objects, and none are shared
      // across activity instances. The argument order must match the
      // SplashActivitySubcomponentImpl constructor.
      return new SplashActivitySubcomponentImpl(applicationComponent, new SplashNetworkModule(), new InfoAppNetworkModule(),
          new ConfigNetworkModule(), activity);
    }
  }

  public static final class Factory implements ApplicationComponent.Factory {}
}
