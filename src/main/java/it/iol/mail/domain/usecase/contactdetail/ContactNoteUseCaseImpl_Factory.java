package it.iol.mail.domain.usecase.contactdetail;

import dp.a_2;

import dagger.internal.Factory;

import it.iol.mail.data.repository.ox.OxRepository;

public final class ContactNoteUseCaseImpl_Factory implements Factory<ContactNoteUseCaseImpl> {
  private final a_2<OxRepository> repositoryProvider;

  public ContactNoteUseCaseImpl_Factory(a_2<OxRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * repositoryProvider is read on every call, not in the constructor, so each get() returns a new
   * ContactNoteUseCaseImpl.
   */
  @Override
  public ContactNoteUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static ContactNoteUseCaseImpl_Factory create(a_2<OxRepository> repositoryProvider) {
    return new ContactNoteUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Static, so it needs no factory instance; the repository goes straight to the constructor.
   */
  public static ContactNoteUseCaseImpl newInstance(OxRepository repository) {
    return new ContactNoteUseCaseImpl(repository);
  }
}
