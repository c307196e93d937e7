/*
 * Classifies a visited URL into a migration step and, on the confirm-data step, recovers the
 * user's new password from an encrypted cookie. execute picks one of two URL sets by account type,
 * parses the cookie string, and tests the URL against the confirm URLs before the complete URL. On
 * a confirm match, savePassword decrypts the chosen cookie with the login config's key. It then
 * writes the password, the account status and a timestamp through the two repositories.
 */
package it.iol.mail.domain.usecase.changepassword

import bytes.ByteWrapper
import encoding.toBytes
import it.iol.mail.data.repository.user.UserLoginConfigRepository
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.RestUseCase
import it.iol.mail.domain.UseCaseResult
import java.net.HttpCookie
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import logging.Logger

class CheckUrlMigrationUseCaseImpl(
    private val userRepository: UserRepository,
    private val userLoginConfigRepository: UserLoginConfigRepository,
) : RestUseCase<CheckUrlMigrationUseCase.Args, UrlResult>(), CheckUrlMigrationUseCase {

    override suspend fun execute(params: CheckUrlMigrationUseCase.Args): UseCaseResult<UrlResult> {

        // These are declared without values, so each branch below must assign all three exactly
        // once.
        val confirmUrl: String
        val confirmUrlTwoStep: String
        val completeUrl: String

        // user type 0 uses the first set of migration urls, every other type the second
        if (params.user.type == User.AccountType.TYPE_VIRGILIO) {
            Logger.i("primary brand")
            confirmUrl = params.migrationConfig.confirmData.virgilio
            confirmUrlTwoStep = params.migrationConfig.confirmDataTwoStep.virgilio
            completeUrl = params.migrationConfig.completeProcess.virgilio
        } else {
            Logger.i("secondary brand")
            confirmUrl = params.migrationConfig.confirmData.libero
            confirmUrlTwoStep = params.migrationConfig.confirmDataTwoStep.libero
            completeUrl = params.migrationConfig.completeProcess.libero
        }

        // Splits the raw string on semicolons, parses each trimmed piece alone and keeps the first
        // cookie HttpCookie.parse returns; e.g. "A=1; B=2" becomes cookies A=1 and B=2. A null
        // string gives an empty list.
        val cookies: List<HttpCookie> = params.cookies?.split(";")
            ?.map { HttpCookie.parse(it.trim()).first() }
            .orEmpty()

        return UseCaseResult.success(
            data = UrlResult(
                url = params.url,
                urlType = when {
                    // Confirm URLs are checked first, so a URL containing both a confirm URL and
                    // the complete URL is classed CONFIRM_DATA. Matching is by substring, so
                    // longer paths or query strings still match.
                    params.url.contains(confirmUrl) || params.url.contains(
                        confirmUrlTwoStep,
                    ) -> {
                        Logger.e(
                            "Migration step - confirm data with url $confirmUrl",
                        )

                        // A null twoStepAuth counts as one-step.
                        val isTwoStep = params.loginCheckData.twoStepAuth == true

                        if (isTwoStep) {
                            // Only the first cookie with this name is used. When it is absent or
                            // the key is null, nothing is saved, but the URL is still
                            // CONFIRM_DATA.
                            val migrationSecondStepCookie =
                                cookies.firstOrNull { it.name == "APP_MIGR_NP16" }

                            if (migrationSecondStepCookie != null) {
                                Logger.d("password extracted from cookie APP_MIGR_NP16")
                                val key = params.loginCheckData.appMigrAppself
                                if (key != null) {
                                    savePassword(
                                        params.user,
                                        migrationSecondStepCookie.value,
                                        key,
                                    )
                                }
                            }
                        } else {
                            val migrationFistStepCookie =
                                cookies.firstOrNull { it.name == "APP_MIGR_NP" }
                            if (migrationFistStepCookie != null) {
                                Logger.d("password extracted from cookie APP_MIGR_NP")
                                val key = params.loginCheckData.appMigrAppself
                                if (key != null) {
                                    savePassword(
                                        params.user,
                                        migrationFistStepCookie.value,
                                        key,
                                    )
                                }
                            }
                        }

                        UrlType.CONFIRM_DATA
                    }

                    params.url.contains(completeUrl) -> {
                        Logger.e(
                            "Migration step - complete process with url $completeUrl",
                        )
                        UrlType.COMPLETE_PROCESS
                    }

                    else -> {
                        Logger.e(
                            "Migration ongoing, no action needed",
                        )
                        UrlType.GENERIC_URL
                    }
                },
            ),
        )
    }

    /**
     * Runs inside execute before the result is built, so the stored password is already updated
     * when CONFIRM_DATA reaches the caller. Cipher or decryption errors throw out through execute,
     * and then none of the repository writes happen.
     */
    internal suspend fun savePassword(
        user: User,
        cookieValue: String,
        key: String,
    ) {

        val cipher = Cipher.getInstance("AES/ECB/PKCS7Padding")
        // The bytes from key.toBytes must be 16, 24 or 32 long for AES, or init throws.
        val encryptionKeySpec = SecretKeySpec(key.toBytes(), "AES")
        cipher.init(Cipher.DECRYPT_MODE, encryptionKeySpec)

        val decrypted =
            ByteWrapper.wrap(
                cipher.doFinal(
                    cookieValue.toBytes(),
                ),
            )

        val decryptedPass = decrypted.data.decodeToString()
        userRepository.updatePassword(user.email, decryptedPass)
        // Passing false clears the inactive flag, so the account is active after the password
        // update.
        userRepository.setAccountInactive(user.id, false)
        val currentTime = System.currentTimeMillis()
        userLoginConfigRepository.updateChangePasswordStatus(user, currentTime)

        Logger.d("changePasswordStatus set to true")
    }
}
