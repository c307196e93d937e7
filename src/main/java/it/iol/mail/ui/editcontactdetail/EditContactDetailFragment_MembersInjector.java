/*
 * Injects an EditContactDetailFragment in place, setting eight fields in all. One field comes from
 * the Dagger fragment base, five come from IOLRestFragment, and two are declared by this fragment
 * itself. Every value is fetched from its provider during injectMembers, in a fixed order from the
 * top of the class chain down, so the fields the fragment inherits are populated before its own
 * validation rules and tracker are set.
 */
package it.iol.mail.ui.editcontactdetail;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

import it.iol.mail.util.FolderNameFormatter;
import app.attachment.ContactImageLoader;

import app.net.ConnectionChecker;
import app.validation.ValidationRules;

import it.iol.mail.ui.base.IOLRestFragment_MembersInjector;
import it.telberio.mpa.tracker.Tracker;

import com.squareup.moshi.Moshi;

public final class EditContactDetailFragment_MembersInjector implements MembersInjector<EditContactDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * The field name says builder while its type is ContactImageLoader; the injected value is
   * whatever the ContactImageLoader binding supplies.
   */
  private final Provider<ContactImageLoader> contactImageBuilderProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<FolderNameFormatter> folderNameFormatterProvider;

  /**
   * Named appReachability but typed ConnectionChecker; IOLRestFragment_MembersInjector writes it
   * into the field of the same name.
   */
  private final Provider<ConnectionChecker> appReachabilityProvider;

  private final Provider<ValidationRules> commonValidationRulesProvider;

  private final Provider<Tracker> trackerProvider;

  public EditContactDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ContactImageLoader> contactImageBuilderProvider,
      Provider<Moshi> moshiProvider,
      Provider<FolderNameFormatter> folderNameFormatterProvider,
      Provider<ConnectionChecker> appReachabilityProvider,
      Provider<ValidationRules> commonValidationRulesProvider,
      Provider<Tracker> trackerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.contactImageBuilderProvider = contactImageBuilderProvider;
    this.moshiProvider = moshiProvider;
    this.folderNameFormatterProvider = folderNameFormatterProvider;
    this.appReachabilityProvider = appReachabilityProvider;
    this.commonValidationRulesProvider = commonValidationRulesProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<EditContactDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ContactImageLoader> contactImageBuilderProvider, Provider<Moshi> moshiProvider,
      Provider<FolderNameFormatter> folderNameFormatterProvider,
      Provider<ConnectionChecker> appReachabilityProvider,
      Provider<ValidationRules> commonValidationRulesProvider, Provider<Tracker> trackerProvider) {
    return new EditContactDetailFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, contactImageBuilderProvider, moshiProvider, folderNameFormatterProvider, appReachabilityProvider, commonValidationRulesProvider, trackerProvider);
  }

  /**
   * Only the two fields this fragment declares get their own static setters here; the other six
   * are written through the parent classes' injectors.
   */
  public static void injectCommonValidationRules(EditContactDetailFragment instance,
      ValidationRules commonValidationRules) {
    instance.commonValidationRules = commonValidationRules;
  }

  public static void injectTracker(EditContactDetailFragment instance, Tracker tracker) {
    // Plain field assignment with no check, so a null from the provider is stored as null.
    instance.tracker = tracker;
  }

  @Override
  public void injectMembers(EditContactDetailFragment instance) {
    // Four IOLRestFragment setters follow in sequence; changing their order has no effect on the
    // result unless a setter reads another field, which these simple assignments do not.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Reusing IOLRestFragment_MembersInjector's static setters keeps the parent's field rules in
    // one place for every fragment that extends it.
    IOLRestFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    IOLRestFragment_MembersInjector.injectContactImageBuilder(instance, contactImageBuilderProvider.get());
    IOLRestFragment_MembersInjector.injectMoshi(instance, moshiProvider.get());
    IOLRestFragment_MembersInjector.injectFolderNameFormatter(instance, folderNameFormatterProvider.get());
    IOLRestFragment_MembersInjector.injectAppReachability(instance, appReachabilityProvider.get());
    // These run last because they target fields that exist only on EditContactDetailFragment.
    injectCommonValidationRules(instance, commonValidationRulesProvider.get());
    injectTracker(instance, trackerProvider.get());
  }
}
