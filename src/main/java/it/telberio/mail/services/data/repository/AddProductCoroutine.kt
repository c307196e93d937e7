package it.telberio.mail.services.data.repository

import it.telberio.mail.services.data.rest.club.model.AddProductBody

/**
 * Sends an add-product request for [productId] with [quantity].
 */
internal suspend fun LiberoClubRepositoryImpl.addProductCoroutine(
    productId: Int,
    quantity: Int
) =
    liberoClubService.addProduct(
        liberoClubConfig.apiPathList.addProduct,
        getAuthToken(),
        AddProductBody(productId, quantity)
    )
