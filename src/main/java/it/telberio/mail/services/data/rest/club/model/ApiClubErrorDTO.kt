/*
 * Models an error body from the club API, and binds its code string to the Code enum through
 * CodeDeserializer.
 */
package it.telberio.mail.services.data.rest.club.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

data class ApiClubErrorDTO(
    @JsonDeserialize(using = CodeDeserializer::class) @JsonProperty("code") val code: Code,
    @JsonProperty("category") val category: String?,
    @JsonProperty("errorMessage") val errorMessage: String?
) {
    /**
     * rawValue holds the string used on the wire. It matches the constant name in every case
     * except StockNotEnough, whose raw value begins lowercase. A lookup by name and a lookup by
     * rawValue therefore differ for that case.
     */
    enum class Code(val rawValue: String) {
        InvalidTokenError("InvalidTokenError"),
        FailedAuthentication("FailedAuthentication"),
        AnyArticleUnavaibleError("AnyArticleUnavaibleError"),
        ProductNotFoundError("ProductNotFoundError"),
        InvalidArticleError("InvalidArticleError"),
        InvalidCartRule("InvalidCartRule"),
        NotAvaibleArticleError("NotAvaibleArticleError"),
        NoMoreItemArticleCart("NoMoreItemArticleCart"),
        NoCodeAvaibleError("NoCodeAvaibleError"),
        StockNotEnough("stockNotEnough")
    }
}
