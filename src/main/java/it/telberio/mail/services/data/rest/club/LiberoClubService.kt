/*
 * Declares the calls of a club HTTP API as a Retrofit interface: Retrofit builds the
 * implementation, and each suspend method sends one request when awaited. No route is fixed here,
 * because every method takes its relative route as apiPath, so the caller decides where each
 * request goes. Every call sends the x-auth-token header when a token is given. Every call but one
 * returns a NetworkResponse that pairs a typed success body with ApiClubErrorDTO; checkPayment
 * instead returns the raw Response, so its caller reads the status and bytes itself.
 */
package it.telberio.mail.services.data.rest.club

import it.telberio.mail.services.data.rest.NetworkResponse
import it.telberio.mail.services.data.rest.club.model.AddOrderBody
import it.telberio.mail.services.data.rest.club.model.AddOrderResponse
import it.telberio.mail.services.data.rest.club.model.AddProductBody
import it.telberio.mail.services.data.rest.club.model.AddProductResponse
import it.telberio.mail.services.data.rest.club.model.AddressBody
import it.telberio.mail.services.data.rest.club.model.ApiClubErrorDTO
import it.telberio.mail.services.data.rest.club.model.ClubCatalogueByBrandResponse
import it.telberio.mail.services.data.rest.club.model.ClubCatalogueByProductResponse
import it.telberio.mail.services.data.rest.club.model.ClubCatalogueCategoriesLevelResponse
import it.telberio.mail.services.data.rest.club.model.ClubCatalogueProductsByAssociationResponse
import it.telberio.mail.services.data.rest.club.model.ClubLoginCheckResponse
import it.telberio.mail.services.data.rest.club.model.ClubProvinceResponse
import it.telberio.mail.services.data.rest.club.model.EvidenceResponse
import it.telberio.mail.services.data.rest.club.model.GetAddressesResponse
import it.telberio.mail.services.data.rest.club.model.GetCartClubResponse
import it.telberio.mail.services.data.rest.club.model.GetComuneResponse
import it.telberio.mail.services.data.rest.club.model.GetOrderListResponse
import it.telberio.mail.services.data.rest.club.model.GetOrderResponse
import it.telberio.mail.services.data.rest.club.model.LiberoStandardResponse
import it.telberio.mail.services.data.rest.club.model.LiberoStandardTC
import it.telberio.mail.services.data.rest.club.model.ModifyQuantityBody
import it.telberio.mail.services.data.rest.club.model.ModifyQuantityResponse
import it.telberio.mail.services.data.rest.club.model.ProductSliderResponse
import it.telberio.mail.services.data.rest.club.model.RemoveProductResponse
import it.telberio.mail.services.data.rest.club.model.SliderResponse
import it.telberio.mail.services.data.rest.club.model.TransactionStatusResponse
import it.telberio.mail.services.domain.model.PaymentStatus
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * apiPath is declared with encoded = true in every method, so Retrofit inserts it without
 * percent-escaping and slashes in it stay path separators: a value such as a/b yields the path
 * a/b, not a%2Fb. A null xAuthToken makes Retrofit leave that header off the request rather than
 * send an empty value.
 */
interface LiberoClubService {
    @GET("{apiPath}")
    suspend fun loginCheck(
        @Path(value = "apiPath", encoded = true) apiPath: String,
        @Header("x-auth-token") xAuthToken: String?
    ): NetworkResponse<ClubLoginCheckResponse, ApiClubErrorDTO>

    /**
     * idArticle is appended as a second segment, giving apiPath/idArticle, for example apiPath/42.
     * modifyQuantity below targets the same URL shape with PUT.
     */
    @DELETE("{apiPath}/{idArticle}")
    suspend fun removeProduct(
        @Path(value = "apiPath", encoded = true) apiPath: String,
        @Path(value = "idArticle", encoded = true) idArticle: Int,
        @Header("x-auth-token") xAuthToken: String?
    ): NetworkResponse<RemoveProductResponse, ApiClubErrorDTO>

    /**
     * The URL matches removeProduct. The new quantity travels in ModifyQuantityBody, written by
     * whichever converter the Retrofit instance was built with.
     */
    @PUT("{apiPath}/{idArticle}")
    suspend fun modifyQuantity(
        @Path(value = "apiPath", encoded = true) apiPath: String,
        @Path(value = "idArticle", encoded = true) idArticle: Int,
        @Header("x-auth-token") xAuthToken: String?,
        @Body modifyQuantityBody: ModifyQuantityBody
    ): NetworkResponse<ModifyQuantityResponse, ApiClubErrorDTO>

    @GET("{apiPath}")
    suspend fun getCart(
        @Path(value = "apiPath", encoded = true) apiPath: String,
        @Header("x-auth-token") xAuthToken: String?
    ): NetworkResponse<GetCartClubResponse, ApiClubErrorDTO>

