package it.iol.mail.models

/**
 * @Note: For the function and the properties of this model class, please refer to the originial [MailFilterRule] model
 */
data class FilterUiModel(
    val id: Int?,
    val title: String,

    val descriptionSetSeen: String,
    val showDescriptionSetSeen: Boolean,

    var descriptionMove: String = "",
    var showDescriptionMove: Boolean = false,
    var position: Int = 0
)
