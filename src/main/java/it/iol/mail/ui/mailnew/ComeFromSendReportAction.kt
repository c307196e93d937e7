package it.iol.mail.ui.mailnew

/**
 * Invoking this callback does nothing and has no side effects.
 */
class ComeFromSendReportAction: Function0<Unit> {
    override fun invoke() {
        //Nothing to do
    }
}
