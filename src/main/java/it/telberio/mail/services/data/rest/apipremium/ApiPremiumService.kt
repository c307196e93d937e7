/*
 * Declares the Retrofit contract for one server endpoint family in which every call is a
 * form-encoded POST to a path the caller supplies. The server operation is chosen by the "cmd"
 * form field rather than by the URL. Nearly every method also sends the account's username and
 * domain and a Cookie header built from AuthCookies, so callers need that value first; one method
 * takes CreatePremiumSessionCookie instead and one sends no cookie at all. Most calls decode into
 * NetworkResponse, which pairs a success model with an error model, while two return the raw
 * Response<ResponseBody>. Several methods share one cmd and differ only in defaulted flags or
 * extra fields.
 */
package it.telberio.mail.services.data.rest.apipremium

import it.telberio.mail.services.data.cookie.AuthCookies
import it.telberio.mail.services.data.cookie.CreatePremiumSessionCookie
import it.telberio.mail.services.data.rest.NetworkResponse
import it.telberio.mail.services.data.rest.apipremium.model.ActiveTrialFunResponse
import it.telberio.mail.services.data.rest.apipremium.model.AddToCartClubResponse
import it.telberio.mail.services.data.rest.apipremium.model.AddToCartResponse
import it.telberio.mail.services.data.rest.apipremium.model.AgreementTypeDTO
import it.telberio.mail.services.data.rest.apipremium.model.AgreementValueDTO
import it.telberio.mail.services.data.rest.apipremium.model.ApiPremiumErrorDTO
import it.telberio.mail.services.data.rest.apipremium.model.CartRouterResponse
import it.telberio.mail.services.data.rest.apipremium.model.CheckDiscountCodeResponse
import it.telberio.mail.services.data.rest.apipremium.model.CheckPecResponse
import it.telberio.mail.services.data.rest.apipremium.model.CompletePurchaseResponse
import it.telberio.mail.services.data.rest.apipremium.model.DataHostedPageAppPageType
import it.telberio.mail.services.data.rest.apipremium.model.DataHostedPageAppResponse
import it.telberio.mail.services.data.rest.apipremium.model.DestroySessionResponse
import it.telberio.mail.services.data.rest.apipremium.model.GetCartResponse
import it.telberio.mail.services.data.rest.apipremium.model.GetCatalogueResponse
import it.telberio.mail.services.data.rest.apipremium.model.GetListProductsResponse
import it.telberio.mail.services.data.rest.apipremium.model.GetPayProfileResponse
import it.telberio.mail.services.data.rest.apipremium.model.GetPaymentMethodListResponse
import it.telberio.mail.services.data.rest.apipremium.model.GetPaymentMethodResponse
import it.telberio.mail.services.data.rest.apipremium.model.GetStatusPecResponse
import it.telberio.mail.services.data.rest.apipremium.model.LinkConditionsCartResponse
import it.telberio.mail.services.data.rest.apipremium.model.PayMethod
import it.telberio.mail.services.data.rest.apipremium.model.PaytipperBillerResponse
import it.telberio.mail.services.data.rest.apipremium.model.PaytipperCompileData
import it.telberio.mail.services.data.rest.apipremium.model.PaytipperCompileResponse
import it.telberio.mail.services.data.rest.apipremium.model.PaytipperShasignResponse
import it.telberio.mail.services.data.rest.apipremium.model.PaytipperVPayData
import it.telberio.mail.services.data.rest.apipremium.model.PaytipperVPayResponse
import it.telberio.mail.services.data.rest.apipremium.model.ReadInvoicingDataResponse
import it.telberio.mail.services.data.rest.apipremium.model.SetAgreementResponse
import it.telberio.mail.services.data.rest.apipremium.model.SetInvoicingFlagResponse
import it.telberio.mail.services.data.rest.apipremium.model.SetPaymentDefaultResponse
import it.telberio.mail.services.data.rest.apipremium.model.StatusPaymentMethod
import it.telberio.mail.services.data.rest.apipremium.model.StoreCityProvResponse
import it.telberio.mail.services.data.rest.apipremium.model.StoreInvoiceResponse
import it.telberio.mail.services.data.rest.apipremium.model.StorePecDataResponse
import it.telberio.mail.services.data.rest.apipremium.model.ThankYouPageResponse
import it.telberio.mail.services.data.rest.apipremium.model.UpdatePayDataResponse
import it.telberio.mail.services.data.rest.apipremium.model.ValidationResponse
import it.telberio.mail.services.data.rest.solberio.model.CheckDomainBusinessResponse
import it.telberio.mail.services.data.rest.solberio.model.IsSolbeRioResponse
import it.telberio.mail.services.data.rest.solberio.model.SolbeRioDomainListResponse
import it.telberio.mail.services.data.rest.solberio.model.StoreDomainBusinessResponse

import okhttp3.ResponseBody

import retrofit2.Response

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Streaming

