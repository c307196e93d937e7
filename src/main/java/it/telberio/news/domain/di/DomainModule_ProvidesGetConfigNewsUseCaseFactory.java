/*
 * Supplies a ConfigFetcher by resolving a ConfigNewsApi and handing it to
 * DomainModule.providesGetConfigNewsUseCase, failing fast on a null result.
 */
package it.telberio.news.domain.di;

import config.ConfigFetcher;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.repository.ConfigNewsApi;

/**
 * Because a Factory is a Provider, an instance of this class fits the ConfigFetcher provider that
 * DomainModule_ProvidesGetIstatCodeUseCaseFactory accepts.
 */
public final class DomainModule_ProvidesGetConfigNewsUseCaseFactory implements Factory<ConfigFetcher> {
	private final DomainModule module;

	private final Provider<ConfigNewsApi> configNewsRepositoryProvider;

	public DomainModule_ProvidesGetConfigNewsUseCaseFactory(DomainModule module,
			Provider<ConfigNewsApi> configNewsRepositoryProvider) {
		this.module = module;
		this.configNewsRepositoryProvider = configNewsRepositoryProvider;
	}

	@Override
	public ConfigFetcher get() {
		// Each invocation does a fresh repository lookup and module call; the factory stores no
		// result.
		return providesGetConfigNewsUseCase(module, configNewsRepositoryProvider.get());
	}

	public static DomainModule_ProvidesGetConfigNewsUseCaseFactory create(DomainModule module,
			Provider<ConfigNewsApi> configNewsRepositoryProvider) {
		return new DomainModule_ProvidesGetConfigNewsUseCaseFactory(module, configNewsRepositoryProvider);
	}

	public static ConfigFetcher providesGetConfigNewsUseCase(DomainModule instance,
			ConfigNewsApi configNewsRepository) {
		return Preconditions.checkNotNullFromProvides(instance.providesGetConfigNewsUseCase(configNewsRepository));
	}
}
