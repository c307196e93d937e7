package appmodules

import app.attachment.NotificationConsentManager
import app.logincheck.LoginCheckUseCase
import app.logincheck.LoginCheckUseCaseImpl
import it.iol.mail.backend.MailEngine
import it.iol.mail.backend.advertising.AdvertisingManager
import it.iol.mail.backend.logincheck.SecureDate
import it.iol.mail.data.repository.ox.OxRepository
import it.iol.mail.data.repository.user.LoginCheckRepository
import it.iol.mail.data.repository.user.UserLoginConfigRepository
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.datastore.DatastoreRepository
import it.iol.mail.data.source.local.preferences.PreferencesDataSource
import it.iol.mail.domain.usecase.DownloadContactsUseCase
import it.iol.mail.domain.usecase.DownloadContactsUseCaseImpl
import it.iol.mail.domain.usecase.contactdetail.SearchContactUseCase
import it.iol.mail.domain.usecase.contactdetail.SearchContactUseCaseImpl
import it.iol.mail.domain.usecase.imap.GetImapContactUseCase
import it.iol.mail.domain.usecase.imap.GetImapContactUseCaseImpl
import it.telberio.mail.services.core.model.AccountInfoHolder

/**
 * The use cases the contact and OX repositories run.
 */
class UseCaseModule {
    fun provideDownloadContactsUseCase(oxRepository: OxRepository): DownloadContactsUseCase =
        DownloadContactsUseCaseImpl(oxRepository)

    fun provideSearchContactUseCase(oxRepository: OxRepository): SearchContactUseCase =
        SearchContactUseCaseImpl(oxRepository)

    fun provideGetImapContactUseCase(mailEngine: MailEngine): GetImapContactUseCase =
        GetImapContactUseCaseImpl(mailEngine)

    fun provideLoginCheckUseCase(
        userRepository: UserRepository,
        userLoginConfigRepository: UserLoginConfigRepository,
        loginCheckRepository: LoginCheckRepository,
        preferencesDataSource: PreferencesDataSource,
        secureDate: SecureDate,
        accountInfoHolder: AccountInfoHolder,
        notificationConsentManager: NotificationConsentManager,
        advertisingManager: AdvertisingManager,
        datastoreRepository: DatastoreRepository
    ): LoginCheckUseCase = LoginCheckUseCaseImpl(
        userRepository,
        userLoginConfigRepository,
        loginCheckRepository,
        preferencesDataSource,
        secureDate,
        accountInfoHolder,
        notificationConsentManager,
        advertisingManager,
        datastoreRepository
    )
}
