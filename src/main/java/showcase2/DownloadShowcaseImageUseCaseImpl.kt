/*
 * Fulfils the image download contract through the image repository. It turns the repository's
 * nullable byte array into a success or an error result.
 */
package showcase2

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.repository.ShowcaseImageRepository

@LibraryScoped
class DownloadShowcaseImageUseCaseImpl(
    private val repository: ShowcaseImageRepository
) : RestUseCase<String, ByteArray>(), DownloadShowcaseImageUseCase {

    override suspend fun doInvoke(url: String): ApiResult<ByteArray> {
        repository.downloadImage(url).let {
            // A null download becomes an error result, so a success here always carries non-null
            // bytes.
            return if(it != null) ApiResult.success(it)
            else ApiResult.error(Throwable("downloadImage result is null"))
        }
    }
}
