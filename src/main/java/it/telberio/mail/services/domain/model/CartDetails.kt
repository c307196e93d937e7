/*
 * Holds a cart's totals, its line items and an optional promo code discount, and lets Android pass
 * the whole cart between components by flattening it into a Parcel. Each class writes its fields
 * in a fixed order in writeToParcel, and its Parcel constructor reads them back in that same
 * order. The CREATOR objects are what the platform calls to rebuild instances. Nested objects are
 * written inline into the same parcel, one after another. Each nullable field is preceded by an
 * int flag, 1 for present and 0 for absent.
 */
package it.telberio.mail.services.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class CartDetails(
    val totalAmount: Float, // Prezzo totale carrello
    val totalAmountNoTax: Float, // Prezzo totale carrello senza iva
    val totalTaxAmount: Float, // Totale iva del carrello
    val items: List<Item>,
    val codeDiscountDetails: CodeDiscountDetails?,
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them; a change to one side must be
     * mirrored on the other, or every later field is misread.
     */
    constructor(parcel: Parcel) : this(
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat(),
        ArrayList<Item>().apply {
            // The count written first says how many Item records follow; a count of 2 makes two
            // consecutive createFromParcel calls on the same parcel.
            repeat(parcel.readInt()) {
                add(Item.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else CodeDiscountDetails.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(totalAmount)
        parcel.writeFloat(totalAmountNoTax)
        parcel.writeFloat(totalTaxAmount)
        parcel.writeInt(items.size)
        items.forEach { it.writeToParcel(parcel, flags) }
        // The block's result is the Unit from writeToParcel, which is non-null, so the elvis
        // branch runs only when codeDiscountDetails is null and writes the 0 flag the constructor
        // checks.
        codeDiscountDetails?.run {
            parcel.writeInt(1)
            writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, where the Parcelable machinery looks for it.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<CartDetails> {
            override fun createFromParcel(parcel: Parcel): CartDetails {
                return CartDetails(parcel)
            }

            override fun newArray(size: Int): Array<CartDetails?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class CodeDiscountDetails(
        val promoCode: String,
        val amountTotPromoCode: Float,  // Prezzo totale
        val amountWithoutTaxPromoCode: Float,  // Prezzo totale senza iva

        val taxAmountPromoCode: Float,  // Totale iva
    ) : Parcelable {
        /**
         * readString()!! throws if no string is found; promoCode is non-null, so writeToParcel
         * always writes a real string here.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readFloat(),
            parcel.readFloat(),
            parcel.readFloat()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(promoCode)
            parcel.writeFloat(amountTotPromoCode)
            parcel.writeFloat(amountWithoutTaxPromoCode)
            parcel.writeFloat(taxAmountPromoCode)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<CodeDiscountDetails> {
                override fun createFromParcel(parcel: Parcel): CodeDiscountDetails {
                    return CodeDiscountDetails(parcel)
                }

                override fun newArray(size: Int): Array<CodeDiscountDetails?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data class Item(
        val id: String,
        val permalink: String,
        val title: String,
        val genericName: String,
        val price: Float,   // Prezzo carrello per la specifica riga
        val priceNoIva: Float,  // Prezzo carrello senza iva per la specifica riga
        val taxAmount: Float,   // Prezzo iva per la specifica riga

        val serviceStartDate: Date?,
        var productType: MainShowcase.Type,
        val prorationAmount: Float?,
        val numMonths: Int?,
        val trial: Int,
        val priceLineDiscounted: Float?,
        val showDiscountInline: Int?
    ) : Parcelable {
        /**
         * Each nullable Float or Int arrives as a flag int, followed by the value only when the
         * flag is nonzero. trial has no flag because it is non-null. productType is restored from
         * its enum name, so renaming a MainShowcase.Type constant makes valueOf throw for parcels
         * written before the rename.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readFloat(),
            parcel.readFloat(),
            parcel.readFloat(),
            parcel.readSerializable() as Date?,
            MainShowcase.Type.valueOf(parcel.readString()!!),
            if (parcel.readInt() == 0) null else parcel.readFloat(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readFloat(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(permalink)
            parcel.writeString(title)
            parcel.writeString(genericName)
            parcel.writeFloat(price)
            parcel.writeFloat(priceNoIva)
            parcel.writeFloat(taxAmount)
            // The Date goes through Java serialization, which accepts null itself, so no presence
            // flag is written.
            parcel.writeSerializable(serviceStartDate)
            parcel.writeString(productType.name)
            // writeFloat returns Unit, so the elvis branch runs only for null: a prorationAmount
            // of 3.5 writes 1 then 3.5, while null writes only 0.
            prorationAmount?.run {
                parcel.writeInt(1)
                parcel.writeFloat(this)
            } ?: parcel.writeInt(0)

            numMonths?.run {
                parcel.writeInt(1)
                parcel.writeInt(this)
            } ?: parcel.writeInt(0)

            // Written between the numMonths and priceLineDiscounted flags, matching the read order
            // in the constructor.
            parcel.writeInt(trial)

            priceLineDiscounted?.run {
                parcel.writeInt(1)
                parcel.writeFloat(this)
            } ?: parcel.writeInt(0)

            // The last field written; it must stay last on the read side too.
            showDiscountInline?.run {
                parcel.writeInt(1)
                parcel.writeInt(this)
            } ?: parcel.writeInt(0)

        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Item> {
                override fun createFromParcel(parcel: Parcel): Item {
                    return Item(parcel)
                }

                override fun newArray(size: Int): Array<Item?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
