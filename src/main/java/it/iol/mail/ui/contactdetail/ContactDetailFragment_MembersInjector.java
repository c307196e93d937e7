package it.iol.mail.ui.contactdetail;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.f_2;

import dp.a_2;

import app.attachment.ContactImageLoader;
import app.attachment.FolderNameFormatter;

import it.iol.mail.models.MessageUiModelMapper;
import it.iol.mail.ui.base.IOLRestFragment_MembersInjector;
import it.telberio.mpa.tracker.Tracker;

import wh.d0_2;

import app.net.ConnectionChecker;

import di.b_2;

/**
 * Fills a ContactDetailFragment's fields from the eight sources given at construction. It creates
 * none of the dependencies itself.
 */
public final class ContactDetailFragment_MembersInjector implements b_2<ContactDetailFragment> {
   private final a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider;

   private final a_2<ViewModelProvider.Factory> viewModelFactoryProvider;

   private final a_2<ContactImageLoader> contactImageBuilderProvider;

   private final a_2<d0_2> moshiProvider;

   private final a_2<FolderNameFormatter> folderNameFormatterProvider;

   private final a_2<ConnectionChecker> appReachabilityProvider;

   private final a_2<Tracker> trackerProvider;

   private final a_2<MessageUiModelMapper> messageUiModelMapperProvider;

   /**
    * Only stores the sources. Nothing is fetched until injectMembers runs.
    */
   public ContactDetailFragment_MembersInjector(a_2<DispatchingAndroidInjector<Object>> p0,
       a_2<ViewModelProvider.Factory> p1, a_2<ContactImageLoader> p2,
       a_2<d0_2> p3, a_2<FolderNameFormatter> p4, a_2<ConnectionChecker> p5,
       a_2<Tracker> p6, a_2<MessageUiModelMapper> p7) {
    this.androidInjectorProvider = p0;
    this.viewModelFactoryProvider = p1;
    this.contactImageBuilderProvider = p2;
    this.moshiProvider = p3;
    this.folderNameFormatterProvider = p4;
    this.appReachabilityProvider = p5;
    this.trackerProvider = p6;
    this.messageUiModelMapperProvider = p7;
  }

  public static b_2<ContactDetailFragment> create(
      a_2<DispatchingAndroidInjector<Object>> p0, a_2<ViewModelProvider.Factory> p1,
      a_2<ContactImageLoader> p2, a_2<d0_2> p3, a_2<FolderNameFormatter> p4,
      a_2<ConnectionChecker> p5, a_2<Tracker> p6,
      a_2<MessageUiModelMapper> p7) {
    return new ContactDetailFragment_MembersInjector(p0, p1, p2, p3, p4, p5, p6, p7);
  }

  /**
   * Writes the field directly, so the fragment's messageUiModelMapper must stay reachable from
   * this package.
   */
  public static void injectMessageUiModelMapper(ContactDetailFragment instance,
      MessageUiModelMapper messageUiModelMapper) {
    instance.messageUiModelMapper = messageUiModelMapper;
  }

  /**
   * Same direct field write as above, for the tracker.
   */
  public static void injectTracker(ContactDetailFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  /**
   * Base-class members are set before this fragment's own tracker and mapper. Each call fetches
   * from every source anew, so a second injection takes whatever the sources return at that
   * moment.
   */
  @Override
  public void injectMembers(ContactDetailFragment instance) {
    f_2.a(instance, androidInjectorProvider.get());
    IOLRestFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    IOLRestFragment_MembersInjector.injectContactImageBuilder(instance, contactImageBuilderProvider.get());
    IOLRestFragment_MembersInjector.injectMoshi(instance, moshiProvider.get());
    IOLRestFragment_MembersInjector.injectFolderNameFormatter(instance, folderNameFormatterProvider.get());
    IOLRestFragment_MembersInjector.injectAppReachability(instance, appReachabilityProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectMessageUiModelMapper(instance, messageUiModelMapperProvider.get());
  }
}
