/*
 * Yields a NewsSource assembled from two collaborators, a NewsAndAdvApi and a
 * NewsAffiliationRepository, each taken from its own provider on every get(). Both are passed to
 * DomainModule.providesDownloadNewsUseCase, and the result is checked for null before it is
 * returned.
 */
package it.telberio.news.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.news.NewsSource;
import app.repository.NewsAffiliationRepository;
import app.repository.NewsAndAdvApi;

public final class DomainModule_ProvidesDownloadNewsUseCaseFactory implements Factory<NewsSource> {
	private final DomainModule module;

	private final Provider<NewsAndAdvApi> oggiSuRepositoryProvider;

	private final Provider<NewsAffiliationRepository> newsAffiliationRepositoryProvider;

	public DomainModule_ProvidesDownloadNewsUseCaseFactory(DomainModule module,
			Provider<NewsAndAdvApi> oggiSuRepositoryProvider,
			Provider<NewsAffiliationRepository> newsAffiliationRepositoryProvider) {
		this.module = module;
		this.oggiSuRepositoryProvider = oggiSuRepositoryProvider;
		this.newsAffiliationRepositoryProvider = newsAffiliationRepositoryProvider;
	}

	@Override
	public NewsSource get() {
		// Java evaluates arguments left to right, so the NewsAndAdvApi provider is queried before
		// the affiliation one. If the first throws, the second is never called.
		return providesDownloadNewsUseCase(module, oggiSuRepositoryProvider.get(), newsAffiliationRepositoryProvider.get());
	}

	public static DomainModule_ProvidesDownloadNewsUseCaseFactory create(DomainModule module,
			Provider<NewsAndAdvApi> oggiSuRepositoryProvider,
			Provider<NewsAffiliationRepository> newsAffiliationRepositoryProvider) {
		return new DomainModule_ProvidesDownloadNewsUseCaseFactory(module, oggiSuRepositoryProvider, newsAffiliationRepositoryProvider);
	}

	/**
	 * Parameter order must match the module method's: news API first, affiliation repository
	 * second.
	 */
	public static NewsSource providesDownloadNewsUseCase(DomainModule instance, NewsAndAdvApi oggiSuRepository,
			NewsAffiliationRepository newsAffiliationRepository) {
		return Preconditions.checkNotNullFromProvides(instance.providesDownloadNewsUseCase(oggiSuRepository, newsAffiliationRepository));
	}
}
