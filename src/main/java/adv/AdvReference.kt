/*
 * Identifies one ad slot; the short constructor uses widget 0 and the first ad unit.
 */
package adv

import adv.model.AdvIdentifier

data class AdvReference(val widgetIndex: Int, val indexAdUnit: Int, val advId: String, val identifier: AdvIdentifier) {
    constructor(advId: String, identifier: AdvIdentifier) : this(0, 1, advId, identifier)
}