/**
 * Every method is a suspend function, so Retrofit performs the request and resumes the calling
 * coroutine with the result. The interface has no base URL of its own: each path is resolved
 * against the base URL of the Retrofit instance that creates it. Default parameter values are
 * plain Kotlin defaults and are sent on the wire like any other field. A caller that passes its
 * own value replaces the default, so the fixed cmd strings should be left as they are unless a
 * different server operation is meant.
 */
interface ApiPremiumService {

    /**
     * The Path is marked encoded, so the caller's string is inserted as is, slashes included, and
     * must already be URL-encoded; every method here does the same. The Cookie header receives an
     * AuthCookies object rather than a String, so its text comes from Retrofit's string conversion
     * of that object, which is toString unless a converter factory supplies another. Form fields
     * are written in parameter order, so here username comes before cmd.
     */
    @FormUrlEncoded
    @POST("{path}")
    suspend fun activeTrialFun(
        @Path(encoded = true, value = "path") path: String,
        @Header("Cookie") cookieList: AuthCookies,
        @Field("username") username: String,
        @Field("cmd") cmd: String = "activeTrialFun",
        @Field("domain") domain: String,
    ): NetworkResponse<ActiveTrialFunResponse, ApiPremiumErrorDTO>

    /**
     * The fixed fields are written first, then every entry of paramToCartMap is appended as its
     * own form field; the default empty map adds nothing. A map key equal to a fixed field name is
     * sent a second time and does not replace the fixed field. addToCart defaults to 1. version
     * carries the app version as an Int, as in getCatalogue, thankYouPage and the completePurchase
     * variants.
     */
    @FormUrlEncoded
    @POST("{path}")
    suspend fun addToCart(
        @Path(encoded = true, value = "path") path: String,
        @Header("Cookie") cookieList: AuthCookies,
        @Field("cmd") cmd: String = "addToCart",
        @Field("username") username: String,
        @Field("domain") domain: String,
        @Field("parentId") parentId: String,
        @Field("addToCart") addToCart: Int = 1,
        @Field("pc") pc: String,
        @Field("version") version: Int,
        @FieldMap paramToCartMap: Map<String, String> = emptyMap(),
    ): NetworkResponse<AddToCartResponse, ApiPremiumErrorDTO>

    /**
     * Unlike addToCart, this sends a single token field and no parent id, version or extra map,
     * and it decodes into its own AddToCartClubResponse.
     */
    @FormUrlEncoded
    @POST("{path}")
    suspend fun addToCartClub(
        @Path(encoded = true, value = "path") path: String,
        @Header("Cookie") cookieList: AuthCookies,
        @Field("username") username: String,
        @Field("cmd") cmd: String = "addToCartClub",
        @Field("domain") domain: String,
        @Field("token") token: String,
    ): NetworkResponse<AddToCartClubResponse, ApiPremiumErrorDTO>

    /**
     * Sends only cmd, username and domain; everything the caller learns comes back in
     * CartRouterResponse.
     */
    @FormUrlEncoded
    @POST("{path}")
    suspend fun cartRouter(
        @Path(encoded = true, value = "path") path: String,
        @Header("Cookie") cookieList: AuthCookies,
        @Field("cmd") cmd: String = "cartRouter",
        @Field("username") username: String,
        @Field("domain") domain: String,
    ): NetworkResponse<CartRouterResponse, ApiPremiumErrorDTO>

    /**
     * The code is sent under the key iol_cd, the same key removeCodeDiscount uses. Both methods
     * decode into CheckDiscountCodeResponse, so one model covers the cart after a code is applied
     * and after it is removed.
     */
    @FormUrlEncoded
    @POST("{path}")
    suspend fun checkDiscountCode(
        @Path(encoded = true, value = "path") path: String,
        @Header("Cookie") cookieList: AuthCookies,
        @Field("cmd") cmd: String = "checkDiscountCode",
        @Field("username") username: String,
        @Field("domain") domain: String,
        @Field("iol_cd") discountCode: String,
    ): NetworkResponse<CheckDiscountCodeResponse, ApiPremiumErrorDTO>

    /**
     * Shares cmd checkDomainBusiness with checkDomainBusinessNewDomain. The two are told apart by
     * iol_new_domain, 0 here, and by their field sets: this variant sends only
     * iol_invoice_business_domain_my. Unlike most methods, the error type is
     * CheckDomainBusinessResponse itself, so a failing body is decoded with the same model as a
     * successful one.
     */
    @FormUrlEncoded
    @POST("{path}")
    suspend fun checkDomainBusinessCustomDomain(
        @Path(encoded = true, value = "path") path: String,
        @Header("Cookie") cookieList: AuthCookies,
        @Field("cmd") cmd: String = "checkDomainBusiness",
        @Field("username") username: String,
        @Field("domain") domain: String,
        @Field("iol_new_domain") iolNewDomain: Int = 0,
        @Field("iol_invoice_business_domain_my") businessDomainMy: String,
    ): NetworkResponse<CheckDomainBusinessResponse, CheckDomainBusinessResponse>

