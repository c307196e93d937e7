package appmodules

import it.iol.mail.data.repository.iolcontact.IOLContactRepository
import it.iol.mail.data.repository.iolcontact.IOLContactRepositoryImpl
import it.iol.mail.data.source.local.database.dao.IOLContactDao
import it.iol.mail.domain.usecase.DownloadContactsUseCase
import it.iol.mail.domain.usecase.contactdetail.SearchContactUseCase
import it.iol.mail.domain.usecase.imap.GetImapContactUseCase
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The contact store: OX and IMAP contacts with their local cache.
 */
class ContactModule {
    fun provideContactRepository(
        ioDispatcher: CoroutineDispatcher,
        downloadContactsUseCase: DownloadContactsUseCase,
        getImapContactUseCase: GetImapContactUseCase,
        searchContactUseCase: SearchContactUseCase,
        contactDao: IOLContactDao
    ): IOLContactRepository = IOLContactRepositoryImpl(
        ioDispatcher,
        downloadContactsUseCase,
        getImapContactUseCase,
        searchContactUseCase,
        contactDao
    )
}
