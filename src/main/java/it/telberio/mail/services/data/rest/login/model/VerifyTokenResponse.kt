package it.telberio.mail.services.data.rest.login.model

import it.telberio.mail.services.domain.model.LiberoFunIolWT
import it.telberio.mail.services.domain.model.VerifyToken
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * This is the data class that represents the response to the verify token call.
 */
data class VerifyTokenResponse(
    @JsonProperty("retcode")
    val retcode: Int,
    @JsonProperty("description")
    val description: String,
    @JsonProperty("services_auth")
    val servicesAuth: ServicesAuth,
) {
    /**
     * Returns null for a null token; otherwise parses it as a FUN token and passes the result to
     * LiberoFunIolWTParser.parse.
     */
    private fun getLiberoFunIolWT(token: String?): LiberoFunIolWT? =
        token?.let {
            IolWT.IolWTParserV1.parse(
                IolWT.TokenType.FUN,
                it,
            ).let(LiberoFunIolWTParser::parse)
        }

    fun toDomain(): VerifyToken {
        val services: MutableList<VerifyToken.Service> = mutableListOf()

        servicesAuth.clubAuth?.let { auth ->
            services.add(VerifyToken.Service.ClubService(auth.retcode, auth.description, auth.iolwt))
        }
        servicesAuth.funAuth?.let { auth ->
            services.add(
                VerifyToken.Service.FunService(
                    /* retcode = */ auth.retcode,
                    /* description = */ auth.description,
                    /* iolwt = */ getLiberoFunIolWT(auth.iolwt),
                )
            )
        }
        servicesAuth.lightAuth?.let { auth ->
            services.add(
                VerifyToken.Service.LightService(
                    /* retcode = */ auth.retcode,
                    /* description = */ auth.description,
                    auth.iolwt != null,
                )
            )
        }
        servicesAuth.lsbAuth?.let { auth ->
            services.add(VerifyToken.Service.LsbService(auth.retcode, auth.description))
        }
        servicesAuth.mailappAuth?.let { auth ->
            services.add(VerifyToken.Service.MailappService(auth.retcode, auth.description))
        }
        servicesAuth.visureAuth?.let { auth ->
            services.add(VerifyToken.Service.VisureService(auth.retcode, auth.description))
        }

        // Services come in a fixed order: club, fun, light, lsb, mailapp, visure. If none is
        // present, the list is empty.
        return VerifyToken(retcode, description, services.toList())
    }
}
