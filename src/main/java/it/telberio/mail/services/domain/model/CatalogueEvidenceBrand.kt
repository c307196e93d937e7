/*
 * Carries a catalogue product's brand, image, prices and date between Android components by
 * flattening it into a Parcel. writeToParcel writes every field in declaration order, and
 * Creator.createFromParcel reads them back in that same order. Adding, removing or reordering a
 * field must therefore change both methods together. The CREATOR field exposes the Creator to the
 * platform.
 */
package it.telberio.mail.services.domain.model

import android.os.Parcel
import android.os.Parcelable

data class CatalogueEvidenceBrand(
    val articleQuantity: Int,
    val brand: String,
    val idBrand: Int,
    var image: String,
    val tipoCatalogo: ClubTypeTCKey,
    val title: String,
    val idProduct: Int,
    var mustVeilImage: Boolean = true,
    val completePrice: Float? = 0f,
    val discount: Float? = 0f,
    val offeredPrice: Float? = 0f,
    val dateTo: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(articleQuantity)
        parcel.writeString(brand)
        parcel.writeInt(idBrand)
        parcel.writeString(image)
        // The enum travels by name; createFromParcel rebuilds it with valueOf, which throws if the
        // name is unknown.
        parcel.writeString(tipoCatalogo.name)
        parcel.writeString(title)
        parcel.writeInt(idProduct)
        // Stored as 1 or 0; the reader treats any nonzero value as true.
        parcel.writeInt(if (mustVeilImage) 1 else 0)
        // Nullable floats are written as a presence flag followed by the value
        if (completePrice == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeFloat(completePrice)
        }
        if (discount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeFloat(discount)
        }
        if (offeredPrice == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeFloat(offeredPrice)
        }
        parcel.writeString(dateTo)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CatalogueEvidenceBrand> {
        override fun createFromParcel(parcel: Parcel): CatalogueEvidenceBrand {
            return CatalogueEvidenceBrand(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                ClubTypeTCKey.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CatalogueEvidenceBrand?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CatalogueEvidenceBrand> = Creator()
    }

}
