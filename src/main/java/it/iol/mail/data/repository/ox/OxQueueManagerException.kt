/*
 * Exception keeping the queued command; its message combines command and reason.
 */
package it.iol.mail.data.repository.ox

import it.iol.mail.data.source.local.database.entities.OxClientQueue

class OxQueueManagerException(reason: String, val command: OxClientQueue) :
    Exception("Command $command - reason $reason")
