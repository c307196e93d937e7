/*
 * Builds the carousel of messages for the current folder and filters and publishes it to the view
 * models. It then selects the initial message and sets up the current messages on the main thread.
 */
package it.iol.mail.ui.maildetailpager

import it.iol.mail.data.source.local.database.entities.MessageIdentifier
import it.iol.mail.data.source.local.database.entities.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MailDetailPagerFragment.loadInitialCarousel(
    user: User,
    initialMessageIdentifier: MessageIdentifier
) {
    // Without a current folder, nothing is loaded.
    val currentFolder = mainViewModel.currentFolder.value ?: return
    val mailHeaderFilter = mailHeaderViewModel.currentFilters.value
    val messageIdentifierList = viewModel.getCarouselFolderMessages(mailHeaderFilter, currentFolder, user) ?: return

    mainViewModel.setCurrentCarousel(messageIdentifierList)
    // setCurrentCarousel has already run here, so a null filter returns after the main view model
    // holds the new carousel but before the pager view model is set up.
    val currentMailHeaderFilter = mailHeaderViewModel.currentFilters.value ?: return

    viewModel.setupCarousel(messageIdentifierList, currentMailHeaderFilter, args.isFromNotification)

    // Selection and setupCurrentMessages run on Main, after both carousels are set.
    withContext(Dispatchers.Main) {
        mainViewModel.setCurrentMailDetail(initialMessageIdentifier)
        setupCurrentMessages()
    }
}
