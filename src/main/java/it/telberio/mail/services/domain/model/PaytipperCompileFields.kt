/*
 * Holds the fields of several payment forms as Parcelable objects, so a filled form can be written
 * to and restored from an Android Parcel. Each variant flattens its data into a map of string keys
 * to string values through its own toMap. Enum values are turned into the exact text the map
 * expects. Some constructor fields are kept on the object and in the parcel but are not copied
 * into the map.
 */
package it.telberio.mail.services.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Being sealed, a when over its variants can be exhaustive without an else branch.
 */
sealed class PaytipperCompileFields : Parcelable {
    @Parcelize
    class FieldsMavRav(
        val type: MavRavType,
        val idMavRav: String,
        val lastName: String,
        val firstName: String,
        val phone: String,
        val amount: String
    ) : PaytipperCompileFields() {

        enum class MavRavType {
            M, R
        }

        /**
         * The when covers both constants with no else, so adding a MavRavType constant will not
         * compile until it gets a label here; M becomes "MAV" and R becomes "RAV".
         */
        fun toMap() = mapOf(
            "type" to when (type) {
                MavRavType.M -> "MAV"
                MavRavType.R -> "RAV"
            },
            "id_mavrav" to idMavRav,
            "first_name" to firstName,
            "last_name" to lastName,
            "phone" to phone,
            "amount" to amount
        )
    }

    /**
     * codiceDivisa and expirationDate have defaults; the expiration default is the current date,
     * formatted by DateConverter.formatSimpleDate when the object is built without that argument.
     */
    @Parcelize
    class FieldsFreccia(
        val idFreccia: String,
        val ibanCreditore: String,
        val codiceEsenzione: CodiceEsenzione,
        val codiceDivisa: String = "E",
        val cinImporto: String,
        val cinIntermedio: String,
        val cinComplessivo: String,
        val expirationDate: String = DateConverter.formatSimpleDate(Date()),
        val amount: String,
        val lastName: String,
        val firstName: String,
        val phone: String
    ) : PaytipperCompileFields() {

        enum class CodiceEsenzione(private val rawValue: Int) {
            CODICE_ESENZIONE_1(1),
            CODICE_ESENZIONE_3(3);

            /**
             * Returns the numeric code rather than the constant name, so CODICE_ESENZIONE_3 gives
             * "3"; toMap relies on this for codice_esenzione.
             */
            override fun toString(): String = rawValue.toString()
        }

        fun toMap() = mapOf<String, String>(
            "id_freccia" to idFreccia,
            "iban_creditore" to ibanCreditore,
            "codice_esenzione" to codiceEsenzione.toString(),
            "cin_importo" to cinImporto,
            "cin_intermedio" to cinIntermedio,
            "cin_complessivo" to cinComplessivo,
            "expiration_date" to expirationDate,
            "amount" to amount,
            "first_name" to firstName,
            "last_name" to lastName,
            "phone" to phone
        )
    }

    /**
     * fee and paymentMode are stored and parcelled but do not appear in the map built by toMap.
     */
    @Parcelize
    class FieldsPagoPA(
        val idDominio: String,
        val idAgid: String,
        val lastName: String,
        val firstName: String,
        val phone: String,
        val fee: String = "",
        val paymentMode: String = "3"
    ) : PaytipperCompileFields() {
        fun toMap() = mapOf(
            "id_dominio" to idDominio,
            "id_agid" to idAgid,
            "first_name" to firstName,
            "last_name" to lastName,
            "phone" to phone
        )
    }

    /**
     * idDominio and idServizio default to fixed values when not passed, and toMap does not include
     * them.
     */
    @Parcelize
    class FieldsBolloAuto(
        val idDominio: String = "00493410583",
        val idServizio: String = "00001",
        val tipoVeicoloTarga: TipoVeicolo,
        val veicoloTarga: String,
        val lastName: String,
        val firstName: String,
        val phone: String,
        val fee: String = ""
    ) : PaytipperCompileFields() {

        enum class TipoVeicolo {
            AUTOVEICOLO,
            RIMORCHIO,
            MOTOVEICOLO
        }

        /**
         * Each vehicle type is written as text equal to its constant name; like the other when
         * blocks, a new TipoVeicolo constant needs its own branch here.
         */
        fun toMap() = mapOf(
            "tipo_veicolo_targa" to when (tipoVeicoloTarga) {
                TipoVeicolo.AUTOVEICOLO -> "AUTOVEICOLO"
                TipoVeicolo.MOTOVEICOLO -> "MOTOVEICOLO"
                TipoVeicolo.RIMORCHIO -> "RIMORCHIO"
            },
            "veicolo_targa" to veicoloTarga,
            "first_name" to firstName,
            "last_name" to lastName,
            "phone" to phone
        )
    }

    @Parcelize
    class FieldsBollettino(
        val ccp: String,
        val customer: Customer,
        val payer: Payer,
        val amount: String,
        val psType: BollettinoPSType,
        val reason: String,
        val code: String
    ) : PaytipperCompileFields() {

        enum class BollettinoPSType(private val rawValue: Int) {
            BOLLETTINO_123(123),
            BOLLETTINO_451(451),
            BOLLETTINO_674(674),
            BOLLETTINO_896(896);

            /**
             * Gives the numeric form, for example BOLLETTINO_451 becomes "451", which toMap writes
             * under ps_type.
             */
            override fun toString(): String = rawValue.toString()
        }

        @Parcelize
        data class Customer(
            val lastName: String,
            val firstName: String
        ) : Parcelable

        /**
         * Nested Parcelable, so it is written into the same parcel as the enclosing
         * FieldsBollettino.
         */
        @Parcelize
        data class Payer(
            val customerIsPayer: String,
            val lastName: String,
            val firstName: String,
            val address: String,
            val cap: String,
            val city: String,
            val province: String
        ) : Parcelable

        /**
         * Name and address entries come from payer, not customer, so a different customer name
         * never reaches the map; customerIsPayer is not included either.
         */
        fun toMap() = mapOf(
            "ccp" to ccp,
            "amount" to amount,
            "ps_type" to psType.toString(),
            "reason" to reason,
            "code" to code.toString(),
            "first_name" to payer.firstName,
            "last_name" to payer.lastName,
            "address" to payer.address,
            "cap" to payer.cap,
            "city" to payer.city,
            "province" to payer.province
        )
    }
}
