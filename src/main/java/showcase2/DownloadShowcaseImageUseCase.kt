/*
 * Contract for fetching the raw bytes of an image at a URL, wrapped in an ApiResult.
 */
package showcase2

import it.telberio.mail.services.domain.model.ApiResult

interface DownloadShowcaseImageUseCase {
    suspend fun invoke(url: String): ApiResult<ByteArray>
}
