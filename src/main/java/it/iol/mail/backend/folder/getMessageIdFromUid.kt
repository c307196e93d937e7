package it.iol.mail.backend.folder

suspend fun IOLBackendFolder.getMessageIdFromUid(label: String):Long {
    val message = messageRepository.getMessageId(this.folderId, label.toLong())
    // -1 means no matching message; the repository takes folderId first, then the parsed label.
    return message?.id ?: -1L
}