    /**
     * Same cmd as the custom-domain variant, but iol_new_domain defaults to 1 and the domain goes
     * as iol_invoice_business_domain together with iol_invoice_business_domain_type. Overriding
     * iolNewDomain to 0 would send these new-domain field names under the custom-domain flag.
     */
    @FormUrlEncoded
    @POST("{path}")
    suspend fun checkDomainBusinessNewDomain(
        @Path(encoded = true, value = "path") path: String,
        @Header("Cookie") cookieList: AuthCookies,
        @Field("cmd") cmd: String = "checkDomainBusiness",
        @Field("username") username: String,
        @Field("domain") domain: String,
        @Field("iol_new_domain") iolNewDomain: Int = 1,
        @Field("iol_invoice_business_domain") businessDomain: String,
        @Field("iol_invoice_business_domain_type") businessType: String,
    ): NetworkResponse<CheckDomainBusinessResponse, CheckDomainBusinessResponse>

    /**
     * Shares cmd checkPecEmail with checkNewPec; on the wire the only difference is iol_new_pec, 0
     * here and 1 there. Both send the address in two parts, a name and a domain, under the same
     * keys that storePecData later uses.
     */
    @FormUrlEncoded
    @POST("{path}")
    suspend fun checkExistingPec(
        @Path(encoded = true, value = "path") path: String,
        @Header("Cookie") cookieList: AuthCookies,
        @Field("cmd") cmd: String = "checkPecEmail",
        @Field("username") username: String,
        @Field("domain") domain: String,
        @Field("iol_new_pec") newPec: Int = 0,
        @Field("iol_invoice_pec_name_p") pecName: String,
        @Field("iol_invoice_pec_domain_p") pecDomain: String,
    ): NetworkResponse<CheckPecResponse, ApiPremiumErrorDTO>

    /**
     * Identical to checkExistingPec except that iol_new_pec defaults to 1. The name and domain
     * parts are separate parameters, so the caller splits the address before the call.
     */
    @FormUrlEncoded
    @POST("{path}")
    suspend fun checkNewPec(
        @Path(encoded = true, value = "path") path: String,
        @Header("Cookie") cookieList: AuthCookies,
        @Field("cmd") cmd: String = "checkPecEmail",
        @Field("username") username: String,
        @Field("domain") domain: String,
        @Field("iol_new_pec") newPec: Int = 1,
        @Field("iol_invoice_pec_name_p") pecName: String,
        @Field("iol_invoice_pec_domain_p") pecDomain: String,
    ): NetworkResponse<CheckPecResponse, ApiPremiumErrorDTO>

    /**
     * Checks a recipient string with cmd checkPecInInvoice and returns the shared
     * ValidationResponse, the same model used by isValidFiscalCode, isValidVatNumber and
     * isValidZipCode.
     */
    @FormUrlEncoded
    @POST("{path}")
    suspend fun checkPecInInvoice(
        @Path(encoded = true, value = "path") path: String,
        @Header("Cookie") cookieList: AuthCookies,
        @Field("cmd") cmd: String = "checkPecInInvoice",
        @Field("username") username: String,
        @Field("domain") domain: String,
        @Field("recipient") recipient: String,
    ): NetworkResponse<ValidationResponse, ApiPremiumErrorDTO>

    /**
     * First of four completePurchase variants. They differ only in status_payment_method and in
     * the payment data sent with it; this one sends COMPLETE_PAY_PAL with a token field. In every
     * variant, generalTermsAgree and legalAgreement default to 1, so acceptance is posted unless
     * the caller passes another value. The enum reaches the form through Retrofit's string
     * conversion: unless a converter factory supplies its own, the text is the enum's toString,
     * which is the constant name when not overridden.
     */
    @FormUrlEncoded
    @POST("{path}")
    suspend fun completePurchaseWithCompleteNewPayPal(
        @Path(encoded = true, value = "path") path: String,
        @Header("Cookie") cookieList: AuthCookies,
        @Field("cmd") cmd: String = "completePurchase",
        @Field("username") username: String,
        @Field("domain") domain: String,
        @Field("version") appVersion: Int,
        @Field("generalTermsAgree") generalTermsAgree: Int = 1,
        @Field("legalAgreement") legalAgreement: Int = 1,
        @Field("status_payment_method") paymentMethod: StatusPaymentMethod = StatusPaymentMethod.COMPLETE_PAY_PAL,
        @Field("token") token: String,
    ): NetworkResponse<CompletePurchaseResponse, ApiPremiumErrorDTO>

    /**
     * Sends CURRENT as status_payment_method and the chosen PayMethod under payMethod, which is
     * also converted to text by Retrofit. No token or card data goes with it.
     */
    @FormUrlEncoded
    @POST("{path}")
    suspend fun completePurchaseWithCurrentPayment(
        @Path(encoded = true, value = "path") path: String,
        @Header("Cookie") cookieList: AuthCookies,
        @Field("cmd") cmd: String = "completePurchase",
        @Field("username") username: String,
        @Field("domain") domain: String,
        @Field("version") appVersion: Int,
        @Field("generalTermsAgree") generalTermsAgree: Int = 1,
        @Field("legalAgreement") legalAgreement: Int = 1,
        @Field("status_payment_method") paymentMethod: StatusPaymentMethod = StatusPaymentMethod.CURRENT,
        @Field("payMethod") payMethod: PayMethod,
    ): NetworkResponse<CompletePurchaseResponse, ApiPremiumErrorDTO>

