/*
 * Declares the Libero Club operations the domain layer calls: shipping addresses, cart and orders,
 * payments, brands with their category levels, catalogue lookups, showcase content, places, and
 * the club session and login. Every member except isAuthenticated suspends, so callers need a
 * coroutine. Four reads come in pairs whose second member has Anon or Anonymous in its name and
 * the same parameter and result types as the first.
 */
package it.telberio.mail.services.domain.repository

import it.telberio.mail.services.domain.model.AddOrder
import it.telberio.mail.services.domain.model.AddProduct
import it.telberio.mail.services.domain.model.ClubBrand
import it.telberio.mail.services.domain.model.ClubTypeTCKey
import it.telberio.mail.services.domain.model.GetAddresses
import it.telberio.mail.services.domain.model.LiberoClubAccountType
import it.telberio.mail.services.domain.model.PaymentStatus
import it.telberio.mail.services.domain.model.BrandCategoriesLevels
import it.telberio.mail.services.domain.model.CatalogueAssociation
import it.telberio.mail.services.domain.model.CatalogueEvidenceBrand
import it.telberio.mail.services.domain.model.GetCartClub
import it.telberio.mail.services.domain.model.CatalogueCategory
import it.telberio.mail.services.domain.model.LegacyCatalogueProduct
import it.telberio.mail.services.domain.model.LiberoStandardTcKey
import it.telberio.mail.services.domain.model.ClubComune
import it.telberio.mail.services.domain.model.Evidence
import it.telberio.mail.services.domain.model.LiberoCLubFooter
import it.telberio.mail.services.domain.model.LiberoClubVetrinaV3
import it.telberio.mail.services.domain.model.LiberoStandard
import it.telberio.mail.services.domain.model.ClubProvince
import it.telberio.mail.services.domain.model.DatedList
import it.telberio.mail.services.domain.model.GetOrder
import it.telberio.mail.services.domain.model.GetOrderListItem
import it.telberio.mail.services.domain.model.ProductSlider
import it.telberio.mail.services.domain.model.SearchSettings
import it.telberio.mail.services.domain.model.ShowcaseCardCategories
import it.telberio.mail.services.domain.model.ShowcaseGiftCard
import it.telberio.mail.services.domain.model.ClubLoginCheck
import it.telberio.mail.services.domain.model.GetVetrinaClubAnon
import it.telberio.mail.services.domain.model.Slider
import it.telberio.mail.services.domain.model.TransactionStatus
import it.telberio.mail.services.domain.model.RemoveProduct
import it.telberio.mail.services.domain.usecase.club.profile.AddressLiberoClubModel
import it.telberio.mail.services.domain.model.CatalogueProduct

/**
 * Operations of LiberoClubRepository, as its implementation in the data layer provides them.
 */
interface LiberoClubRepository {

    /**
     * Takes each address field as a separate String; updateAddresses instead takes an
     * AddressLiberoClubModel, and deleteAddresses only an Int id.
     */
    suspend fun addAddresses(address: String, careOf: String, city: String, lastname: String, name: String, phone: String, province: String, streetNumber: String, zip: String)

    /**
     * idCart is an Int, as GetCartClub.idCart is, and the order comes back as an AddOrder.
     */
    suspend fun addOrder(idCart: Int, idShippingAddress: Int, message: String): AddOrder

    /**
     * addProduct and modifyQuantity both return AddProduct; modifyQuantity also needs the brand
     * and sku strings.
     */
    suspend fun addProduct(idArticle: Int, quantity: Int): AddProduct

    /**
     * salt may be null while status and token are required; the answer is a plain String.
     */
    suspend fun checkPayment(status: PaymentStatus, token: String, salt: String?): String

    /**
     * The resulting account type may be null.
     */
    suspend fun createLiberoClubSession(): LiberoClubAccountType?

    suspend fun deleteAddresses(addressId: Int)

    suspend fun getAddresses(): List<GetAddresses>

    /**
     * getBrand and getBrandAnonymous both take a ClubTypeTCKey and return a list of ClubBrand.
     */
    suspend fun getBrand(brandType: ClubTypeTCKey): List<ClubBrand>

    suspend fun getBrandAnonymous(key: ClubTypeTCKey): List<ClubBrand>

    /**
     * The first level is read by brand id, the second by a pair of level ids; both give
     * BrandCategoriesLevels.
     */
    suspend fun getBrandCategoriesFirstLevel(tc: ClubTypeTCKey, idBrand: Int): List<BrandCategoriesLevels>

    suspend fun getBrandCategoriesSecondLevel(key: ClubTypeTCKey, firstLevelId: Int, secondLevelId: Int): List<BrandCategoriesLevels>

    suspend fun getCart(): GetCartClub

