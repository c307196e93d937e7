/*
 * Holds a token verification result: an overall code and description plus per-service results from
 * a sealed hierarchy, so a when over the services can be exhaustive. Negative codes mark errors at
 * both levels.
 */
package it.telberio.mail.services.domain.model

data class VerifyToken(
    val retCode: Int,
    val description: String,
    val services: List<Service>
) {

    /**
     * isError is set once from the retCode argument, e.g. -1 gives true, 0 false; being in the
     * base class, it stays out of the subclasses' data-class equals and toString.
     */
    sealed class Service(
        open val retCode: Int,
        open val description: String,
        open val isError: Boolean = retCode < 0
    ) {

        data class ClubService(
            override val retCode: Int,
            override val description: String,
            val iolWT: String?
        ) : Service(retCode, description)

        data class FunService(
            override val retCode: Int,
            override val description: String,
            val iolWT: LiberoFunIolWT?
        ) : Service(retCode, description)

        data class LightService(
            override val retCode: Int,
            override val description: String,
            val hasIolWtToken: Boolean
        ) : Service(retCode, description)

        data class LsbService(
            override val retCode: Int,
            override val description: String
        ) : Service(retCode, description)

        data class MailappService(
            override val retCode: Int,
            override val description: String
        ) : Service(retCode, description)

        data class VisureService(
            override val retCode: Int,
            override val description: String
        ) : Service(retCode, description)
    }

    /**
     * Reads only the top-level code, not any service's isError.
     */
    val isError = retCode < 0
}