    /**
     * The product to add comes only from AddProductBody; the URL carries no item id, unlike
     * removeProduct and modifyQuantity.
     */
    @POST("{apiPath}")
    suspend fun addProduct(
        @Path(value = "apiPath", encoded = true) apiPath: String,
        @Header("x-auth-token") xAuthToken: String?,
        @Body addProductBody: AddProductBody
    ): NetworkResponse<AddProductResponse, ApiClubErrorDTO>


    @GET("{apiPath}")
    suspend fun productSlider(
        @Path(value = "apiPath", encoded = true) apiPath: String,
        @Header("x-auth-token") xAuthToken: String?
    ): NetworkResponse<ProductSliderResponse, ApiClubErrorDTO>

    @GET("{apiPath}")
    suspend fun slider(
        @Path(value = "apiPath", encoded = true) apiPath: String,
        @Header("x-auth-token") xAuthToken: String?
    ): NetworkResponse<SliderResponse, ApiClubErrorDTO>

    /**
     * idProvince is a String placed as the last segment without escaping, because of encoded =
     * true. cacheTtl is a non-null Long, so X-CACHE-TTL is always sent: when the caller omits it,
     * Kotlin fills in 86400 before Retrofit sees the call.
     */
    @GET("{apiPath}/{idProvincia}")
    suspend fun getComuni(
        @Path(value = "apiPath", encoded = true) apiPath: String,
        @Path(value = "idProvincia", encoded = true) idProvince: String,
        @Header("x-auth-token") xAuthToken: String?,
        @Header("X-CACHE-TTL") cacheTtl: Long = 86400
    ): NetworkResponse<List<GetComuneResponse>, ApiClubErrorDTO>

    /**
     * X-CACHE-TTL gets the same default of 86400 as in getComuni, and a caller can override it per
     * call.
     */
    @GET("{apiPath}")
    suspend fun getProvinces(
        @Path(value = "apiPath", encoded = true) apiPath: String,
        @Header("x-auth-token") xAuthToken: String?,
        @Header("X-CACHE-TTL") cacheTtl: Long = 86400
    ): NetworkResponse<List<ClubProvinceResponse>, ApiClubErrorDTO>

    /**
     * type is always sent as a query parameter, so an omitted argument still produces
     * apiPath?type=2.
     */
    @GET("{apiPath}")
    suspend fun getAddresses(
        @Path(value = "apiPath", encoded = true) apiPath: String,
        @Header("x-auth-token") xAuthToken: String?,
        @Query("type") type: Int = 2
    ): NetworkResponse<List<GetAddressesResponse>, ApiClubErrorDTO>

    /**
     * The success type is Unit, so a successful result carries no data; only whether the
     * NetworkResponse reports success or error matters.
     */
    @DELETE("{apiPath}/{id}")
    suspend fun deleteAddresses(
        @Path(value = "apiPath", encoded = true) apiPath: String,
        @Path(value = "id", encoded = true) id: Int,
        @Header("x-auth-token") xAuthToken: String?
    ): NetworkResponse<Unit, ApiClubErrorDTO>

    /**
     * updateAddress and addAddresses send the same AddressBody to an apiPath-only URL. They differ
     * only in the verb, PUT versus POST.
     */
    @PUT("{apiPath}")
    suspend fun updateAddress(
        @Path(value = "apiPath", encoded = true) apiPath: String,
        @Header("x-auth-token") xAuthToken: String?,
        @Body addressBody: AddressBody
    ): NetworkResponse<Unit, ApiClubErrorDTO>

    @POST("{apiPath}")
    suspend fun addAddresses(
        @Path(value = "apiPath", encoded = true) apiPath: String,
        @Header("x-auth-token") xAuthToken: String?,
        @Body addressBody: AddressBody
    ): NetworkResponse<Unit, ApiClubErrorDTO>

    /**
     * prodId becomes the final segment, for example apiPath/7. catalogueByProduct below uses the
     * same shape but expects a single object instead of a list.
     */
    @GET("{apiPath}/{prodId}")
    suspend fun catalogueProductsByAssociation(
        @Path(value = "apiPath", encoded = true) apiPath: String,
        @Path(value = "prodId", encoded = true) prodId: Int,
        @Header("x-auth-token") xAuthToken: String?
    ): NetworkResponse<List<ClubCatalogueProductsByAssociationResponse>, ApiClubErrorDTO>

    @GET("{apiPath}/{prodId}")
    suspend fun catalogueByProduct(
        @Path(value = "apiPath", encoded = true) apiPath: String,
        @Path(value = "prodId", encoded = true) prodId: Int,
        @Header("x-auth-token") xAuthToken: String?
    ): NetworkResponse<ClubCatalogueByProductResponse, ApiClubErrorDTO>

    @GET("{apiPath}")
    suspend fun evidence(
        @Path(value = "apiPath", encoded = true) apiPath: String,
        @Header("x-auth-token") xAuthToken: String?
    ): NetworkResponse<List<EvidenceResponse>, ApiClubErrorDTO>

