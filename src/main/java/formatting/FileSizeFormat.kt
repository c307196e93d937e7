package formatting

/** A byte count as the attachment rows show it (512 B, 1.2 KB, 3.4 MB). */
fun formatFileSize(size: Long): String = AtsLogger.formatSize(size)
