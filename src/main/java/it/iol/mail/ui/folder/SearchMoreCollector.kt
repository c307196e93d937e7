/*
 * Collects SyncInfo emissions and turns each one into the folder model's search-more state.
 */
package it.iol.mail.ui.folder

import app.analytics.FlagParser
import flags.FlagValue
import it.iol.mail.data.source.local.database.entities.SyncInfo
import it.iol.mail.data.source.local.objects.ConfigImpl
import kotlinx.coroutines.flow.FlowCollector

class SearchMoreCollector(
    private val model: FolderViewModel
) : FlowCollector<SyncInfo?> {

    override suspend fun emit(value: SyncInfo?) {
        model.currentMoreMessages = value?.moreMessages
        // Enabled only when info exists, its moreMessages flag parses to TRUE, and fewer than
        // min_results_size results were synced; a null value disables it.
        model._enableSearchMore.value = value != null &&
                FlagParser.parse(value.moreMessages) == FlagValue.TriState.TRUE &&
                value.size < ConfigImpl.getSyncSettings(model.getApplication()).min_results_size

    }
}
