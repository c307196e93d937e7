/*
 * Completes a purchase through the premium repository and, when the purchase belongs to the club,
 * reports its outcome to the club repository. execute picks the repository call from the argument
 * variant, then maps the result. A payload without a club token becomes PremiumPurchase, a club
 * token is checked as OK, and a ClubCompletePurchaseException is checked as KO. Both club paths
 * return success carrying the token that checkPayment returns.
 */
package it.telberio.mail.services.domain.usecase.cart

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.CompletePurchase
import it.telberio.mail.services.domain.model.CompletePurchasePayload
import it.telberio.mail.services.domain.model.PaymentStatus
import it.telberio.mail.services.domain.repository.ApiPremiumRepository
import it.telberio.mail.services.domain.repository.LiberoClubRepository

@LibraryScoped
internal class CompletePurchaseUseCaseImpl(
    private val premiumRepository: ApiPremiumRepository,
    private val clubRepository: LiberoClubRepository
) : RestUseCase<CompletePurchaseUseCase.CompletePurchaseUseCaseArgs, CompletePurchase>(
), CompletePurchaseUseCase {

    /**
     * Both club paths store the string returned here as the first field of ClubPurchase.
     */
    private suspend fun callCheckPayment(status: PaymentStatus, token: String, salt: String?): String {
        return clubRepository.checkPayment(status, token, salt)
    }

    private suspend fun completePurchase(
        args: CompletePurchaseUseCase.CompletePurchaseUseCaseArgs
    ): CompletePurchasePayload {
        // Used as an expression, this when must cover every argument variant, so adding a variant
        // requires a branch here.
        return when (args) {
            is CompletePurchaseUseCase.CompletePurchaseUseCaseArgs.CurrentPaymentMethod -> {
                premiumRepository.completePurchaseWithCurrentMethod(
                    args.versionApp,
                    args.method
                )
            }
            is CompletePurchaseUseCase.CompletePurchaseUseCaseArgs.NewCreditCard -> {
                premiumRepository.completePurchaseWithNewCreditCard(
                    args.versionApp,
                    args.args
                )
            }
            is CompletePurchaseUseCase.CompletePurchaseUseCaseArgs.PayPalMethod -> {
                premiumRepository.completePurchaseWithCompleteNewPayPal(
                    args.versionApp,
                    args.token
                )
            }
        }
    }

    /**
     * Delegates to the inherited invoke with the same args.
     */
    override suspend fun executeCompletePurchase(args: CompletePurchaseUseCase.CompletePurchaseUseCaseArgs): ApiResult<CompletePurchase> = invoke(args)

    override suspend fun execute(args: CompletePurchaseUseCase.CompletePurchaseUseCaseArgs): ApiResult<CompletePurchase> {
        // Only ClubCompletePurchaseException is caught; any other exception, including one from
        // callCheckPayment, reaches the caller.
        val payload: CompletePurchasePayload = try {
            completePurchase(args)
        } catch (exception: ClubCompletePurchaseException) {
            // A failed club purchase is still reported to the club backend as KO
            val token = callCheckPayment(
                PaymentStatus.KO,
                exception.errorCode,
                exception.errorMessage
            )
            // Returns early as a success, with errorCode and errorMessage taking the place of
            // clubToken and salt.
            return ApiResult.success(
                CompletePurchase.ClubPurchase(
                    token,
                    exception.errorCode,
                    exception.errorMessage
                )
            )
        }

        // For example, a payload with clubToken "abc" and a null salt takes the else branch and is
        // checked as OK with a null salt; a null clubToken skips the club check.
        return when (payload.clubToken) {
            null -> {
                ApiResult.success(CompletePurchase.PremiumPurchase)
            }
            else -> {
                val token = callCheckPayment(
                    PaymentStatus.OK,
                    payload.clubToken,
                    payload.salt,
                )
                ApiResult.success<CompletePurchase>(
                    CompletePurchase.ClubPurchase(
                        token,
                        payload.clubToken,
                        payload.salt
                    )
                )
            }
        }
    }

}
