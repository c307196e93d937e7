package it.iol.mail.ui.maildetailpager

import it.iol.mail.data.source.local.database.entities.IOLMessageIdentifier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MailDetailPagerFragment.loadPageSelectedMessage(iolMessageIdentifier: IOLMessageIdentifier) {
    // Mapping runs on the caller's dispatcher; only setting the current detail moves to Main.
    val messageIdentifier = newListingMapper.mapToLegacyMessageIdentifier(iolMessageIdentifier)
    withContext(Dispatchers.Main) {
        // A page the pager has already left (e.g. the first page, before it moved to the tapped
        // message) doesn't become the current message.
        if (adapter?.getMessage(binding?.pager?.currentItem ?: return@withContext) == iolMessageIdentifier) {
            mainViewModel.setCurrentMailDetail(messageIdentifier)
        }
    }
}