    /**
     * tc is turned into text by Retrofit's string conversion for the tc query parameter.
     */
    @GET("{apiPath}")
    suspend fun liberoStandard(
        @Path(value = "apiPath", encoded = true) apiPath: String,
        @Header("x-auth-token") xAuthToken: String?,
        @Query("tc") tc: LiberoStandardTC,
    ): NetworkResponse<List<LiberoStandardResponse>, ApiClubErrorDTO>

    /**
     * Level 2 adds p to the b and tc of level 1. Both default X-CACHE-TTL to 3600. Because
     * cacheTtl has a default but the parameters after it do not, a caller who skips it must pass
     * b, p and tc by name.
     */
    @GET("{apiPath}")
    suspend fun catalogueCategoriesLevel2(
        @Path(value = "apiPath", encoded = true) apiPath: String,
        @Header("x-auth-token") xAuthToken: String?,
        @Header("X-CACHE-TTL") cacheTtl: Long = 3600,
        @Query("b") b: Int,
        @Query("p") p: Int,
        @Query("tc") tc: LiberoStandardTC
    ): NetworkResponse<List<ClubCatalogueCategoriesLevelResponse>, ApiClubErrorDTO>

    @GET("{apiPath}")
    suspend fun catalogueCategoriesLevel1(
        @Path(value = "apiPath", encoded = true) apiPath: String,
        @Header("x-auth-token") xAuthToken: String?,
        @Header("X-CACHE-TTL") cacheTtl: Long = 3600,
        @Query("b") b: Int,
        @Query("tc") tc: LiberoStandardTC,
    ): NetworkResponse<List<ClubCatalogueCategoriesLevelResponse>, ApiClubErrorDTO>

    /**
     * b defaults to -1 and is still sent, giving b=-1. The other filters have no defaults, so
     * every request carries c1, c2, p_max, p_min and w. The Float prices are written with
     * toString, so 10f goes out as 10.0.
     */
    @GET("{apiPath}")
    suspend fun catalogueByBrand(
        @Path(value = "apiPath", encoded = true) apiPath: String,
        @Header("x-auth-token") xAuthToken: String?,
        @Query("b") b: Int = -1,
        @Query("tc") tc: LiberoStandardTC,
        @Query("c1") c1: Int,
        @Query("c2") c2: Int,
        @Query("p_max") p_max: Float,
        @Query("p_min") p_min: Float,
        @Query("w") w: String
    ): NetworkResponse<List<ClubCatalogueByBrandResponse>, ApiClubErrorDTO>

    /**
     * The order content comes only from AddOrderBody. The result is parsed as AddOrderResponse.
     */
    @POST("{apiPath}")
    suspend fun addOrder(
        @Path(value = "apiPath", encoded = true) apiPath: String,
        @Header("x-auth-token") xAuthToken: String?,
        @Body addOrderBody: AddOrderBody
    ): NetworkResponse<AddOrderResponse, ApiClubErrorDTO>

    @GET("{apiPath}")
    suspend fun getOrderList(
        @Path(value = "apiPath", encoded = true) apiPath: String,
        @Header("x-auth-token") xAuthToken: String?
    ): NetworkResponse<List<GetOrderListResponse>, ApiClubErrorDTO>

    /**
     * orderId is appended as the final segment, for example apiPath/15.
     */
    @GET("{apiPath}/{orderId}")
    suspend fun getOrder(
        @Path(value = "apiPath", encoded = true) apiPath: String,
        @Path(value = "orderId", encoded = true) orderId: Int,
        @Header("x-auth-token") xAuthToken: String?
    ): NetworkResponse<GetOrderResponse, ApiClubErrorDTO>

    /**
     * This is the only call that returns Retrofit's plain Response<ResponseBody>, so no success or
     * error parsing happens here. status is converted to text for the middle segment without
     * escaping. token and salt are required query values, giving
     * apiPath/status/libero?token=…&salt=….
     */
    @GET("{apiPath}/{status}/libero")
    suspend fun checkPayment(
        @Path(value = "apiPath", encoded = true) apiPath: String,
        @Header("x-auth-token") xAuthToken: String?,
        @Path(value = "status", encoded = true) status: PaymentStatus,
        @Query("token") token: String,
        @Query("salt") salt: String
    ): Response<ResponseBody>

    /**
     * transactionId lacks encoded = true, so Retrofit percent-escapes it. An id containing /
     * becomes %2F and stays a single segment, unlike apiPath.
     */
    @GET("{apiPath}/{transactionId}/status")
    suspend fun getTransactionStatus(
        @Path(value = "apiPath", encoded = true) apiPath: String,
        @Header("x-auth-token") xAuthToken: String?,
        @Path(value = "transactionId") transactionId: String,
    ): NetworkResponse<TransactionStatusResponse, ApiClubErrorDTO>
}
