/*
 * Base for PEC data-entry fragments: subclasses validate the form, build StorePecDataArgs from it
 * and handle errors, and must set dateProvider before it is read.
 */
package it.telberio.mail.services.fragment.pec.userdata

import datepicker.DateProvider
import it.telberio.mail.services.domain.model.StorePecDataArgs
import it.telberio.mail.services.fragment.RestFragment

abstract class PecInsertDataFragment : RestFragment() {

    lateinit var dateProvider: DateProvider

    abstract fun handleError(throwable: Throwable?): Boolean

    abstract fun isFormValid(): Boolean

    abstract fun createPecDataArgs(): StorePecDataArgs

}
