/*
 * Describes a place by postal code range, ISTAT code and calendar slug. The bounds are parsed to
 * integers once at construction and are not written to the parcel.
 */
package it.telberio.news.domain.model

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class PlaceCapIstat(
    val capStart: String,
    val capEnd: String,
    val istatCode: String,
    val place: String,
    var calendarSlug: String?
) : Parcelable {

    @IgnoredOnParcel
    private val _capStartAsInt: Int? = capStart.toIntOrNull()
    @IgnoredOnParcel
    private val _capEndAsInt: Int? = capEnd.toIntOrNull()

    /**
     * A null slug is derived from place, e.g. "Reggio nell'Emilia" becomes "reggio-nellemilia".
     */
    init {
        if (calendarSlug == null)
            calendarSlug = escapeCityName()
    }

    private fun escapeCityName(): String {
        return place.lowercase()
            .replace(" ", "-")
            .replace("à", "a")
            .replace("è", "e")
            .replace("é", "e")
            .replace("ì", "i")
            .replace("ò", "o")
            .replace("ù", "u")
            .replace("'", "")
    }

    /**
     * Bounds are inclusive, and a non-integer input or bound gives false.
     */
    fun matchesCap(capToCheck: String): Boolean {
        return capToCheck.toIntOrNull()?.let { intCapToCheck ->

            _capStartAsInt?.let { capStart ->
                _capEndAsInt?.let { capEnd ->
                    IntRange(capStart, capEnd).contains(intCapToCheck)
                }
            } ?: false

        } ?: false
    }

    /**
     * Empty bounds parse to null, so matchesCap always returns false.
     */
    constructor() : this(
        capStart = "",
        capEnd = "",
        istatCode = "",
        place = "",
        calendarSlug = ""
    )
}
