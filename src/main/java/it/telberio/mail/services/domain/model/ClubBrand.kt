/*
 * Parcelable brand record; the veil flag (default true) and the image URL (default empty) are
 * mutable vars.
 */
package it.telberio.mail.services.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ClubBrand(
    val brand: String,
    val idBrand: Int,
    val image: String,
    val numProd: Int,
    var mustVeilBrandImage: Boolean = true,
    var fullImageUrl: String? = ""
): Parcelable
