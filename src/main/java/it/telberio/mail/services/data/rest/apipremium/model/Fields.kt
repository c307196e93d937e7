package it.telberio.mail.services.data.rest.apipremium.model

import it.telberio.mail.services.domain.model.PaytipperCompileFields
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Request parameters for each Paytipper payment method.
 *
 * Each class holds the parameters of one payment method.
 */
sealed class Fields {

    /**
     * Parameters needed for BOLLETTINO PAYMENT.
     *
     * @param ccp Account number.
     * @param customer Customer data: [Customer]
     * @param payer Payer data: [Payer]
     * @param amount Amount to pay.
     * @param paymentMode Payment mode, "3" by default.
     * @property psType Type of PayLine. Enum [PSType].
     * @property reason Reason for payment.
     * @property code Revenue code.
     * @property imageData Image data, empty by default.
     * @property auxInfo Auxiliary info, empty by default.
     */
    data class FieldsBollettino(
        @JsonProperty("ccp") val ccp: String,
        @JsonProperty("customer") val customer: Customer,
        @JsonProperty("payer") val payer: Payer,
        @JsonProperty("amount") val amount: String,
        @JsonProperty("payment_mode") val paymentMode: String = "3",
        @JsonProperty("ps_type") val psType: PSType,
        @JsonProperty("reason") val reason: String,
        @JsonProperty("code") val code: String? = null,
        @JsonProperty("image_data") val imageData: String = "",
        @JsonProperty("aux_info") val auxInfo: String = ""
    ) : Fields() {

        /**
         * Replaces the generated data-class toString, so any string form of this object, in
         * templates or logs, is writeValueAsString's output. That output includes the customer and
         * payer fields.
         */
        override fun toString(): String = writeValueAsString(this)

        /**
         * @param lastName Customer's surname.
         * @param firstName Customer's name.
         */
        data class Customer(
            @JsonProperty("last_name") val lastName: String,
            @JsonProperty("first_name") val firstName: String
        )

        /**
         * PayLine type number describing the type of bill.
         */
        enum class PSType(private val rawValue: Int) {
            // Each constant's annotation string and rawValue carry the same number and must be
            // kept in step. A new type needs a constant here and a branch in fromDomain.
            @JsonProperty("123") BOLLETTINO_123(123),
            @JsonProperty("451") BOLLETTINO_451(451),
            @JsonProperty("674") BOLLETTINO_674(674),
            @JsonProperty("896") BOLLETTINO_896(896);

            companion object {
                /**
                 * Converts domain type to data type
                 */
                fun fromDomain(type: PaytipperCompileFields.FieldsBollettino.BollettinoPSType): PSType = when (type) {
                    // The when has no else branch and is exhaustive. A new BollettinoPSType
                    // constant will not compile until it is mapped here.
                    PaytipperCompileFields.FieldsBollettino.BollettinoPSType.BOLLETTINO_123 -> BOLLETTINO_123
                    PaytipperCompileFields.FieldsBollettino.BollettinoPSType.BOLLETTINO_451 -> BOLLETTINO_451
                    PaytipperCompileFields.FieldsBollettino.BollettinoPSType.BOLLETTINO_674 -> BOLLETTINO_674
                    PaytipperCompileFields.FieldsBollettino.BollettinoPSType.BOLLETTINO_896 -> BOLLETTINO_896
                }
            }
        }

        /**
         * @param customerIsPayer Flag telling whether the customer is also the payer.
         * @param lastName Payer's last name.
         * @param firstName Payer's name.
         * @param address Payer's address.
         * @param cap Zip code of the payer's city.
         * @param city Name of the payer's city.
         * @param province Payer's province.
         */
        data class Payer(
            @JsonProperty("customer_is_payer") val customerIsPayer: String,
            @JsonProperty("last_name") val lastName: String,
            @JsonProperty("first_name") val firstName: String,
            @JsonProperty("address") val address: String,
            @JsonProperty("cap") val cap: String,
            @JsonProperty("city") val city: String,
            @JsonProperty("province") val province: String
        )

        /**
         * paymentMode, imageData and auxInfo are never read from the domain model, so this factory
         * always yields "3", "" and "". Only code may be null.
         */
        companion object {
            /**
             * Converts domain model to data model
             */
            fun fromDomain(data: PaytipperCompileFields.FieldsBollettino) = FieldsBollettino(
                ccp = data.ccp,
                customer = Customer(
                    lastName = data.customer.lastName,
                    firstName = data.customer.firstName
                ),
                payer = Payer(
                    customerIsPayer = data.payer.customerIsPayer,
                    lastName = data.payer.lastName,
                    firstName = data.payer.firstName,
                    address = data.payer.address,
                    cap = data.payer.cap,
                    city = data.payer.city,
                    province = data.payer.province
                ),
                amount = data.amount,
                psType = PSType.fromDomain(data.psType),
                reason = data.reason,
                code = data.code
            )
        }
    }