    @FormUrlEncoded
    @POST("{path}")
    suspend fun completePurchaseWithNewCreditCard(
        @Path(encoded = true, value = "path") path: String,
        @Header("Cookie") cookieList: AuthCookies,
        @Field("cmd") cmd: String = "completePurchase",
        @Field("username") username: String,
        @Field("domain") domain: String,
        @Field("version") appVersion: Int,
        @Field("generalTermsAgree") generalTermsAgree: Int = 1,
        @Field("legalAgreement") legalAgreement: Int = 1,
        @Field("status_payment_method") paymentMethod: StatusPaymentMethod = StatusPaymentMethod.NEW_CREDIT_CARD,
        @FieldMap mirilioResponse: @JvmSuppressWildcards Map<String, Any>,
    ): NetworkResponse<CompletePurchaseResponse, ApiPremiumErrorDTO>

    /**
     * Sends NEW_PAY_PAL with no token or payment data, unlike
     * completePurchaseWithCompleteNewPayPal, which carries a token.
     */
    @FormUrlEncoded
    @POST("{path}")
    suspend fun completePurchaseWithNewPayPal(
        @Path(encoded = true, value = "path") path: String,
        @Header("Cookie") cookieList: AuthCookies,
        @Field("cmd") cmd: String = "completePurchase",
        @Field("username") username: String,
        @Field("domain") domain: String,
        @Field("version") appVersion: Int,
        @Field("generalTermsAgree") generalTermsAgree: Int = 1,
        @Field("legalAgreement") legalAgreement: Int = 1,
        @Field("status_payment_method") paymentMethod: StatusPaymentMethod = StatusPaymentMethod.NEW_PAY_PAL,
    ): NetworkResponse<CompletePurchaseResponse, ApiPremiumErrorDTO>

    @FormUrlEncoded
    @POST("{path}")
    suspend fun createPremiumSession(
        @Path(encoded = true, value = "path") path: String,
        @Header("Cookie") cookieList: CreatePremiumSessionCookie,
        @Field("cmd") cmd: String = "createPremiumSession",
        @Field("username") username: String,
        @Field("domain") domain: String,
    ): Response<ResponseBody>

    /**
     * The type field selects which hosted page's data comes back. DataHostedPageAppPageType is
     * converted to text in the same way as the other enum-typed fields.
     */
    @FormUrlEncoded
    @POST("{path}")
    suspend fun dataHostedPageApp(
        @Path(encoded = true, value = "path") path: String,
        @Header("Cookie") cookieList: AuthCookies,
        @Field("cmd") cmd: String = "dataHostedPageApp",
        @Field("username") username: String,
        @Field("domain") domain: String,
        @Field("type") type: DataHostedPageAppPageType,
    ): NetworkResponse<DataHostedPageAppResponse, ApiPremiumErrorDTO>

    /**
     * Sends only cmd, username and domain, with AuthCookies in the header, and decodes into
     * DestroySessionResponse.
     */
    @FormUrlEncoded
    @POST("{path}")
    suspend fun destroySession(
        @Path(encoded = true, value = "path") path: String,
        @Header("Cookie") cookieList: AuthCookies,
        @Field("cmd") cmd: String = "destroySession",
        @Field("username") username: String,
        @Field("domain") domain: String,
    ): NetworkResponse<DestroySessionResponse, ApiPremiumErrorDTO>

    /**
     * Reads the cart using only the common fields; unlike addToCart, no version is sent.
     */
    @FormUrlEncoded
    @POST("{path}")
    suspend fun getCart(
        @Path(encoded = true, value = "path") path: String,
        @Header("Cookie") cookieList: AuthCookies,
        @Field("cmd") cmd: String = "getCart",
        @Field("username") username: String,
        @Field("domain") domain: String,
    ): NetworkResponse<GetCartResponse, ApiPremiumErrorDTO>

    /**
     * Sends the app version as the version field; it is the same Int that addToCart, thankYouPage
     * and the completePurchase variants take.
     */
    @FormUrlEncoded
    @POST("{path}")
    suspend fun getCatalogue(
        @Path(encoded = true, value = "path") path: String,
        @Header("Cookie") cookieList: AuthCookies,
        @Field("cmd") cmd: String = "getCatalogue",
        @Field("username") username: String,
        @Field("domain") domain: String,
        @Field("version") appVersion: Int,
    ): NetworkResponse<GetCatalogueResponse, ApiPremiumErrorDTO>

    /**
     * Takes only the common fields and returns LinkConditionsCartResponse.
     */
    @FormUrlEncoded
    @POST("{path}")
    suspend fun getLinkConditionsCart(
        @Path(encoded = true, value = "path") path: String,
        @Header("Cookie") cookieList: AuthCookies,
        @Field("cmd") cmd: String = "getLinkConditionsCart",
        @Field("username") username: String,
        @Field("domain") domain: String,
    ): NetworkResponse<LinkConditionsCartResponse, ApiPremiumErrorDTO>

