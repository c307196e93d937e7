/*
 * Maps each operation type to a fixed three-section summary layout. Each section lists label-key
 * pairs plus optional rows that carry fixed label-value text.
 */
package it.telberio.mail.services.domain.model

/**
 * Here we define how fields are grouped for each operation type
 *
 */
data class PaySummaryConfig(
    val configByOperationType: Map<OperationType, Config>
) {

    data class Config(
        val sectionData: PaySummarySection,
        val sectionUser: PaySummarySection,
        val sectionPayment: PaySummarySection
    )

    /**
     * staticFields defaults to null rather than an empty list, so readers must handle its absence.
     */
    data class PaySummarySection(
        val title: String,
        val fields: List<LabelField>,
        val staticFields: List<StaticField>? = null
    )

    data class LabelField(
        val label: String,
        val key: String
    )

    data class StaticField(
        val label: String,
        val value: String
    )
}