    /**
     * Parameters needed for BOLLO AUTO PAYMENT.
     *
     * @param idDominio PAGOPA domain of the INSTITUTE or COMPANY that owns the payment.
     * @param idServizio Code of the SERVICE to which the payment refers.
     * @property tipoVeicoloTarga Type of vehicle plate.\
     * Can be:\
     * 1 autovehicle\
     * 2 trailer\
     * 4 motor vehicle
     * @param veicoloTarga Licence plate of the vehicle.
     * @param lastName Customer's last name.
     * @param firstName Customer's name.
     * @param phone Contact for communications.
     * @param fee Fee, empty by default.
     * @param paymentMode Payment mode, "3" by default.
     */
    data class FieldsBolloAuto(
        @JsonProperty("id_dominio") val idDominio: String,
        @JsonProperty("id_servizio") val idServizio: String,
        @JsonProperty("tipo_veicolo_targa") val tipoVeicoloTarga: TipoVeicoloTarga,
        @JsonProperty("veicolo_targa") val veicoloTarga: String,
        @JsonProperty("last_name") val lastName: String,
        @JsonProperty("first_name") val firstName: String,
        @JsonProperty("phone") val phone: String,
        @JsonProperty("fee") val fee: String? = "",
        @JsonProperty("payment_mode") val paymentMode: String? = "3"
    ) : Fields() {

        /**
         * As in FieldsBollettino, the string form is writeValueAsString's output and includes the
         * customer's name and phone.
         */
        override fun toString(): String = writeValueAsString(this)

        /**
         * Types of vehicle plate.
         *
         * @property AUTOVEICOLO Autoveicolo
         * @property RIMORCHIO Rimorchio
         * @property MOTOVEICOLO Motoveicolo
         */
        enum class TipoVeicoloTarga(private val rawValue: Int) {
            // The codes are 1, 2 and 4, with no 3. The annotation string and rawValue must agree
            // for each constant.
            @JsonProperty("1") AUTOVEICOLO(1),
            @JsonProperty("2") RIMORCHIO(2),
            @JsonProperty("4") MOTOVEICOLO(4);

            companion object {
                /**
                 * Converts domain type to data type
                 */
                fun fromDomain(type: PaytipperCompileFields.FieldsBolloAuto.TipoVeicolo): TipoVeicoloTarga = when (type) {
                    // The when is exhaustive over TipoVeicolo with no else branch, so a new domain
                    // vehicle type must be mapped here before the code compiles.
                    PaytipperCompileFields.FieldsBolloAuto.TipoVeicolo.AUTOVEICOLO -> AUTOVEICOLO
                    PaytipperCompileFields.FieldsBolloAuto.TipoVeicolo.RIMORCHIO -> RIMORCHIO
                    PaytipperCompileFields.FieldsBolloAuto.TipoVeicolo.MOTOVEICOLO -> MOTOVEICOLO
                }
            }
        }

        /**
         * The domain fee is passed explicitly, so the "" default applies only when the argument is
         * left out; a null domain fee stays null. paymentMode is never taken from the domain, so
         * it is always "3".
         */
        companion object {
            /**
             * Converts domain model to data model
             */
            fun fromDomain(data: PaytipperCompileFields.FieldsBolloAuto) = FieldsBolloAuto(
                idDominio = data.idDominio,
                idServizio = data.idServizio,
                tipoVeicoloTarga = TipoVeicoloTarga.fromDomain(data.tipoVeicoloTarga),
                veicoloTarga = data.veicoloTarga,
                lastName = data.lastName,
                firstName = data.firstName,
                phone = data.phone,
                fee = data.fee
            )
        }
    }

    /**
     * Parameters needed for FRECCIA TRASFERIMENTO PAYMENT.
     *
     * @param idFreccia Freccia credit code.
     * @param ibanCreditore International bank account number of the recipient.
     * @property codiceDivisa Currency code, "E" by default.
     * @property codiceEsenzione Exemption code.
     * @param cinImporto CIN to be included in the amount string.
     * @param cinIntermedio Intermediate CIN.
     * @param cinComplessivo Overall CIN.
     * @param expirationDate Expiration date.
     * @param amount Freccia payment amount.
     * @param lastName Customer's last name.
     * @param firstName Customer's name.
     * @param phone Contact for communications.
     * @param fee Fee, empty by default.
     * @param paymentMode Payment mode, "3" by default.
     */
    data class FieldsFreccia(
        @JsonProperty("id_freccia") val idFreccia: String,
        @JsonProperty("iban_creditore") val ibanCreditore: String,
        @JsonProperty("codice_divisa") val codiceDivisa: String = "E",
        @JsonProperty("codice_esenzione") val codiceEsenzione: String,
        @JsonProperty("cin_importo") val cinImporto: String,
        @JsonProperty("cin_intermedio") val cinIntermedio: String,
        @JsonProperty("cin_complessivo") val cinComplessivo: String,
        @JsonProperty("expiration_date") val expirationDate: String,
        @JsonProperty("amount") val amount: String,
        @JsonProperty("last_name") val lastName: String,
        @JsonProperty("first_name") val firstName: String,
        @JsonProperty("phone") val phone: String,
        @JsonProperty("fee") val fee: String? = "",
        @JsonProperty("payment_mode") val paymentMode: String? = "3"
    ) : Fields() {

        /**
         * The string form is writeValueAsString's output, including the IBAN, amount and the
         * customer's contact fields.
         */
        override fun toString(): String = writeValueAsString(this)

        /**
         * codiceDivisa, fee and paymentMode are not mapped, so every request built here carries
         * "E", "" and "3". codiceEsenzione goes through toString(), so the request holds that
         * value's string form whatever its domain type is.
         */
        companion object {
            /**
             * Converts domain model to data model
             */
            fun fromDomain(data: PaytipperCompileFields.FieldsFreccia) =
                FieldsFreccia(
                    idFreccia = data.idFreccia,
                    ibanCreditore = data.ibanCreditore,
                    codiceEsenzione = data.codiceEsenzione.toString(),
                    cinImporto = data.cinImporto,
                    cinIntermedio = data.cinIntermedio,
                    cinComplessivo = data.cinComplessivo,
                    expirationDate = data.expirationDate,
                    amount = data.amount,
                    lastName = data.lastName,
                    firstName = data.firstName,
                    phone = data.phone
                )
        }
    }

