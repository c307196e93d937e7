/*
 * Builds NewsViewModel objects from providers for the user repository, the news config repository
 * and the verify-token repository. get resolves all three when called and forwards them to
 * newInstance, so each call returns a new view model. create is a static shortcut to the
 * constructor.
 */
package it.iol.mail.ui.news;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.data.repository.news.NewsConfigRepository;
import it.iol.mail.data.repository.user.UserRepository;
import it.iol.mail.data.repository.user.VerifyTokenRepository;

public final class NewsViewModel_Factory implements Factory<NewsViewModel> {
    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<NewsConfigRepository> newsConfigRepositoryProvider;

    private final Provider<VerifyTokenRepository> verifyTokenRepositoryProvider;

    public NewsViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
            Provider<NewsConfigRepository> newsConfigRepositoryProvider,
            Provider<VerifyTokenRepository> verifyTokenRepositoryProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.newsConfigRepositoryProvider = newsConfigRepositoryProvider;
        this.verifyTokenRepositoryProvider = verifyTokenRepositoryProvider;
    }

    public static NewsViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
            Provider<NewsConfigRepository> newsConfigRepositoryProvider,
            Provider<VerifyTokenRepository> verifyTokenRepositoryProvider) {
        return new NewsViewModel_Factory(userRepositoryProvider, newsConfigRepositoryProvider, verifyTokenRepositoryProvider);
    }

    /**
     * Usable directly with ready repositories; the arguments go to the constructor in the same
     * order.
     */
    public static NewsViewModel newInstance(UserRepository userRepository,
            NewsConfigRepository newsConfigRepository,
            VerifyTokenRepository verifyTokenRepository) {
        return new NewsViewModel(userRepository, newsConfigRepository, verifyTokenRepository);
    }

    @Override
    public NewsViewModel get() {
        // The providers are queried in argument order on each call: user repository, then news
        // config, then verify token.
        return newInstance(userRepositoryProvider.get(), newsConfigRepositoryProvider.get(), verifyTokenRepositoryProvider.get());
    }
}
