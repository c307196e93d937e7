package it.iol.mail.ui.maildetailpager

import it.iol.mail.data.source.local.database.entities.IOLMessageIdentifier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MailDetailPagerFragment.loadPageSelectedMessage(iolMessageIdentifier: IOLMessageIdentifier) {
    // Mapping runs on the caller's dispatcher; only setting the current detail moves to Main.
    val messageIdentifier = newListingMapper.mapToLegacyMessageIdentifier(iolMessageIdentifier)
    withContext(Dispatchers.Main) {
        mainViewModel.setCurrentMailDetail(messageIdentifier)
    }
}