    /**
     * Returns SolbeRioDomainListResponse from the solberio model package, but it is called through
     * this interface with AuthCookies like the other methods.
     */
    @FormUrlEncoded
    @POST("{path}")
    suspend fun getListDomainBusinessType(
        @Path(encoded = true, value = "path") path: String,
        @Header("Cookie") cookieList: AuthCookies,
        @Field("cmd") cmd: String = "getListDomainBusinessType",
        @Field("username") username: String,
        @Field("domain") domain: String,
    ): NetworkResponse<SolbeRioDomainListResponse, ApiPremiumErrorDTO>

    /**
     * Takes only the common fields and returns GetListProductsResponse.
     */
    @FormUrlEncoded
    @POST("{path}")
    suspend fun getListProducts(
        @Path(encoded = true, value = "path") path: String,
        @Header("Cookie") cookieList: AuthCookies,
        @Field("cmd") cmd: String = "getListProducts",
        @Field("username") username: String,
        @Field("domain") domain: String,
    ): NetworkResponse<GetListProductsResponse, ApiPremiumErrorDTO>

    /**
     * env defaults to "pay" and, like cmd, is sent on every call unless the caller overrides it.
     */
    @FormUrlEncoded
    @POST("{path}")
    suspend fun getPayProfile(
        @Path(encoded = true, value = "path") path: String,
        @Header("Cookie") cookieList: AuthCookies,
        @Field("cmd") cmd: String = "getPayProfile",
        @Field("username") username: String,
        @Field("domain") domain: String,
        @Field("env") env: String = "pay",
    ): NetworkResponse<GetPayProfileResponse, ApiPremiumErrorDTO>

    /**
     * Shares cmd getStatusPaymentMethod with getPaymentMethodList. Here get_list is "0" and the
     * body is decoded as GetPaymentMethodResponse. Each of the two methods fixes the flag and the
     * response model together, so changing one without the other breaks that pairing.
     */
    @FormUrlEncoded
    @POST("{path}")
    suspend fun getPaymentMethod(
        @Path(encoded = true, value = "path") path: String,
        @Header("Cookie") cookieList: AuthCookies,
        @Field("cmd") cmd: String = "getStatusPaymentMethod",
        @Field("username") username: String,
        @Field("domain") domain: String,
        @Field("get_list") getList: String = "0",
    ): NetworkResponse<GetPaymentMethodResponse, ApiPremiumErrorDTO>

    /**
     * Same command with get_list "1", decoded as GetPaymentMethodListResponse. The flag is a
     * String here, unlike the Int flags iol_new_pec and iol_new_domain.
     */
    @FormUrlEncoded
    @POST("{path}")
    suspend fun getPaymentMethodList(
        @Path(encoded = true, value = "path") path: String,
        @Header("Cookie") cookieList: AuthCookies,
        @Field("cmd") cmd: String = "getStatusPaymentMethod",
        @Field("username") username: String,
        @Field("domain") domain: String,
        @Field("get_list") getList: String = "1",
    ): NetworkResponse<GetPaymentMethodListResponse, ApiPremiumErrorDTO>

    /**
     * The cmd string is getStatusPecEmail, not the method name, so a search by command must use
     * that string.
     */
    @FormUrlEncoded
    @POST("{path}")
    suspend fun getStatusPec(
        @Path(encoded = true, value = "path") path: String,
        @Header("Cookie") cookieList: AuthCookies,
        @Field("cmd") cmd: String = "getStatusPecEmail",
        @Field("username") username: String,
        @Field("domain") domain: String,
    ): NetworkResponse<GetStatusPecResponse, ApiPremiumErrorDTO>

    /**
     * The only method with no Cookie header and no username or domain fields. It posts just cmd
     * and domain_business, so no AuthCookies value is needed to call it.
     */
    @FormUrlEncoded
    @POST("{path}")
    suspend fun isSolbeRio(
        @Path(encoded = true, value = "path") path: String,
        @Field("cmd") cmd: String = "isSolbeRio",
        @Field("domain_business") domainBusiness: String,
    ): NetworkResponse<IsSolbeRioResponse, ApiPremiumErrorDTO>

    /**
     * Posts first name, last name and fiscal code together in one request; all three are required
     * non-null Strings, and the result is the shared ValidationResponse.
     */
    @FormUrlEncoded
    @POST("{path}")
    suspend fun isValidFiscalCode(
        @Path(encoded = true, value = "path") path: String,
        @Header("Cookie") cookieList: AuthCookies,
        @Field("cmd") cmd: String = "isValidFiscalCode",
        @Field("username") username: String,
        @Field("domain") domain: String,
        @Field("iol_invoice_first_name") iolInvoiceFirstName: String,
        @Field("iol_invoice_last_name") iolInvoiceLastName: String,
        @Field("iol_invoice_fiscal_code") iolInvoiceFiscalCode: String,
    ): NetworkResponse<ValidationResponse, ApiPremiumErrorDTO>

