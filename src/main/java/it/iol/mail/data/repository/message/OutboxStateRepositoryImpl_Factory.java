/*
 * Supplies OutboxStateRepositoryImpl to Dagger from an IO coroutine dispatcher and the
 * outbox-state DAO. The two providers are stored at creation and resolved on every get(), which
 * passes them to newInstance and so returns a new repository each time.
 */
package it.iol.mail.data.repository.message;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

import it.iol.mail.data.source.local.database.dao.OutboxStateDao;

public final class OutboxStateRepositoryImpl_Factory implements Factory<OutboxStateRepositoryImpl> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<OutboxStateDao> outboxStateDaoProvider;

  public OutboxStateRepositoryImpl_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OutboxStateDao> outboxStateDaoProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.outboxStateDaoProvider = outboxStateDaoProvider;
  }

  @Override
  public OutboxStateRepositoryImpl get() {
    // Both providers are called on each invocation, so whether repositories share a DAO instance
    // depends on how the DAO provider is scoped.
    return newInstance(ioDispatcherProvider.get(), outboxStateDaoProvider.get());
  }

  public static OutboxStateRepositoryImpl_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OutboxStateDao> outboxStateDaoProvider) {
    return new OutboxStateRepositoryImpl_Factory(ioDispatcherProvider, outboxStateDaoProvider);
  }

  public static OutboxStateRepositoryImpl newInstance(CoroutineDispatcher ioDispatcher,
      OutboxStateDao outboxStateDao) {
    return new OutboxStateRepositoryImpl(ioDispatcher, outboxStateDao);
  }
}
