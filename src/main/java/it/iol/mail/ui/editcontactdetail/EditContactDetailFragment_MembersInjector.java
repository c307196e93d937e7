package it.iol.mail.ui.editcontactdetail;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.f_2;

import dp.a_2;

import di.b_2;

import util.FolderNameFormatter;
import app.attachment.ContactImageLoader;

import app.net.ConnectionChecker;
import app.validation.ValidationRules;

import it.iol.mail.ui.base.IOLRestFragment_MembersInjector;
import it.telberio.mpa.tracker.Tracker;

import wh.d0_2;

/**
 * Fills an existing EditContactDetailFragment: six members set through
 * IOLRestFragment_MembersInjector, then two of its own.
 */
public final class EditContactDetailFragment_MembersInjector implements b_2<EditContactDetailFragment> {
  private final a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final a_2<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Holds a ContactImageLoader; the name matches injectContactImageBuilder.
   */
  private final a_2<ContactImageLoader> contactImageBuilderProvider;

  private final a_2<d0_2> moshiProvider;

  private final a_2<FolderNameFormatter> folderNameFormatterProvider;

  /**
   * Holds a ConnectionChecker; the name matches injectAppReachability.
   */
  private final a_2<ConnectionChecker> appReachabilityProvider;

  private final a_2<ValidationRules> commonValidationRulesProvider;

  private final a_2<Tracker> trackerProvider;

  /**
   * Only stores the eight providers; none is queried here.
   */
  public EditContactDetailFragment_MembersInjector(
      a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      a_2<ViewModelProvider.Factory> viewModelFactoryProvider,
      a_2<ContactImageLoader> contactImageBuilderProvider,
      a_2<d0_2> moshiProvider,
      a_2<FolderNameFormatter> folderNameFormatterProvider,
      a_2<ConnectionChecker> appReachabilityProvider,
      a_2<ValidationRules> commonValidationRulesProvider,
      a_2<Tracker> trackerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.contactImageBuilderProvider = contactImageBuilderProvider;
    this.moshiProvider = moshiProvider;
    this.folderNameFormatterProvider = folderNameFormatterProvider;
    this.appReachabilityProvider = appReachabilityProvider;
    this.commonValidationRulesProvider = commonValidationRulesProvider;
    this.trackerProvider = trackerProvider;
  }

  public static b_2<EditContactDetailFragment> create(
      a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      a_2<ViewModelProvider.Factory> viewModelFactoryProvider,
      a_2<ContactImageLoader> contactImageBuilderProvider, a_2<d0_2> moshiProvider,
      a_2<FolderNameFormatter> folderNameFormatterProvider,
      a_2<ConnectionChecker> appReachabilityProvider,
      a_2<ValidationRules> commonValidationRulesProvider, a_2<Tracker> trackerProvider) {
    return new EditContactDetailFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, contactImageBuilderProvider, moshiProvider, folderNameFormatterProvider, appReachabilityProvider, commonValidationRulesProvider, trackerProvider);
  }

  /**
   * Only commonValidationRules and tracker are set by this class's own setters; the other fields
   * are reached through IOLRestFragment_MembersInjector.
   */
  public static void injectCommonValidationRules(EditContactDetailFragment instance,
      ValidationRules commonValidationRules) {
    instance.commonValidationRules = commonValidationRules;
  }

  public static void injectTracker(EditContactDetailFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  /**
   * Eight get() calls on every injection, inherited fields first; a provider that throws partway
   * leaves every later field unset.
   */
  @Override
  public void injectMembers(EditContactDetailFragment instance) {
    f_2.a(instance, androidInjectorProvider.get());
    IOLRestFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    IOLRestFragment_MembersInjector.injectContactImageBuilder(instance, contactImageBuilderProvider.get());
    IOLRestFragment_MembersInjector.injectMoshi(instance, moshiProvider.get());
    IOLRestFragment_MembersInjector.injectFolderNameFormatter(instance, folderNameFormatterProvider.get());
    IOLRestFragment_MembersInjector.injectAppReachability(instance, appReachabilityProvider.get());
    injectCommonValidationRules(instance, commonValidationRulesProvider.get());
    injectTracker(instance, trackerProvider.get());
  }
}
