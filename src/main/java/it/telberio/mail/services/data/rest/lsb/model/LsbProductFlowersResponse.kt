/*
 * Holds one flower product read from JSON and flattens a nested category map of such products into
 * domain ProductFlowers entries.
 */
package it.telberio.mail.services.data.rest.lsb.model

import com.fasterxml.jackson.annotation.JsonProperty

import it.telberio.mail.services.domain.model.FlowersTelegram

data class LsbProductFlowersResponse(
    @JsonProperty("nome")
    val nome: String,
    @JsonProperty("prezzo_ivato")
    val prezzo_ivato: Int,
    @JsonProperty("tipologia")
    val tipologia: String,
    @JsonProperty("descrizione")
    val descrizione: String,
    @JsonProperty("immagine")
    val immagine: String,
) {
    /**
     * The receiver's own fields are never read; every entry comes from the map, whose outer keys
     * are category types and inner keys product ids, so {"a":{"p1":x,"p2":y}} yields two items
     * with categoryType "a" and productIds "p1" and "p2".
     */
    fun toDomain(categoryId: String, category: HashMap<String, HashMap<String, LsbProductFlowersResponse>>): List<FlowersTelegram.ProductFlowers> {
        val listProducts = mutableListOf<FlowersTelegram.ProductFlowers>()

        // The lambda's category shadows the parameter, so inside it means the inner product map;
        // output order follows map iteration and an empty map gives an empty list.
        category.forEach { (categoryType, category) ->
            category.forEach { (productId, productFlowers) ->
                listProducts.add(
                    FlowersTelegram.ProductFlowers(
                        categoryId,
                        categoryType,
                        productId,
                        productFlowers.nome,
                        productFlowers.prezzo_ivato,
                        productFlowers.tipologia,
                        productFlowers.descrizione,
                        productFlowers.immagine
                    )
                )
            }
        }

        return listProducts
    }
}
