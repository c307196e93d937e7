/*
 * Declares the Retrofit calls to the LSB service: three form-encoded POSTs that fetch static
 * resources and one that posts a user registration. Each call builds its URL from a base path and
 * an API path and returns a NetworkResponse whose error type is LsbCheckError. The three resource
 * calls differ only in the default value of the type form field and in the response shape they
 * expect. Registration sends every form field as given; the one default is provenienza, and
 * leaving it null drops that field.
 */
package it.telberio.mail.services.data.rest.lsb

import it.telberio.mail.services.data.rest.NetworkResponse
import it.telberio.mail.services.data.rest.lsb.model.CapResponse
import it.telberio.mail.services.data.rest.lsb.model.CatTelegramResponse
import it.telberio.mail.services.data.rest.lsb.model.LsbCheckError
import it.telberio.mail.services.data.rest.lsb.model.LsbProductFlowersResponse
import it.telberio.mail.services.data.rest.lsb.model.RegistrationLsbResponse
import it.telberio.mail.services.data.rest.lsb.model.Type
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path
import java.util.Date
import java.util.HashMap

/**
 * Both path parts are marked encoded, so basePath and apiPath are inserted unchanged and may hold
 * slashes; the callers must escape any other characters themselves.
 */
interface LsbService {
    /**
     * The default Type.CAP asks for postal-code data, which is read as a list rather than a keyed
     * map.
     */
    @FormUrlEncoded
    @POST("{path}/{apiPath}")
    suspend fun getStaticResourcesCap(
        @Path(
            value = "path",
            encoded = true
        ) basePath: String,
        @Path(
            value = "apiPath",
            encoded = true
        ) apiPath: String,
        @Field("type") type: Type = Type.CAP
    ): NetworkResponse<List<CapResponse>, LsbCheckError>

    /**
     * The default Type.CAT_TELEGRAMMI asks for telegram categories, read as a map from string keys
     * to CatTelegramResponse.
     */
    @FormUrlEncoded
    @POST("{path}/{apiPath}")
    suspend fun getStaticResourcesCatTelegram(
        @Path(
            value = "path",
            encoded = true
        ) basePath: String,
        @Path(
            value = "apiPath",
            encoded = true
        ) apiPath: String,
        @Field("type") type: Type = Type.CAT_TELEGRAMMI
    ): NetworkResponse<HashMap<String, CatTelegramResponse>, LsbCheckError>

    /**
     * The default Type.FIORI_TELEGRAMMI asks for flower products, read as three nested
     * string-keyed maps with an LsbProductFlowersResponse at the innermost level.
     */
    @FormUrlEncoded
    @POST("{path}/{apiPath}")
    suspend fun getStaticResourcesFlowersTelegram(
        @Path(
            value = "path",
            encoded = true
        ) basePath: String,
        @Path(
            value = "apiPath",
            encoded = true
        ) apiPath: String,
        @Field("type") type: Type = Type.FIORI_TELEGRAMMI
    ): NetworkResponse<HashMap<String, HashMap<String, HashMap<String, LsbProductFlowersResponse>>>, LsbCheckError>

    /**
     * provenienza defaults to "telberio". Passing null leaves the field out of the form,
     * because Retrofit skips null field values.
     */
    @FormUrlEncoded
    @POST("{path}/{apiPath}")
    suspend fun registrationLsb(
        @Path(
            value = "path",
            encoded = true
        ) basePath: String,
        @Path(
            value = "apiPath",
            encoded = true
        ) apiPath: String,
        @Field("nome") nome: String,
        @Field("cognome") cognome: String,
        @Field("telefono") telefono: String,
        @Field("data_nascita") dataNascita: String,
        @Field("cap") cap: String,
        @Field("localita") localita: String,
        @Field("provincia") provincia: String,
        @Field("indirizzo") indirizzo: String,
        @Field("nazione_residenza") nazioneResidenza: String,
        @Field("n_civico") nCivico: String,
        @Field("tipo_utente") tipoUtente: String,
        @Field("cf") cf: String,
        @Field("ragione_sociale") ragioneSociale: String,
        @Field("piva") piva: String,
        @Field("email") email: String,
        @Field("provenienza") provenienza: String? = "telberio",
        @Field("timestamp") timestamp: Date,
        @Field("wt") wt: String
    ): NetworkResponse<RegistrationLsbResponse, LsbCheckError>
}