    /**
     * Parameters needed for BOLLETTINO MAV-RAV PAYMENT.
     *
     * @property type Type of bill:\
     * - M: for MAV payment\
     * - R: for RAV payment
     * @param idMavRav Notice code.
     * @param lastName Customer's last name.
     * @param firstName Customer's name.
     * @param phone Contact for communications.
     * @param amount Payment amount.
     * @param paymentMode Payment mode, "3" by default.
     */
    data class FieldsMavRav(
        @JsonProperty("type") val type: Type,
        @JsonProperty("id_mavrav") val idMavRav: String,
        @JsonProperty("last_name") val lastName: String,
        @JsonProperty("first_name") val firstName: String,
        @JsonProperty("phone") val phone: String,
        @JsonProperty("amount") val amount: String,
        @JsonProperty("payment_mode") val paymentMode: String? = "3"
    ) : Fields() {

        /**
         * The string form is writeValueAsString's output rather than the generated data-class
         * text.
         */
        override fun toString(): String = writeValueAsString(this)

        /**
         * Types of MAV Rav
         *
         * @property M MAV
         * @property R RAV
         */
        enum class Type {
            // The annotation letters match the constant names. Keep them equal if a constant is
            // renamed, since the letter in the annotation is not derived from the name.
            @JsonProperty("M") M,
            @JsonProperty("R") R;

            companion object {
                /**
                 * Converts domain type to data type
                 */
                fun fromDomain(type: PaytipperCompileFields.FieldsMavRav.MavRavType): Type = when (type) {
                    // The when is exhaustive over MavRavType with no else branch, so a new domain
                    // type must be mapped here before the code compiles.
                    PaytipperCompileFields.FieldsMavRav.MavRavType.M -> M
                    PaytipperCompileFields.FieldsMavRav.MavRavType.R -> R
                }
            }
        }

        /**
         * paymentMode is not mapped, so every MAV/RAV request built here carries "3".
         */
        companion object {
            /**
             * Converts domain model to data model
             */
            fun fromDomain(data: PaytipperCompileFields.FieldsMavRav) = FieldsMavRav(
                type = Type.fromDomain(data.type),
                idMavRav = data.idMavRav,
                lastName = data.lastName,
                firstName = data.firstName,
                phone = data.phone,
                amount = data.amount,
            )
        }
    }

    /**
     * Parameters needed for PagoPA PAYMENT.
     *
     * @param idDominio PAGOPA domain of the INSTITUTE or COMPANY that owns the payment.
     * @param idAgid Payment code.
     * @param lastName Customer's last name.
     * @param firstName Customer's name.
     * @param phone Contact for communications.
     * @param fee Fee, empty by default.
     * @param paymentMode Payment mode, "3" by default.
     */
    data class FieldsPagoPA(
        @JsonProperty("id_dominio") val idDominio: String,
        @JsonProperty("id_agid") val idAgid: String,
        @JsonProperty("last_name") val lastName: String,
        @JsonProperty("first_name") val firstName: String,
        @JsonProperty("phone") val phone: String,
        @JsonProperty("fee") val fee: String = "",
        @JsonProperty("payment_mode") val paymentMode: String? = "3"
    ) : Fields() {

        /**
         * The string form is writeValueAsString's output rather than the generated data-class
         * text.
         */
        override fun toString(): String = writeValueAsString(this)

        /**
         * fee is a non-null String here, unlike in FieldsBolloAuto and FieldsFreccia, so data.fee
         * must be a non-null String for this to compile. paymentMode is always left at "3".
         */
        companion object {
            /**
             * Converts domain model to data model
             */
            fun fromDomain(data: PaytipperCompileFields.FieldsPagoPA) = FieldsPagoPA(
                idDominio = data.idDominio,
                idAgid = data.idAgid,
                lastName = data.lastName,
                firstName = data.firstName,
                phone = data.phone,
                fee = data.fee
            )
        }
    }
}