    suspend fun getCatalogueAssociation(associationId: Int): List<CatalogueAssociation>

    /**
     * Unlike getCatalogueByBrand, this read keys on ClubTypeTCKey and no filter is nullable: Int
     * price bounds, a search word and tags.
     */
    suspend fun getCatalogueBrand(idBrand: Int, tc: ClubTypeTCKey, idCategory: Int, idSubcategory: Int, maxPrice: Int, minPrice: Int, searchWord: String, tags: String): List<CatalogueEvidenceBrand>

    /**
     * Every filter except tc may be null and the price bounds are Float; the AsAnon variant has
     * the same shape.
     */
    suspend fun getCatalogueByBrand(brandId: Int?, tc: LiberoStandardTcKey, categoryId1: Int?, categoryId2: Int?, maxAmount: Float?, minAmount: Float?, searchString: String?): List<LegacyCatalogueProduct>

    suspend fun getCatalogueByBrandAsAnon(brandId: Int?, tc: LiberoStandardTcKey, categoryId1: Int?, categoryId2: Int?, maxAmount: Float?, minAmount: Float?, searchString: String?): List<LegacyCatalogueProduct>

    suspend fun getCatalogueByProduct(productId: Int): LegacyCatalogueProduct

    /**
     * Level 2 adds a nullable categoryId to level 1's nullable brandId.
     */
    suspend fun getCatalogueCategoriesLevel1(brandId: Int?, tc: LiberoStandardTcKey): List<CatalogueCategory>

    suspend fun getCatalogueCategoriesLevel2(brandId: Int?, categoryId: Int?, tc: LiberoStandardTcKey): List<CatalogueCategory>

    suspend fun getCatalogueEvidence(): List<CatalogueEvidenceBrand>

    suspend fun getCatalogueEvidenceAnonymous(): List<CatalogueEvidenceBrand>

    /**
     * Returns CatalogueProduct, while getCatalogueByProduct gives the LegacyCatalogueProduct type
     * the other catalogue lists use.
     */
    suspend fun getCatalogueProduct(productId: Int): CatalogueProduct

    suspend fun getCatalogueProductsByAssociation(associationId: Int): List<LegacyCatalogueProduct>

    /**
     * Reads the comuni matching a String filter; getProvinces takes no filter.
     */
    suspend fun getComuni(filter: String): List<ClubComune>

    suspend fun getEvidence(): List<Evidence>

    suspend fun getLiberoClubFooter(): List<LiberoCLubFooter>

    suspend fun getLiberoClubLoginMobile(iolwt : String): String

    suspend fun getLiberoClubVetrina(): LiberoClubVetrinaV3

    /**
     * key may be null.
     */
    suspend fun getLiberoStandard(key : LiberoStandardTcKey?): List<LiberoStandard>

    suspend fun getLiberoStandardAsAnon(key: LiberoStandardTcKey?): List<LiberoStandard>

    /**
     * orderId is an Int here but a String in getTransactionStatus.
     */
    suspend fun getOrder(orderId: Int): GetOrder

    suspend fun getOrderList(): List<GetOrderListItem>

    suspend fun getProductSlider(): ProductSlider

    suspend fun getProvinces(): List<ClubProvince>

    /**
     * The search categories come wrapped in a DatedList.
     */
    suspend fun getSearchSettings(): DatedList<List<SearchSettings.SearchCategory>>

    suspend fun getShowcaseCourses(): List<ShowcaseCardCategories>

    suspend fun getShowcaseGiftCard(): List<ShowcaseGiftCard>

    suspend fun getShowcaseInspiration(): List<ShowcaseCardCategories>

    suspend fun getShowcaseTabTickets(): List<ShowcaseCardCategories>

    suspend fun getShowcaseTabCourses(): List<ShowcaseCardCategories>

    suspend fun getShowcaseTabProducts(): List<ShowcaseCardCategories>

    suspend fun getShowcaseTickets(): List<ShowcaseCardCategories>

    suspend fun getSlider(): Slider

    suspend fun getTransactionStatus(orderId: String): TransactionStatus

    suspend fun getVetrinaAnon(): GetVetrinaClubAnon

    fun isAuthenticated(): Boolean

    /**
     * liberoClubLoginCheck and liberoClubLoginFlow take no arguments and share the ClubLoginCheck
     * result.
     */
    suspend fun liberoClubLoginCheck(): ClubLoginCheck

    suspend fun liberoClubLoginFlow(): ClubLoginCheck

    suspend fun modifyQuantity(idArticle: Int, brand: String, quantity: Int, sku: String): AddProduct

    suspend fun removeProduct(id: Int): RemoveProduct

    suspend fun updateAddresses(address: AddressLiberoClubModel)
}
