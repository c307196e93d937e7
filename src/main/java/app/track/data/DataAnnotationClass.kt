/*
 * Pairs a track request with its TrackParam array, comparing the arrays by content.
 */
package app.track.data

import vv.TrackParam

data class DataAnnotationClass(val trackRequest: TrackRequest, val trackParams: Array<TrackParam>) {

    /**
     * A data class compares array properties by reference, so without this override equal
     * parameter arrays would make instances unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DataAnnotationClass

        if (trackRequest != other.trackRequest) return false
        if (!trackParams.contentEquals(other.trackParams)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = trackRequest.hashCode()
        result = 31 * result + trackParams.contentHashCode()
        return result
    }
}
