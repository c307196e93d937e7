/*
 * Builds a ShowcaseViewModel from eighteen injected dependencies. The constructor only stores the
 * eighteen javax.inject providers, and nothing is resolved then. Each call to get asks every
 * provider for its value and passes the results, position by position, to a new ShowcaseViewModel.
 * Because the arguments are positional, the constructor parameters, the fields and the call in get
 * must stay in the same order as the view model's constructor.
 */
package showcase3;

import android.content.SharedPreferences;

import javax.inject.Provider;
import dagger.internal.Factory;
import it.telberio.mail.services.core.model.AccountInfoHolder;
import it.telberio.mail.services.data.NetworkChecker;
import it.telberio.mail.services.domain.usecase.cart.AddProductUseCase;
import it.telberio.mail.services.domain.obsania.club.ConfigVetrinaData;
import it.telberio.mail.services.domain.usecase.plus.GetAllProductsAlraDexShowcaseUseCase;
import it.telberio.mpa.pusher.Pusher;
import it.telberio.mpa.tracker.Tracker;
import showcase2.DownloadShowcaseImageUseCase;
import showcase2.GetMainShowcaseUseCase;
import showcase2.GetProductListUseCase;
import showcase2.GetShowcaseSettingsUseCase;
import app.login.VerifyTokenUseCase;
import club.obsania.ClubBrandsStandardQuery;
import club.obsania.ConfigVetrinaUseCase;
import club.obsania.GetAccountTypeUseCase;
import app.cache3.KeyValueCache;
import overquota2.OverquotaSettingsSource;

/**
 * Implements Dagger's Factory, so get is its only product.
 */
public final class ShowcaseViewModelFactory implements Factory {
  /**
   * Each field's type parameter, not its name, tells what it supplies. For example, priceProvider
   * yields a GetAccountTypeUseCase and userProvider a KeyValueCache.
   */
  public final Provider<GetMainShowcaseUseCase> showcaseProvider;

  public final Provider<DownloadShowcaseImageUseCase> bannerProvider;

  public final Provider<AddProductUseCase> addProductUseCaseProvider;

  public final Provider<GetProductListUseCase> cartProvider;

  public final Provider<VerifyTokenUseCase> sessionProvider;

  public final Provider<ConfigVetrinaUseCase> subscriptionProvider;

  public final Provider<GetShowcaseSettingsUseCase> offerProvider;

  public final Provider<AccountInfoHolder> accountInfoHolderProvider;

  public final Provider<Tracker> trackerProvider;

  public final Provider<Pusher> pusherProvider;

  public final Provider<SharedPreferences> preferencesProvider;

  public final Provider<ConfigVetrinaData> configVetrinaProvider;

  public final Provider<KeyValueCache> userProvider;

  public final Provider<ClubBrandsStandardQuery> productProvider;

  public final Provider<GetAccountTypeUseCase> priceProvider;

  public final Provider<NetworkChecker> networkCheckerProvider;

  public final Provider<OverquotaSettingsSource> resourceProvider;

  public final Provider<GetAllProductsAlraDexShowcaseUseCase> getAllProductsProvider;

  public ShowcaseViewModelFactory(Provider<GetMainShowcaseUseCase> showcaseProvider,
      Provider<DownloadShowcaseImageUseCase> bannerProvider,
      Provider<AddProductUseCase> addProductUseCaseProvider,
      Provider<GetProductListUseCase> cartProvider, Provider<VerifyTokenUseCase> sessionProvider,
      Provider<ConfigVetrinaUseCase> subscriptionProvider,
      Provider<GetShowcaseSettingsUseCase> offerProvider,
      Provider<AccountInfoHolder> accountInfoHolderProvider, Provider<Tracker> trackerProvider,
      Provider<Pusher> pusherProvider, Provider<SharedPreferences> preferencesProvider,
      Provider<ConfigVetrinaData> configVetrinaProvider, Provider<KeyValueCache> userProvider,
      Provider<ClubBrandsStandardQuery> productProvider,
      Provider<GetAccountTypeUseCase> priceProvider,
      Provider<NetworkChecker> networkCheckerProvider,
      Provider<OverquotaSettingsSource> resourceProvider,
      Provider<GetAllProductsAlraDexShowcaseUseCase> getAllProductsProvider) {
    // The providers are stored without null checks, so a null one fails only when get is called.
    this.showcaseProvider = showcaseProvider;
    this.bannerProvider = bannerProvider;
    this.addProductUseCaseProvider = addProductUseCaseProvider;
    this.cartProvider = cartProvider;
    this.sessionProvider = sessionProvider;
    this.subscriptionProvider = subscriptionProvider;
    this.offerProvider = offerProvider;
    this.accountInfoHolderProvider = accountInfoHolderProvider;
    this.trackerProvider = trackerProvider;
    this.pusherProvider = pusherProvider;
    this.preferencesProvider = preferencesProvider;
    this.configVetrinaProvider = configVetrinaProvider;
    this.userProvider = userProvider;
    this.productProvider = productProvider;
    this.priceProvider = priceProvider;
    this.networkCheckerProvider = networkCheckerProvider;
    this.resourceProvider = resourceProvider;
    this.getAllProductsProvider = getAllProductsProvider;
  }

  /**
   * Every call builds a new view model. Whether the dependencies are new or shared depends on each
   * provider.
   */
  @Override
  public final Object get() {
    // Java evaluates the arguments left to right, so the providers are queried in field order. If
    // one provider throws, the providers after it are not called and no view model is made.
    return new ShowcaseViewModel(showcaseProvider.get(), bannerProvider.get(), addProductUseCaseProvider.get(), cartProvider.get(), sessionProvider.get(), subscriptionProvider.get(), offerProvider.get(), accountInfoHolderProvider.get(), trackerProvider.get(), pusherProvider.get(), preferencesProvider.get(), configVetrinaProvider.get(), userProvider.get(), productProvider.get(), priceProvider.get(), networkCheckerProvider.get(), resourceProvider.get(), getAllProductsProvider.get());
  }
}
