/*
 * Supplies the news detail view model to dependency injection. The three providers are stored
 * unchanged and resolved only inside get(), in argument order.
 */
package app.news.viewmodel;

import javax.inject.Provider;

import dagger.internal.Factory;
import detail.DetailNotizieUseCase;
import it.telberio.mpa.tracker.Tracker;
import it.telberio.news.util.AppReachability;

/**
 * Builds a new DetailNewsViewModel on every get() from the detail use case, reachability and
 * tracker providers.
 */
public final class NewsScreenFactory implements Factory<DetailNewsViewModel> {
  private final Provider<DetailNotizieUseCase> repositoryProvider;

  private final Provider<AppReachability> reachabilityProvider;

  private final Provider<Tracker> trackerProvider;

  public NewsScreenFactory(Provider<DetailNotizieUseCase> repositoryProvider,
      Provider<AppReachability> reachabilityProvider, Provider<Tracker> trackerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.reachabilityProvider = reachabilityProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Each call resolves the providers anew, so whether the use case, reachability and tracker are
   * shared depends on their own scopes.
   */
  @Override
  public DetailNewsViewModel get() {
    return new DetailNewsViewModel(repositoryProvider.get(), reachabilityProvider.get(), trackerProvider.get());
  }
}