    /**
     * Sends the VAT number under iol_invoice_vat_number, the same key storeInvoiceData uses, and
     * returns ValidationResponse.
     */
    @FormUrlEncoded
    @POST("{path}")
    suspend fun isValidVatNumber(
        @Path(encoded = true, value = "path") path: String,
        @Header("Cookie") cookieList: AuthCookies,
        @Field("cmd") cmd: String = "isValidVatNumber",
        @Field("username") username: String,
        @Field("domain") domain: String,
        @Field("iol_invoice_vat_number") iolInvoiceVatNumber: String,
    ): NetworkResponse<ValidationResponse, ApiPremiumErrorDTO>

    /**
     * Sends zip and province together, under the same iol_invoice_zip and iol_invoice_prov keys
     * that storeInvoiceData uses.
     */
    @FormUrlEncoded
    @POST("{path}")
    suspend fun isValidZipCode(
        @Path(encoded = true, value = "path") path: String,
        @Header("Cookie") cookieList: AuthCookies,
        @Field("cmd") cmd: String = "isValidZipCode",
        @Field("username") username: String,
        @Field("domain") domain: String,
        @Field("iol_invoice_zip") iolInvoiceZip: String,
        @Field("iol_invoice_prov") iolInvoiceProv: String,
    ): NetworkResponse<ValidationResponse, ApiPremiumErrorDTO>

    /**
     * id is typed Number, so any numeric type is accepted and sent through string conversion. An
     * Int 12 goes as "12", while a Double 12.0 goes as "12.0".
     */
    @FormUrlEncoded
    @POST("{path}")
    suspend fun paytipperBiller(
        @Path(encoded = true, value = "path") path: String,
        @Header("Cookie") cookieList: AuthCookies,
        @Field("cmd") cmd: String = "paytipperBiller",
        @Field("username") username: String,
        @Field("domain") domain: String,
        @Field("id") id: Number,
    ): NetworkResponse<PaytipperBillerResponse, ApiPremiumErrorDTO>

    /**
     * The whole PaytipperCompileData object is sent in the single data field. Its text is whatever
     * Retrofit's string conversion produces for that type, which is toString by default, so the
     * wire format depends on that class.
     */
    @FormUrlEncoded
    @POST("{path}")
    suspend fun paytipperCompile(
        @Path(encoded = true, value = "path") path: String,
        @Header("Cookie") cookieList: AuthCookies,
        @Field("cmd") cmd: String = "paytipperCompile",
        @Field("username") username: String,
        @Field("domain") domain: String,
        @Field("data") data: PaytipperCompileData,
    ): NetworkResponse<PaytipperCompileResponse, ApiPremiumErrorDTO>

    @FormUrlEncoded
    @POST("{path}")
    @Headers("Accept: application/pdf")
    @Streaming
    suspend fun paytipperReceipt(
        @Path(encoded = true, value = "path") path: String,
        @Header("Cookie") cookieList: AuthCookies,
        @Field("cmd") cmd: String = "paytipperReceipt",
        @Field("username") username: String,
        @Field("domain") domain: String,
        @Field("operation_id") operationId: Long,
        @Field("verification_code") verificationCode: String,
    ): Response<ResponseBody>

    /**
     * Field names here are upper case, unlike the rest of the interface, and are sent exactly as
     * written. CURRENCY defaults to EUR and LANGUAGE to it_IT. AMOUNT is a String, so its
     * formatting is exactly what the caller passes: "10.50" goes as typed.
     */
    @FormUrlEncoded
    @POST("{path}")
    suspend fun paytipperShasign(
        @Path(encoded = true, value = "path") path: String,
        @Header("Cookie") cookieList: AuthCookies,
        @Field("cmd") cmd: String = "paytipperShasign",
        @Field("username") username: String,
        @Field("domain") domain: String,
        @Field("PSPID") pspid: String,
        @Field("ORDERID") orderId: String,
        @Field("AMOUNT") amount: String,
        @Field("CURRENCY") currency: String = "EUR",
        @Field("LANGUAGE") language: String = "it_IT",
        @Field("CN") cn: String,
        @Field("EMAIL") email: String,
    ): NetworkResponse<PaytipperShasignResponse, ApiPremiumErrorDTO>

    /**
     * Like paytipperCompile, this sends a whole PaytipperVPayData object as one data field through
     * string conversion.
     */
    @FormUrlEncoded
    @POST("{path}")
    suspend fun paytipperVPay(
        @Path(encoded = true, value = "path") path: String,
        @Header("Cookie") cookieList: AuthCookies,
        @Field("cmd") cmd: String = "paytipperVPay",
        @Field("username") username: String,
        @Field("domain") domain: String,
        @Field("data") data: PaytipperVPayData,
    ): NetworkResponse<PaytipperVPayResponse, ApiPremiumErrorDTO>

