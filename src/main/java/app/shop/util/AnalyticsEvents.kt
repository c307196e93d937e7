/*
 * Supplies the fixed strings used for analytics. Each nested enum stores a string and overrides
 * toString to return it, so string templates and toString calls give that value rather than the
 * constant name. Sections, product types and each area's screen names are kept in separate enums.
 * buildTrackingEvent turns caller-supplied strings into an IOLPageParameters and fills in fixed
 * defaults when area or category is null. The enums and the builder share no state, and callers
 * convert the constants to strings themselves before passing them in.
 */
package app.shop.util

import app.tracking.IOLPageParameters

object AnalyticsEvents {

    /**
     * Section values are sent as strings, and a constant's name and value need not match, as
     * MAIL_BUSINESS shows, so look a section up by its value rather than by its name.
     */
    enum class Section(private val value: String) {
        OK("ok"), KO("ko"),

        PEC("pec"),

        PLUS("plus"),

        PAY("pay"),

        MAIL_BUSINESS("solberio"),

        CLUB("club"),

        VIRGILIO("virgilio"),

        LIBERO("libero"),

        PAYTIPPER("paytipper");

        /**
         * Only toString is overridden, so OK.toString() gives "ok" while OK.name and valueOf still
         * use "OK", and valueOf("ok") throws.
         */
        override fun toString(): String {
            return value
        }
    }

    /**
     * Unlike the other enums, these values are mixed-case display strings and may contain spaces,
     * such as "Mail PEC".
     */
    enum class ProductType(private val value: String) {
        MAIL_PEC("Mail PEC"),
        MAIL_PLUS("Mail Plus"),
        LIBERO_PAY("Libero Pay"),
        LIBERO_CLUB("Libero Club"),
        MAIL_BUSINESS("Mail Business"),
        DOCS("Docs"),
        SIFATTURA("SiFattura"),
        SOTTOSCRIZIONE("Sottoscrizione"),
        PRODOTTO("Prodotto"),
        GIFTCARD("Giftcard");

        override fun toString(): String {
            return value
        }
    }

    enum class PecScreen(private val value: String) {
        PEC_VETRINA("pec_vetrina"),

        PEC_CREA_ACCOUNT("pec_crea_account"),

        PEC_CONFIGURA_ACCOUNT("pec_configura_account"),

        PEC_DATI_ANAGRAFICI("pec_dati_anagrafici");

        override fun toString(): String {
            return value
        }
    }

    enum class PlusScreen(private val value: String) {
        PLUS_VETRINA("plus_vetrina"),

        PLUS_OVERQUOTA("plus_overquota"),

        PLUS_OVERQUOTA_SCOPRI("plus_overquota_scopri"),

        PLUS_OVERQUOTA_ALERT("plus_overquota_alert"),

        PLUS_OVERQUOTA_ALERT_SCOPRI("plus_overquota_alert_scopri");

        override fun toString(): String {
            return value
        }
    }

    enum class PayScreen(private val value: String) {
        PAY_VETRINA("pay_vetrina"),

        PAY_REGISTRAZIONE("pay_registrazione"),

        PAY_REGISTRAZIONE_CONFERMA("pay_registrazione_conferma"),

        PAY_BOLLETTINO_COMPILA("pay_bollettino_compila"),

        PAY_BOLLETTINO_SCANSIONA("pay_bollettino_scansiona"),

        PAY_BOLLETTINO_RIEPILOGO("pay_bollettino_riepilogo"),

        PAY_PAGOPA_COMPILA("pay_pagopa_compila"),

        PAY_PAGOPA_SCANSIONA("pay_pagopa_scansiona"),

        PAY_PAGOPA_RIEPILOGO("pay_pagopa_riepilogo"),

        PAY_BOLLOAUTO_COMPILA("pay_bolloauto_compila"),

        PAY_BOLLOAUTO_RIEPILOGO("pay_bolloauto_riepilogo"),

        PAY_MAVRAV_COMPILA("pay_mavrav_compila"),

        PAY_MAVRAV_RIEPILOGO("pay_mavrav_riepilogo"),

        PAY_FRECCIA_COMPILA("pay_freccia_compila"),

