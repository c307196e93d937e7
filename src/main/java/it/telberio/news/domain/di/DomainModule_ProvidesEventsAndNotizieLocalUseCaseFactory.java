/*
 * Creates an EventsAndNotizieLocalUseCase that combines a NewsEventsApi with a NotiziaLocalApi.
 * get() resolves both from their providers, events first. It then delegates construction to
 * DomainModule.providesEventsAndNotizieLocalUseCase through the static helper, which refuses a
 * null result.
 */
package it.telberio.news.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import events.EventsAndNotizieLocalUseCase;
import javax.inject.Provider;
import app.repository.NewsEventsApi;
import app.repository.NotiziaLocalApi;

public final class DomainModule_ProvidesEventsAndNotizieLocalUseCaseFactory implements Factory<EventsAndNotizieLocalUseCase> {
	private final DomainModule module;

	/**
	 * Queried on every get(). Nothing is cached here, so the provider decides whether the same
	 * events repository is reused.
	 */
	private final Provider<NewsEventsApi> eventsProvider;

	private final Provider<NotiziaLocalApi> notiziaLocalProvider;

	public DomainModule_ProvidesEventsAndNotizieLocalUseCaseFactory(DomainModule module,
			Provider<NewsEventsApi> eventsProvider, Provider<NotiziaLocalApi> notiziaLocalProvider) {
		this.module = module;
		this.eventsProvider = eventsProvider;
		this.notiziaLocalProvider = notiziaLocalProvider;
	}

	@Override
	public EventsAndNotizieLocalUseCase get() {
		return providesEventsAndNotizieLocalUseCase(module, eventsProvider.get(), notiziaLocalProvider.get());
	}

	public static DomainModule_ProvidesEventsAndNotizieLocalUseCaseFactory create(DomainModule module,
			Provider<NewsEventsApi> eventsProvider, Provider<NotiziaLocalApi> notiziaLocalProvider) {
		return new DomainModule_ProvidesEventsAndNotizieLocalUseCaseFactory(module, eventsProvider, notiziaLocalProvider);
	}

	/**
	 * A null from the module becomes a NullPointerException via checkNotNullFromProvides, rather
	 * than a null dependency further on.
	 */
	public static EventsAndNotizieLocalUseCase providesEventsAndNotizieLocalUseCase(DomainModule instance,
			NewsEventsApi events, NotiziaLocalApi notiziaLocal) {
		return Preconditions.checkNotNullFromProvides(instance.providesEventsAndNotizieLocalUseCase(events, notiziaLocal));
	}
}
