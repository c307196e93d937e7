/*
 * Builds one of two objects, chosen by the constructor that made the instance: an AuthStateManager
 * from ten providers, or a CartSummaryViewModel from the same ten slots plus a tracker provider.
 * Both cases share the ten provider fields, but each slot must hold a different type in each case,
 * and the module field is reused in the same way.
 */
package app.di2;

import android.content.Context;

import app.cache4.PendingMessageCommandsHandler;
import app.cart.CartSummaryViewModel;
import app.cart.usecase.CartSetupUseCase;
import app.cart.usecase.CompletePayPalPurchase;
import app.cart.usecase.GetCartUseCase;
import app.cart.usecase.GetInvoiceDataUseCase;
import app.cart.usecase.GetLinkConditionsUseCase;
import app.cart.usecase.PaymentMethodUseCase;
import app.mail.backend.MailEngine;
import app.mail.backend.MailEngine2;
import app.modules.AppModule;
import app.notification.TokenApiManager;
import app.oauth.AuthStateManager;
import advertising.AdvertisingManager;
import club.obsania.GetCartClubFunction;
import it.iol.mail.data.repository.pendingcommand.PendingCommandRepository;
import it.iol.mail.data.repository.user.UserRepository;
import it.iol.mail.data.source.local.preferences.PreferencesDataSource;
import it.iol.mail.domain.usecase.imap.ImapFoldersSyncUseCase;
import it.telberio.mail.services.core.model.AccountInfoHolder;
import it.telberio.mail.services.domain.usecase.cart.CompletePurchaseUseCase;
import it.telberio.mpa.tracker.Tracker;
import showcase2.GetMainShowcaseUseCase;

public final class ViewModelSwitchingProvider implements fi.c_2 {
  // Holds the module for switch 0 and the tracker provider otherwise.
  public final Object module;
  /**
   * With switchId 0 it must yield a MailEngine, with switchId 1 a PaymentMethodUseCase; provider2
   * to provider10 follow the same per-case pattern shown in get.
   */
  public final dp.a_2 provider1;
  public final dp.a_2 provider2;
  public final dp.a_2 provider3;
  public final dp.a_2 provider4;
  public final dp.a_2 provider5;
  public final dp.a_2 provider6;
  public final dp.a_2 provider7;
  public final dp.a_2 provider8;
  public final dp.a_2 provider9;
  public final dp.a_2 provider10;
  /**
   * Fixed by the constructor: 0 from the AppModule constructor and 1 from the one ending in a
   * tracker provider; no other value is ever set.
   */
  public final int switchId;

  /**
   * Called with an AppModule first, this sets switchId to 0, so get builds an AuthStateManager.
   */
  public ViewModelSwitchingProvider(AppModule module, dp.a_2 provider1,
      dp.a_2 provider2, dp.a_2 provider3, dp.a_2 provider4,
      dp.a_2 provider5, dp.a_2 provider6, dp.a_2 provider7,
      dp.a_2 provider8, dp.a_2 provider9, dp.a_2 provider10) {
    this.switchId = 0;
    this.module = module;
    this.provider1 = provider1;
    this.provider2 = provider2;
    this.provider3 = provider3;
    this.provider4 = provider4;
    this.provider5 = provider5;
    this.provider6 = provider6;
    this.provider7 = provider7;
    this.provider8 = provider8;
    this.provider9 = provider9;
    this.provider10 = provider10;
  }

  /**
   * Takes the same ten slots, but the trailing provider is kept in module and switchId becomes 1,
   * so get builds a CartSummaryViewModel.
   */
  public ViewModelSwitchingProvider(dp.a_2 provider1, dp.a_2 provider2,
      dp.a_2 provider3, dp.a_2 provider4, dp.a_2 provider5,
      dp.a_2 provider6, dp.a_2 provider7, dp.a_2 provider8,
      dp.a_2 provider9, dp.a_2 provider10, dp.a_2 _track) {
    this.switchId = 1;
    this.provider1 = provider1;
    this.provider2 = provider2;
    this.provider3 = provider3;
    this.provider4 = provider4;
    this.provider5 = provider5;
    this.provider6 = provider6;
    this.provider7 = provider7;
    this.provider8 = provider8;
    this.provider9 = provider9;
    this.provider10 = provider10;
    this.module = _track;
  }

  @Override
  public final Object get() {
    // The casts below throw ClassCastException if a slot's provider returns a different type from
    // the one this case expects.
    switch (switchId) {
      case 0:
      AppModule appModule = (AppModule) module;
      MailEngine mailEngine = (MailEngine) provider1.get();
      TokenApiManager tokenApiManager = (TokenApiManager) provider2.get();
      AdvertisingManager advertisingManager = (AdvertisingManager) provider3.get();
      PendingMessageCommandsHandler messageCommandsHandler = (PendingMessageCommandsHandler) provider4.get();
      UserRepository userRepository = (UserRepository) provider5.get();
      PendingCommandRepository pendingCommandRepository = (PendingCommandRepository) provider6.get();
      PreferencesDataSource preferencesDataSource = (PreferencesDataSource) provider7.get();
      Context context = (Context) provider8.get();
      ImapFoldersSyncUseCase imapFoldersSyncUseCase = (ImapFoldersSyncUseCase) provider9.get();
      MailEngine2 mailEngine2 = (MailEngine2) provider10.get();
      // The AppModule is only null-checked; getClass() throws NullPointerException if it is null,
      // after all ten providers were already called.
      appModule.getClass();
      // Arguments follow slot order, so provider1 through provider10 map one-to-one onto the ten
      // constructor parameters.
      return new AuthStateManager(mailEngine, tokenApiManager, advertisingManager, messageCommandsHandler, userRepository, pendingCommandRepository, preferencesDataSource, context, imapFoldersSyncUseCase, mailEngine2);
      default:
      PaymentMethodUseCase paymentMethodUseCase = (PaymentMethodUseCase) provider1.get();
      CartSetupUseCase cartSetupUseCase = (CartSetupUseCase) provider2.get();
      CompletePurchaseUseCase completePurchaseUseCase = (CompletePurchaseUseCase) provider3.get();
      GetInvoiceDataUseCase getInvoiceDataUseCase = (GetInvoiceDataUseCase) provider4.get();
      GetCartUseCase getCartUseCase = (GetCartUseCase) provider5.get();
      GetCartClubFunction getCartClubFunction = (GetCartClubFunction) provider6.get();
      CompletePayPalPurchase completePayPalPurchase = (CompletePayPalPurchase) provider7.get();
      GetLinkConditionsUseCase getLinkConditionsUseCase = (GetLinkConditionsUseCase) provider8.get();
      GetMainShowcaseUseCase getMainShowcaseUseCase = (GetMainShowcaseUseCase) provider9.get();
      AccountInfoHolder accountInfoHolder = (AccountInfoHolder) provider10.get();
       // With switchId 1, module holds the tracker provider, so it is cast to dp.a_2 and asked for
       // the Tracker only after the ten slots have resolved.
       Tracker tracker = (Tracker) ((dp.a_2) module).get();
      // The tracker is the eleventh and last argument, after the ten slot values in order.
      return new CartSummaryViewModel(paymentMethodUseCase, cartSetupUseCase, completePurchaseUseCase, getInvoiceDataUseCase, getCartUseCase, getCartClubFunction, completePayPalPurchase, getLinkConditionsUseCase, getMainShowcaseUseCase, accountInfoHolder, tracker);
    }
  }
}