        PAY_FRECCIA_RIEPILOGO("pay_freccia_riepilogo"),

        PAY_CONFERMA("pay_conferma"),

        PAY_THANKYOU("pay_thankyou"),

        PAY_RICEVUTA("pay_ricevuta"),

        PAY_UNKNOWN("pay_unknown");

        override fun toString(): String {
            return value
        }
    }

    /**
     * The SOLBERIO constant prefix matches the value of Section.MAIL_BUSINESS rather than its
     * name.
     */
    enum class SolbeRioScreen(private val value: String) {
        SOLBERIO_VETRINA("solberio_vetrina"),

        SOLBERIO_NUOVO_DOMINIO("solberio_nuovo_dominio"),

        SOLBERIO_DOMINIO_ESISTENTE("solberio_dominio_esistente");

        override fun toString(): String {
            return value
        }
    }

    enum class ClubScreen(private val value: String) {
        CLUB_VETRINA_ANONIMA("club_vetrina_anonima"),

        CLUB_REGISTRAZIONE("club_registrazione"),

        CLUB_REGISTRAZIONE_CONFERMA("club_registrazione_conferma"),

        CLUB_VETRINA("club_vetrina"),

        CLUB_LISTA_PRODOTTI("club_lista_prodotti"),

        CLUB_LISTA_GIFTCARD("club_lista_giftcard"),

        CLUB_LISTA_SVAGO("club_lista_svago"),

        CLUB_LISTA_CORSI("club_lista_corsi"),

        CLUB_RICERCA("club_ricerca"),

        CLUB_DETTAGLIO_PRODOTTO("club_dettaglio_prodotto"),

        CLUB_DETTAGLIO_GIFTCARD("club_dettaglio_giftcard"),

        CLUB_DETTAGLIO_SVAGO("club_dettaglio_svago"),

        CLUB_DETTAGLIO_CORSI("club_dettaglio_corsi"),

        CLUB_CARRELLO("club_carrello"),

        CLUB_LISTA_INDIRIZZI("club_lista_indirizzi"),

        CLUB_INSERISCI_INDIRIZZO("club_inserisci_indirizzo"),

        CLUB_MODIFICA_INDIRIZZO("club_modifica_indirizzo"),

        CLUB_ELIMINA_INDIRIZZO("club_elimina_indirizzo"),

        CLUB_PROFILO("club_profilo"),

        CLUB_LISTA_ORDINI("club_lista_ordini"),

        CLUB_DETTAGLIO_ORDINE("club_dettaglio_ordine"),

        CLUB_MENU("club_menu");

        /**
         * This expression body gives the same result as the block-bodied toString in the other
         * enums.
         */
        override fun toString(): String = value
    }

    enum class CartScreen(private val value: String) {
        CARRELLO_DETTAGLIO("carrello_dettaglio"),

        CARRELLO_CODICE_SCONTO("carrello_codice_sconto"),

        CARRELLO_CONFERMA("carrello_conferma"),

        CARRELLO_FATTURA("carrello_fattura"),

        CARRELLO_COMPLETA_FATTURA("carrello_completa_fattura"),

        CARRELLO_SELEZIONA_METODO_PAGAMENTO("carrello_seleziona_metodo_pagamento"),

        CARRELLO_NUOVA_CARTA("carrello_nuova_carta"),

        CARRELLO_THANKYOU("carrello_thankyou");

        override fun toString(): String {
            return value
        }
    }

    enum class StoreScreen(private val value: String) {
        /**
         * The constant is named VETRINA, but its value carries the store_ prefix, giving
         * "store_vetrina".
         */
        VETRINA("store_vetrina");

        override fun toString(): String {
            return value
        }
    }

    /**
     * A null area becomes "app" and a null category becomes "examplesite". Action and label pass
     * through unchanged even when null, and the second and sixth constructor arguments are always
     * null. For example, buildTrackingEvent(null, null, "tap", null) yields
     * IOLPageParameters("app", null, "examplesite", "tap", null, null).
     */
    fun buildTrackingEvent(area: String?, category: String?, action: String?, label: String?): IOLPageParameters {
        return IOLPageParameters(area ?: "app", null, category ?: "examplesite", action, label, null)
    }
}
