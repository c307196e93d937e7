package app.push

import app.mail.backend.BackgroundMailEngine
import app.mail.backend.BackendManager
import app.mail.backend.MessageDeleteSource
import it.iol.mail.data.repository.folder.FolderRepository
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.ui.listing.EmailListingPaginationUseCase

/**
 * Dependencies of [AccountPushController], without its user.
 */
class PushControllerDependencies(val pushService: BackendManager, val errorHandler: BackgroundMailEngine, val userRepository: UserRepository, val folderRepository: FolderRepository, val paginationUseCase: EmailListingPaginationUseCase, val listingUpdater: MessageDeleteSource)
