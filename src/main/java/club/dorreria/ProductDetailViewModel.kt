/*
 * Holds the product detail screen's use cases, state fields and single-shot event channels. Other
 * classes, such as ProductDetailInitializer, fill the state fields. buildTrackingParams reads
 * clubType and product to build the analytics map.
 */
package club.dorreria

import app.shop.util.AnalyticsEvents.ProductType
import it.telberio.mail.services.domain.model.CatalogueAssociation
import it.telberio.mail.services.domain.model.CatalogueProduct
import it.telberio.mail.services.domain.model.ClubTypeTCKey
import it.telberio.mail.services.domain.obsania.club.ConfigVetrinaData
import it.telberio.mpa.tracker.Tracker
import club.talrovo.ClubAddProductUseCase
import catalogue.GetCatalogueAssociationUseCase
import catalogue.CatalogueProductSource
import viewmodel.BaseViewModel
import viewmodel.Resource
import viewmodel.SingleLiveEvent
import androidx.lifecycle.MutableLiveData

class ProductDetailViewModel(
    val getProductUseCase: GetCatalogueAssociationUseCase,
    val getAssociationsUseCase: CatalogueProductSource,
    val productMapper: ClubAddProductUseCase,
    val configVetrina: ConfigVetrinaData,
    val tracker: Tracker
) : BaseViewModel() {

    /**
     * product is a plain field, kept apart from productLiveData; nothing shown here copies one
     * into the other.
     */
    var product: CatalogueProduct? = null
    val associations = MutableLiveData<List<CatalogueAssociation>>()
    var productQuantity: Int = 0
    /**
     * Stays STANDARD until an initializer sets it.
     */
    var clubType: ClubTypeTCKey = ClubTypeTCKey.STANDARD

    val productLiveData = MutableLiveData<CatalogueProduct>()

    val loadingEvents = SingleLiveEvent<Resource<Unit>>()
    val errorEvents = SingleLiveEvent<Resource<Unit>>()
    val navigationEvents = SingleLiveEvent<Resource<Unit>>()
    val trackingEvents = SingleLiveEvent<Resource<Unit>>()

    /**
     * Always sets itemType, itemSubType and quantity. The product fields are added only when
     * product is set.
     */
    fun buildTrackingParams(): MutableMap<String, String> {
        val trackingParams = mutableMapOf<String, String>()

        trackingParams["itemType"] = ProductType.LIBERO_CLUB.toString()

        // The when lists all four club types without an else, so a new ClubTypeTCKey value needs
        // its own branch here.
        val subType = when (clubType) {
            ClubTypeTCKey.STANDARD -> "Prodotto"
            ClubTypeTCKey.GIFT_CARD -> "GiftCard"
            ClubTypeTCKey.CORSI -> "Corsi"
            ClubTypeTCKey.BIGLIETTERIA -> "Svago"
        }
        trackingParams["itemSubType"] = subType

        // Fixed at "1", whatever productQuantity holds.
        trackingParams["quantity"] = "1"

        product?.let { product->
            if (product.title.isNotBlank())
                trackingParams["itemName"] = product.title
            // articleList must not be empty here, because first() throws on an empty list. Price
            // and sku both come from the first article.
            trackingParams["price"] = product.articleList.first().offeredPrice.toString()
            trackingParams["itemId"] = product.articleList.first().sku
            trackingParams["brand"] = product.idBrand.toString()
        }

        return trackingParams
    }

}
