/*
 * Holds a list of sealed items and either filters it by subclass or looks up one item by
 * permalink.
 */
package it.telberio.mail.services.domain.model

data class AlraDexConfig(private val configItems: List<AlraDexItem>) {

    fun getVirgilioConfig(): List<VirgilioAlraDexItem> = mutableListOf<VirgilioAlraDexItem>().apply {
        configItems.forEach {
            if (it is VirgilioAlraDexItem) add(it)
        }
    }

    fun getLiberoConfig(): List<LiberoAlraDexItem> = mutableListOf<LiberoAlraDexItem>().apply {
        configItems.forEach {
            if (it is LiberoAlraDexItem) add(it)
        }
    }

    /**
     * Returns the first item whose permalink equals id, or null when none matches.
     */
    fun findById(id: String) =
        configItems.find { it.permalink == id }

}
