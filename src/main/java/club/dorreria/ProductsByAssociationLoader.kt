package club.dorreria

import android.support.v4.media.a_2
import androidx.camera.core.impl.b1_2
import it.telberio.mail.services.domain.model.ApiResult
import logging.Logger
import viewmodel.Resource

class ProductsByAssociationLoader(
    private val viewModel: LiberoClubProductDetailViewModel
) {
    suspend fun run() {
        val params = viewModel.productQuantity
        viewModel.loadingEvents.value = Resource.Loading
        when (val result = viewModel.getProductUseCase.execute(params)) {
            is ApiResult.Success -> {
                // Images are made absolute in place before the list is published, so observers
                // never see relative paths.
                result.data.forEach {
                    if (!it.image.startsWith("http")) {
                        it.image = viewModel.configVetrina.get().prefixImage + it.image
                    }
                }
                viewModel.associations.value = result.data
                // Loading ends only after associations has been updated.
                viewModel.loadingEvents.value = Resource.Success(Unit)
            }
            is ApiResult.Error -> {
                Logger.error(b1_2.c("Got an error on getProductsByAssociationUseCase ", result.throwable))
                a_2.f(result.throwable, viewModel.loadingEvents)
            }
        }
    }
}