    /**
     * Takes only the common fields; the stored invoice data comes back as
     * ReadInvoicingDataResponse.
     */
    @FormUrlEncoded
    @POST("{path}")
    suspend fun readInvoicingData(
        @Path(encoded = true, value = "path") path: String,
        @Header("Cookie") cookieList: AuthCookies,
        @Field("cmd") cmd: String = "readInvoicingData",
        @Field("username") username: String,
        @Field("domain") domain: String,
    ): NetworkResponse<ReadInvoicingDataResponse, ApiPremiumErrorDTO>

    /**
     * Sends the code under iol_cd, as checkDiscountCode does, and decodes into the same
     * CheckDiscountCodeResponse.
     */
    @FormUrlEncoded
    @POST("{path}")
    suspend fun removeCodeDiscount(
        @Path(encoded = true, value = "path") path: String,
        @Header("Cookie") cookieList: AuthCookies,
        @Field("cmd") cmd: String = "removeCodeDiscount",
        @Field("username") username: String,
        @Field("domain") domain: String,
        @Field("iol_cd") discountCode: String,
    ): NetworkResponse<CheckDiscountCodeResponse, ApiPremiumErrorDTO>

    /**
     * Both agreement fields are DTO types that string conversion turns into text; the value and
     * its type always travel together in one request.
     */
    @FormUrlEncoded
    @POST("{path}")
    suspend fun setAgreement(
        @Path(encoded = true, value = "path") path: String,
        @Header("Cookie") cookieList: AuthCookies,
        @Field("cmd") cmd: String = "setAgreement",
        @Field("username") username: String,
        @Field("domain") domain: String,
        @Field("agreement_value") agreementValue: AgreementValueDTO,
        @Field("agreement_type") agreementType: AgreementTypeDTO,
    ): NetworkResponse<SetAgreementResponse, ApiPremiumErrorDTO>

    /**
     * wantinv is an Int that the caller must supply; there is no default.
     */
    @FormUrlEncoded
    @POST("{path}")
    suspend fun setInvoicingFlag(
        @Path(encoded = true, value = "path") path: String,
        @Header("Cookie") cookieList: AuthCookies,
        @Field("cmd") cmd: String = "setInvoicingFlag",
        @Field("username") username: String,
        @Field("domain") domain: String,
        @Field("wantinv") wantInv: Int,
    ): NetworkResponse<SetInvoicingFlagResponse, ApiPremiumErrorDTO>

    /**
     * type defaults to "premium"; id is a String, not a number as in paytipperBiller.
     */
    @FormUrlEncoded
    @POST("{path}")
    suspend fun setPaymentDefault(
        @Path(encoded = true, value = "path") path: String,
        @Header("Cookie") cookieList: AuthCookies,
        @Field("cmd") cmd: String = "setPaymentDefault",
        @Field("username") username: String,
        @Field("domain") domain: String,
        @Field("type") type: String = "premium",
        @Field("id") id: String,
    ): NetworkResponse<SetPaymentDefaultResponse, ApiPremiumErrorDTO>

    /**
     * The key is iol_invoice_city_prov1, with a trailing 1, which is different from the
     * iol_invoice_city_prov key in storeInvoiceData; the two are not interchangeable.
     */
    @FormUrlEncoded
    @POST("{path}")
    suspend fun storeCityProv(
        @Path(encoded = true, value = "path") path: String,
        @Header("Cookie") cookieList: AuthCookies,
        @Field("cmd") cmd: String = "storeCityProv",
        @Field("username") username: String,
        @Field("domain") domain: String,
        @Field("iol_invoice_city_prov1") cityProv: String,
    ): NetworkResponse<StoreCityProvResponse, ApiPremiumErrorDTO>

    /**
     * The cmd is storeBusinessDomain, with a word order that differs from checkDomainBusiness.
     * This method mirrors checkDomainBusinessCustomDomain: iol_new_domain is 0 and the domain goes
     * under iol_invoice_business_domain_my. Unlike that check, the error type here is
     * ApiPremiumErrorDTO.
     */
    @FormUrlEncoded
    @POST("{path}")
    suspend fun storeDomainBusinessCustomDomain(
        @Path(encoded = true, value = "path") path: String,
        @Header("Cookie") cookieList: AuthCookies,
        @Field("cmd") cmd: String = "storeBusinessDomain",
        @Field("username") username: String,
        @Field("domain") domain: String,
        @Field("iol_new_domain") iolNewDomain: Int = 0,
        @Field("iol_invoice_business_domain_my") businessDomainMy: String,
    ): NetworkResponse<StoreDomainBusinessResponse, ApiPremiumErrorDTO>

    /**
     * Sends only iol_new_domain set to 1. Unlike checkDomainBusinessNewDomain, there is no
     * domain-name or domain-type field in this request.
     */
    @FormUrlEncoded
    @POST("{path}")
    suspend fun storeDomainBusinessNewDomain(
        @Path(encoded = true, value = "path") path: String,
        @Header("Cookie") cookieList: AuthCookies,
        @Field("cmd") cmd: String = "storeBusinessDomain",
        @Field("username") username: String,
        @Field("domain") domain: String,
        @Field("iol_new_domain") iolNewDomain: Int = 1,
    ): NetworkResponse<StoreDomainBusinessResponse, ApiPremiumErrorDTO>

