/*
 * Holds a list of PEC items and lets callers look one up by permalink or select items of a given
 * subtype.
 */
package it.telberio.mail.services.domain.model

data class PecConfig(
  private val configItems: List<PecItem>
) {

  /**
   * Returns the first item whose permalink matches exactly, or null if none does.
   */
  fun findByPermalink(permalink: String): PecItem? {
    return configItems.find {
      it.permalink == permalink
    }
  }

  /**
   * Returns a new list each call, in the original order.
   */
  fun getLiberoConfig(): List<LiberoPecItem> = configItems.filterIsInstance<LiberoPecItem>()

  fun getVirgilioConfig(): List<VirgilioPecItem> = configItems.filterIsInstance<VirgilioPecItem>()
}
