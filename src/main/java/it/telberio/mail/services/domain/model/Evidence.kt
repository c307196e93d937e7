/*
 * Parcelable product offer that Android can pass between components. The secondary constructor
 * reads the fields back in exactly the order writeToParcel writes them. The nested Ribbon is
 * written inline into the same parcel, and the catalogue key is stored by its enum name.
 */
package it.telberio.mail.services.domain.model

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class Evidence(
  val articleNumber: Int,
  val articleQuantity: Int,
  val brand: String,
  val cashback: Double,
  val completePrice: Double,
  val discount: Double,
  val dtValA: Date?,
  val dtValDa: Date?,
  val idBrand: Int,
  val idProduct: Int,
  var mainImageUrl: String,
  val offeredPrice: Double,
  val productType: Int,
  val purchasable: Boolean,
  val ribbon: Ribbon,
  val salesPrice: Double,
  val shippingFees: Double,
  val sku: String,
  val subTitle: String,
  val title: String,
  var productImage: Bitmap? = null,
  var mustVeilImage: Boolean = true,
  val tipoCatalogo: LiberoStandardTcKey
) : Parcelable {
  /**
   * Each read must match the writeToParcel order field for field, because one mismatch shifts
   * every later value. The !! on each string read throws if a null string was written.
   */
  constructor(parcel: Parcel) : this(
    parcel.readInt(),
    parcel.readInt(),
    parcel.readString()!!,
    parcel.readDouble(),
    parcel.readDouble(),
    parcel.readDouble(),
    parcel.readSerializable() as Date?,
    parcel.readSerializable() as Date?,
    parcel.readInt(),
    parcel.readInt(),
    parcel.readString()!!,
    parcel.readDouble(),
    parcel.readInt(),
    parcel.readInt() != 0,
    Ribbon(parcel),
    parcel.readDouble(),
    parcel.readDouble(),
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readParcelable<Bitmap?>(Evidence::class.java.classLoader),
    parcel.readInt() != 0,
    LiberoStandardTcKey.valueOf(parcel.readString()!!)
  )

  /**
   * Evidence writes a Ribbon inline through writeToParcel, so its int and two strings sit in the
   * parcel between the purchasable flag and salesPrice.
   */
  data class Ribbon(
    val idRibbon: Int,
    val image: String,
    val label: String
  ) : Parcelable {
    constructor(parcel: Parcel) : this(
      parcel.readInt(),
      parcel.readString()!!,
      parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(idRibbon)
      parcel.writeString(image)
      parcel.writeString(label)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Ribbon> {
      override fun createFromParcel(parcel: Parcel): Ribbon {
        return Ribbon(parcel)
      }

      override fun newArray(size: Int): Array<Ribbon?> {
        return arrayOfNulls(size)
      }
    }
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(articleNumber)
    parcel.writeInt(articleQuantity)
    parcel.writeString(brand)
    parcel.writeDouble(cashback)
    parcel.writeDouble(completePrice)
    parcel.writeDouble(discount)
    // Both dates may be null; readSerializable then returns null, and the Date? casts accept it.
    parcel.writeSerializable(dtValA)
    parcel.writeSerializable(dtValDa)
    parcel.writeInt(idBrand)
    parcel.writeInt(idProduct)
    parcel.writeString(mainImageUrl)
    parcel.writeDouble(offeredPrice)
    parcel.writeInt(productType)
    // Booleans travel as ints, with 1 for true and 0 for false; the reader treats any non-zero
    // value as true.
    parcel.writeInt(if (purchasable) 1 else 0)
    ribbon.writeToParcel(parcel, flags)
    parcel.writeDouble(salesPrice)
    parcel.writeDouble(shippingFees)
    parcel.writeString(sku)
    parcel.writeString(subTitle)
    parcel.writeString(title)
    // A null productImage is written as a null entry, and readParcelable returns null for it.
    parcel.writeParcelable(productImage, flags)
    parcel.writeInt(if (mustVeilImage) 1 else 0)
    // The enum is stored by name; valueOf on read throws if the name is not a LiberoStandardTcKey
    // constant.
    parcel.writeString(tipoCatalogo.name)
  }

  override fun describeContents(): Int = 0

  /**
   * Android uses this CREATOR to rebuild Evidence instances and typed arrays from a parcel.
   */
  companion object CREATOR : Parcelable.Creator<Evidence> {
    override fun createFromParcel(parcel: Parcel): Evidence {
      return Evidence(parcel)
    }

    override fun newArray(size: Int): Array<Evidence?> {
      return arrayOfNulls(size)
    }
  }

}
