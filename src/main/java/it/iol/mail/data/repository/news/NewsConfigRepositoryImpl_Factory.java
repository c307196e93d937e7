/*
 * Supplies NewsConfigRepositoryImpl to Dagger, with the news-config DAO as its only dependency.
 * Each get() resolves that DAO through its provider and constructs a new repository with it.
 */
package it.iol.mail.data.repository.news;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.data.source.local.database.dao.NewsConfigDao;

public final class NewsConfigRepositoryImpl_Factory implements Factory<NewsConfigRepositoryImpl> {
  private final Provider<NewsConfigDao> newsConfigDaoProvider;

  public NewsConfigRepositoryImpl_Factory(Provider<NewsConfigDao> newsConfigDaoProvider) {
    this.newsConfigDaoProvider = newsConfigDaoProvider;
  }

  @Override
  public NewsConfigRepositoryImpl get() {
    // The DAO is fetched at call time, not when the factory is created.
    return newInstance(newsConfigDaoProvider.get());
  }

  public static NewsConfigRepositoryImpl_Factory create(
      Provider<NewsConfigDao> newsConfigDaoProvider) {
    return new NewsConfigRepositoryImpl_Factory(newsConfigDaoProvider);
  }

  public static NewsConfigRepositoryImpl newInstance(NewsConfigDao newsConfigDao) {
    return new NewsConfigRepositoryImpl(newsConfigDao);
  }
}