    /**
     * Every invoice field is a required parameter and is posted on each call, so one call writes
     * the whole record; a field the user left blank still goes, as whatever String the caller
     * passes. The three Int fields iol_invoice_private, iol_invoice_receiveinvoice and
     * iol_invoice_sendtype are sent as numbers. Both the separate city and prov fields and the
     * combined iol_invoice_city_prov are sent.
     */
    @FormUrlEncoded
    @POST("{path}")
    suspend fun storeInvoiceData(
        @Path(encoded = true, value = "path") path: String,
        @Header("Cookie") cookieList: AuthCookies,
        @Field("cmd") cmd: String = "storeInvoiceData",
        @Field("username") username: String,
        @Field("domain") domain: String,
        @Field("iol_invoice_private") invoicePrivate: Int,
        @Field("iol_invoice_receiveinvoice") receiveInvoice: Int,
        @Field("iol_invoice_sendtype") sendType: Int,
        @Field("iol_invoice_recipient") recipient: String,
        @Field("iol_invoice_email") email: String,
        @Field("iol_invoice_prov") prov: String,
        @Field("iol_invoice_city") city: String,
        @Field("iol_invoice_zip") zip: String,
        @Field("iol_invoice_address1") address: String,
        @Field("iol_invoice_city_prov") cityProv: String,
        @Field("iol_invoice_first_name") firstName: String,
        @Field("iol_invoice_last_name") lastName: String,
        @Field("iol_invoice_fiscal_code") fiscalCode: String,
        @Field("iol_invoice_company_name") companyName: String,
        @Field("iol_invoice_vat_number") vatNumber: String,
    ): NetworkResponse<StoreInvoiceResponse, ApiPremiumErrorDTO>

    /**
     * The cmd is acquireEmailPec. The address goes in the same two parts and under the same keys
     * as in checkExistingPec and checkNewPec, so the values checked there can be passed straight
     * through.
     */
    @FormUrlEncoded
    @POST("{path}")
    suspend fun storePecData(
        @Path(encoded = true, value = "path") path: String,
        @Header("Cookie") cookieList: AuthCookies,
        @Field("cmd") cmd: String = "acquireEmailPec",
        @Field("username") username: String,
        @Field("domain") domain: String,
        @Field("iol_invoice_pec_name_p") pecName: String,
        @Field("iol_invoice_pec_domain_p") pecDomain: String,
    ): NetworkResponse<StorePecDataResponse, ApiPremiumErrorDTO>

    /**
     * Sends the app version under version, like getCatalogue, and returns ThankYouPageResponse.
     */
    @FormUrlEncoded
    @POST("{path}")
    suspend fun thankYouPage(
        @Path(encoded = true, value = "path") path: String,
        @Header("Cookie") cookieList: AuthCookies,
        @Field("cmd") cmd: String = "thankYouPage",
        @Field("username") username: String,
        @Field("domain") domain: String,
        @Field("version") appVersion: Int,
    ): NetworkResponse<ThankYouPageResponse, ApiPremiumErrorDTO>

    /**
     * Every field is a non-null String and all of them are posted on each call. This includes the
     * agree and agreepartner values and the birth date, which is split into separate day, month
     * and year fields. Padding is whatever the caller supplies: a day of 5 goes as "5" or "05",
     * exactly as passed.
     */
    @FormUrlEncoded
    @POST("{path}")
    suspend fun updatePayData(
        @Path(encoded = true, value = "path") path: String,
        @Header("Cookie") cookieList: AuthCookies,
        @Field("cmd") cmd: String = "updatePayData",
        @Field("username") username: String,
        @Field("domain") domain: String,
        @Field("nome") nome: String,
        @Field("cognome") cognome: String,
        @Field("sesso") sesso: String,
        @Field("indirizzo") indirizzo: String,
        @Field("cap") cap: String,
        @Field("birthday_dd") birthdayDD: String,
        @Field("birthday_mm") birthdayMM: String,
        @Field("birthday_yyyy") birthdayYYYY: String,
        @Field("localita") localita: String,
        @Field("provincia") provincia: String,
        @Field("telefono") telefono: String,
        @Field("agree") agree: String,
        @Field("agreepartner") agreePartner: String,
        @Field("partitaIva") partitaIva: String,
        @Field("ragioneSociale") ragioneSociale: String,
        @Field("codiceFiscalePrivato") codiceFiscalePrivato: String,
        @Field("codiceFiscaleAzienda") codiceFiscaleAzienda: String,
        @Field("localitaAzienda") localitaAzienda: String,
        @Field("indirizzoAzienda") indirizzoAzienda: String,
        @Field("capAzienda") capAzienda: String,
        @Field("provinciaAzienda") provinciaAzienda: String,
    ): NetworkResponse<UpdatePayDataResponse, ApiPremiumErrorDTO>
}
