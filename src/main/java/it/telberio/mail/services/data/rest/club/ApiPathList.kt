package it.telberio.mail.services.data.rest.club

/**
 * Paths of the club V1 API, resolved against LiberoClubConfig.baseUrl.
 */
data class ApiPathList(
    val addOrder: String,
    val addProduct: String,
    val catalogue: String,
    val catalogueAssociation: String,
    val catalogueCategoriesLevel: String,
    val checkPayment: String,
    val evidence: String,
    val getAddresses: String,
    val getComuni: String,
    val getProvince: String,
    val liberoStandard: String,
    val loginCheck: String,
    val productSlider: String,
    val slider: String,
    val transactionStatus: String,
)
