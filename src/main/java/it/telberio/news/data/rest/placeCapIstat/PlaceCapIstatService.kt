package it.telberio.news.data.rest.placeCapIstat

import it.telberio.mail.services.data.rest.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface PlaceCapIstatService {

    /**
     * The whole list is downloaded at once; apiPath is encoded, so slashes pass through.
     */
    @GET("{apiPath}")
    suspend fun getPlaceCapIstat(
        @Path("apiPath", encoded = true) apiPath: String
    ): NetworkResponse<List<PlaceCapIstatResponseDTO>, Any>
}
