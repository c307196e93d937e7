package preview

/**
 * The previews made while a message's parts are looked through, kept by part (server extra).
 */
class PreviewCache {
    val previews = HashMap<String, String>()
}
