package appmodules

import android.content.Context
import dagger.Lazy
import injection.InstanceProvider
import it.iol.mail.data.repository.ox.OxSessionManager
import it.iol.mail.data.repository.ox.OxSessionManagerImpl
import it.iol.mail.data.repository.user.UserRepository
import it.telberio.mail.services.core.model.AccountInfoHolder
import syncmanagement.SyncManager

/**
 * The accounts (shared with the generated graph), the account handed to the services library, and
 * what follows the accounts: their sync and their OX web session.
 */
class AccountModule {
    fun provideUserRepository(userRepository: Lazy<UserRepository>): InstanceProvider<UserRepository> =
        InstanceProvider { userRepository.get() }

    fun provideAccountInfoHolder(accountInfoHolder: Lazy<AccountInfoHolder>): InstanceProvider<AccountInfoHolder> =
        InstanceProvider { accountInfoHolder.get() }

    fun provideSyncManager(context: Context, userRepository: UserRepository): SyncManager =
        SyncManager(context, userRepository)

    fun provideOxSessionManager(): OxSessionManager = OxSessionManagerImpl()
}
