package keys

/**
 * Names the entries of the datastore maps. The email hash is already a plain string key, so it is
 * used as it is: the repository and StoreSelmeMexEnvelopeLambda, which stores under the raw hash,
 * then address the same entry.
 */
object KeyNameUtils {
    fun toKeyName(emailSha256: String): String = emailSha256
}
