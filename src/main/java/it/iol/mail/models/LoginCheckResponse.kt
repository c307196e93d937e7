/*
 * Holds the decoded reply to a login check and reports success from its return code.
 */
package it.iol.mail.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginCheckResponse(
    val retcode: Int,
    val description: String,
    val loginID: String?,
    val ttl: Any?,
    val ttl_auth_err: Any?,
    val block_minutes: Any?,
    @Json(name = "ex_oldapp")
    val legacyUser: Boolean?,
    @Json(name = "pwd_old")
    val obsoletePassword: Boolean?,
    @Json(name = "in_chunk")
    val changePassword: Boolean?,
    @Json(name = "two_step")
    val twoStepAuth: Boolean?,
    val app_migr_appself: String?,
    val app_migr_info: String?
) {

    /**
     * Only a positive retcode counts as success: 1 gives true, while 0 or -1 give false.
     */
    fun isSuccess() = retcode > 0
}
