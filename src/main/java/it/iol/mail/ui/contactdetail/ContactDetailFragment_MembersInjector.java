/*
 * Dagger members injector that fills the injectable fields of a ContactDetailFragment from eight
 * providers. The parent-class fields are set first, through the DaggerFragment and IOLRestFragment
 * injectors, and then the fragment's own tracker and message mapper fields. Each provider is asked
 * once for every injectMembers call, so whether instances are shared between fragments depends on
 * how each provider is bound.
 */
package it.iol.mail.ui.contactdetail;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import app.attachment.ContactImageLoader;
import it.iol.mail.util.FolderNameFormatter;

import it.iol.mail.models.MessageUiModelMapper;
import it.iol.mail.ui.base.IOLRestFragment_MembersInjector;
import it.telberio.mpa.tracker.Tracker;

import com.squareup.moshi.Moshi;

import app.net.ConnectionChecker;

import dagger.MembersInjector;

public final class ContactDetailFragment_MembersInjector implements MembersInjector<ContactDetailFragment> {
   private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

   private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

   private final Provider<ContactImageLoader> contactImageBuilderProvider;

   private final Provider<Moshi> moshiProvider;

   private final Provider<FolderNameFormatter> folderNameFormatterProvider;

   private final Provider<ConnectionChecker> appReachabilityProvider;

   private final Provider<Tracker> trackerProvider;

   private final Provider<MessageUiModelMapper> messageUiModelMapperProvider;

   /**
    * Parameters p0 to p7 map by position to the fields above. Every type is distinct, so passing
    * them in the wrong order fails to compile.
    */
   public ContactDetailFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> p0,
       Provider<ViewModelProvider.Factory> p1, Provider<ContactImageLoader> p2,
       Provider<Moshi> p3, Provider<FolderNameFormatter> p4, Provider<ConnectionChecker> p5,
       Provider<Tracker> p6, Provider<MessageUiModelMapper> p7) {
    this.androidInjectorProvider = p0;
    this.viewModelFactoryProvider = p1;
    this.contactImageBuilderProvider = p2;
    this.moshiProvider = p3;
    this.folderNameFormatterProvider = p4;
    this.appReachabilityProvider = p5;
    this.trackerProvider = p6;
    this.messageUiModelMapperProvider = p7;
  }

  /**
   * Static entry point used to build the injector; it passes the same eight providers in the same
   * order.
   */
  public static MembersInjector<ContactDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> p0, Provider<ViewModelProvider.Factory> p1,
      Provider<ContactImageLoader> p2, Provider<Moshi> p3, Provider<FolderNameFormatter> p4,
      Provider<ConnectionChecker> p5, Provider<Tracker> p6,
      Provider<MessageUiModelMapper> p7) {
    return new ContactDetailFragment_MembersInjector(p0, p1, p2, p3, p4, p5, p6, p7);
  }

  /**
   * Assigns the field directly from another class, so messageUiModelMapper on the fragment cannot
   * be private.
   */
  public static void injectMessageUiModelMapper(ContactDetailFragment instance,
      MessageUiModelMapper messageUiModelMapper) {
    instance.messageUiModelMapper = messageUiModelMapper;
  }

  /**
   * Like the mapper, tracker is set by direct field access and must be reachable from this
   * package.
   */
  public static void injectTracker(ContactDetailFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  /**
   * Providers are read in declaration order. If one get() throws, the fields after it stay unset
   * and the fields before it remain assigned.
   */
  @Override
  public void injectMembers(ContactDetailFragment instance) {
    // The Android injector from the DaggerFragment base comes first, then the fields that
    // IOLRestFragment declares.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    IOLRestFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    IOLRestFragment_MembersInjector.injectContactImageBuilder(instance, contactImageBuilderProvider.get());
    IOLRestFragment_MembersInjector.injectMoshi(instance, moshiProvider.get());
    IOLRestFragment_MembersInjector.injectFolderNameFormatter(instance, folderNameFormatterProvider.get());
    IOLRestFragment_MembersInjector.injectAppReachability(instance, appReachabilityProvider.get());
    // The fragment's own fields are injected last, after all inherited fields are in place.
    injectTracker(instance, trackerProvider.get());
    injectMessageUiModelMapper(instance, messageUiModelMapperProvider.get());
  }
}
