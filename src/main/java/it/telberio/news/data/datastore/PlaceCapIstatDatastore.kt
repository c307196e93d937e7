/*
 * Binds the place list to one proto DataStore file on Context. It also maps each stored entry to
 * and from the domain model, field by field, so both mappers must change together when a field is
 * added.
 */
package it.telberio.news.data.datastore

import android.content.Context
import androidx.datastore.dataStore
import it.telberio.news.domain.model.PlaceCapIstat
import app.location.CoverageLocation

/**
 * The delegate yields a single DataStore per process for this file name.
 */
val Context.placeCapIstatDatastore by dataStore(
    fileName = "placeCapIstat.proto",
    serializer = PlaceCapIstatProtoListSerializer
)

fun CoverageLocation.toModel(): PlaceCapIstat {
    return PlaceCapIstat(
        capStart = this.capStart,
        capEnd = this.capEnd,
        istatCode = this.istatCode,
        place = this.place,
        calendarSlug = this.calendarSlug
    )
}

fun PlaceCapIstat.toProto(): CoverageLocation {
    return CoverageLocation.newBuilder()
        .setPlace(this.place)
        .setCapStart(this.capStart)
        .setCapEnd(this.capEnd)
        .setIstatCode(this.istatCode)
        .setCalendarSlug(this.calendarSlug)
        .build()
}
