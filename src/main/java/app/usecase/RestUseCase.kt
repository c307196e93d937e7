/*
 * Provides the base for use cases that wrap REST calls and report outcomes as ApiResult. Callers
 * invoke an instance with one of many typed argument objects; each overload casts the value to the
 * class's Arguments parameter and hands it to invokeUseCase, which calls doInvoke inside a try.
 * doInvoke falls back to execute, and execute throws unless overridden, so a subclass must
 * override at least one of them. Every Exception except cancellation is logged and turned into an
 * error result, so callers inspect the result rather than catching.
 */
package app.usecase

import app.club.order.AddOrderUseCase
import app.cart.usecase.ThankYouPageArgs
import catalogue.GetBrandCategoriesFirstLevelUseCase
import catalogue.GetBrandCategoriesSecondLevelUseCase
import catalogue.GetCatalogueBrandUseCase
import catalogue.GetByProductUseCase.GetByProductArgs as ClubProductArgs
import club.talrovo.ClubAddProductUseCase.AddProductArgs as ClubAddProductArgs
import club.obsania.ModifyQuantityApi
import ml.SolbeRioShowcaseRunner
import it.telberio.mail.services.data.rest.ClubNetworkResponseException
import it.telberio.mail.services.data.rest.NetworkResponseException
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.CheckPecInInvoiceArgs
import it.telberio.mail.services.domain.model.CityProvArgs
import it.telberio.mail.services.domain.model.ClubTypeTCKey
import it.telberio.mail.services.domain.model.FiscalCodeValidationArgs
import it.telberio.mail.services.domain.model.InvoiceData
import it.telberio.mail.services.domain.model.PayData
import it.telberio.mail.services.domain.model.PaytipperCompileArgs
import it.telberio.mail.services.domain.model.PaytipperReceiptArgs
import it.telberio.mail.services.domain.model.PaytipperShasignArgs
import it.telberio.mail.services.domain.model.PaytipperVPayArgs
import it.telberio.mail.services.domain.model.SetAgreementArgs
import it.telberio.mail.services.domain.model.ZipCodeValidationArgs
import it.telberio.mail.services.domain.model.MirilioPageType
import it.telberio.mail.services.domain.usecase.cart.AddProductUseCase
import it.telberio.mail.services.domain.usecase.cart.ClubCompletePurchaseException
import it.telberio.mail.services.domain.usecase.cart.CompletePurchaseUseCase
import it.telberio.mail.services.domain.usecase.club.catalogue.GetByBrandUseCase
import it.telberio.mail.services.domain.usecase.club.profile.AddressLiberoClubModel
import it.telberio.mail.services.domain.usecase.solberio.CheckDomainBusinessNewDomain
import it.telberio.mail.services.domain.usecase.pec.CheckPecStatusArgs
import it.telberio.mail.services.domain.usecase.pec.PecShowcaseArgs
import it.telberio.mail.services.domain.usecase.pec.StorePecDataArgs
import it.telberio.mail.services.domain.usecase.plus.GetAllProductsAlraDexShowcaseUseCase
import it.telberio.mail.services.domain.usecase.plus.GetAlraDexShowcaseUseCase
import java.io.IOException
import java.text.ParseException
import java.util.concurrent.CancellationException
import timber.log.Timber

/**
 * Base class to define use cases launched rest api requests
 */
abstract class RestUseCase<Arguments, ReturnType> {

    /**
     * define the Arguments and return value
     * returned as a suspended coroutine
     */
    @Throws(
        ClubNetworkResponseException::class,
        NetworkResponseException::class,
        ClubCompletePurchaseException::class,
        IOException::class,
        ParseException::class
    )
    /**
     * Subclasses override either doInvoke or execute; each defaults to the other. Anything thrown
     * here, except a cancellation, becomes an error result in invokeUseCase.
     */
    open suspend fun doInvoke(arguments: Arguments): ApiResult<ReturnType> = execute(arguments)

    /**
     * End of the fallback chain: a subclass overriding neither method reaches this throw, and
     * because UnsupportedOperationException is an ordinary Exception, invokeUseCase reports it as
     * an error result naming the class instead of crashing the caller.
     */
    open suspend fun execute(arguments: Arguments): ApiResult<ReturnType> =
        throw UnsupportedOperationException("${javaClass.simpleName} overrides neither doInvoke nor execute")

    /**
     * For use cases whose Arguments is Unit, called as useCase(Unit). The cast to Arguments is
     * unchecked because the type parameter is erased, so it never fails here; if the runtime type
     * does not match what the subclass expects, the ClassCastException is raised when the
     * subclass's doInvoke receives the value, inside the try of invokeUseCase, and so comes back
     * as an error result.
     */
    open suspend operator fun invoke(unit: Unit): ApiResult<ReturnType> {
        return invokeUseCase(unit as Arguments)
    }

    /**
     * Every overload below follows the same pattern; Kotlin picks one by the static type of the
     * argument, so a new argument type needs its own overload here unless the caller uses
     * invokeUseCase directly.
     */
    open suspend operator fun invoke(zipCodeValidationArgs: ZipCodeValidationArgs): ApiResult<ReturnType> {
        return invokeUseCase(zipCodeValidationArgs as Arguments)
    }

    /**
     * A String goes through unchanged, so a use case whose Arguments is String can be called as
     * useCase(value).
     */
    open suspend operator fun invoke(s: String): ApiResult<ReturnType> {
        return invokeUseCase(s as Arguments)
    }

    open suspend operator fun invoke(storePecDataArgs: StorePecDataArgs): ApiResult<ReturnType> {
        return invokeUseCase(storePecDataArgs as Arguments)
    }

    open suspend operator fun invoke(invoiceData: InvoiceData): ApiResult<ReturnType> {
        return invokeUseCase(invoiceData as Arguments)
    }

    open suspend operator fun invoke(checkPecStatusArgs: CheckPecStatusArgs): ApiResult<ReturnType> {
        return invokeUseCase(checkPecStatusArgs as Arguments)
    }

    open suspend operator fun invoke(checkPecInInvoiceArgs: CheckPecInInvoiceArgs): ApiResult<ReturnType> {
        return invokeUseCase(checkPecInInvoiceArgs as Arguments)
    }

    /**
     * Nested Args types like this one are matched by their full type, so Args classes sharing a
     * simple name in different use cases do not clash.
     */
    open suspend operator fun invoke(checkDomainSolbeRio: CheckDomainBusinessNewDomain.Args): ApiResult<ReturnType> {
        return invokeUseCase(checkDomainSolbeRio as Arguments)
    }

    open suspend operator fun invoke(mirilioPageType: MirilioPageType): ApiResult<ReturnType> {
        return invokeUseCase(mirilioPageType as Arguments)
    }

    open suspend operator fun invoke(pecShowcaseArgs: PecShowcaseArgs): ApiResult<ReturnType> {
        return invokeUseCase(pecShowcaseArgs as Arguments)
    }

    open suspend operator fun invoke(arguments: SolbeRioShowcaseRunner.Args): ApiResult<ReturnType> {
        return invokeUseCase(arguments as Arguments)
    }

    open suspend operator fun invoke(fiscalCodeValidationArgs: FiscalCodeValidationArgs): ApiResult<ReturnType> {
        return invokeUseCase(fiscalCodeValidationArgs as Arguments)
    }

    open suspend operator fun invoke(clubTypeTCKey: ClubTypeTCKey): ApiResult<ReturnType> {
        return invokeUseCase(clubTypeTCKey as Arguments)
    }

    open suspend operator fun invoke(model: AddressLiberoClubModel): ApiResult<ReturnType> {
        return invokeUseCase(model as Arguments)
    }

    open suspend operator fun invoke(cityProvArgs: CityProvArgs): ApiResult<ReturnType> {
        return invokeUseCase(cityProvArgs as Arguments)
    }

    open suspend operator fun invoke(payData: PayData): ApiResult<ReturnType> {
        return invokeUseCase(payData as Arguments)
    }

    open suspend operator fun invoke(arguments: GetByBrandUseCase.Args): ApiResult<ReturnType> {
        return invokeUseCase(arguments as Arguments)
    }

    open suspend operator fun invoke(arguments: AddProductUseCase.Args): ApiResult<ReturnType> {
        return invokeUseCase(arguments as Arguments)
    }

    open suspend operator fun invoke(arguments: GetAlraDexShowcaseUseCase.Args): ApiResult<ReturnType> {
        return invokeUseCase(arguments as Arguments)
    }

    open suspend operator fun invoke(arguments: GetAllProductsAlraDexShowcaseUseCase.Args): ApiResult<ReturnType> {
        return invokeUseCase(arguments as Arguments)
    }

    /**
     * Only the parameter type matters for overload choice, not its name; the value is passed on as
     * is.
     */
    open suspend operator fun invoke(invoiceData: PaytipperCompileArgs): ApiResult<ReturnType> {
        return invokeUseCase(invoiceData as Arguments)
    }

    open suspend operator fun invoke(arguments: GetCatalogueBrandUseCase.Args): ApiResult<ReturnType> {
        return invokeUseCase(arguments as Arguments)
    }

    open suspend operator fun invoke(arguments: GetBrandCategoriesSecondLevelUseCase.Args): ApiResult<ReturnType> {
        return invokeUseCase(arguments as Arguments)
    }

    open suspend operator fun invoke(arguments: GetBrandCategoriesFirstLevelUseCase.Args): ApiResult<ReturnType> {
        return invokeUseCase(arguments as Arguments)
    }

    open suspend operator fun invoke(agreementArgs: SetAgreementArgs): ApiResult<ReturnType> {
        return invokeUseCase(agreementArgs as Arguments)
    }

    open suspend operator fun invoke(modifyQuantityArgs: ModifyQuantityApi.Args): ApiResult<ReturnType> {
        return invokeUseCase(modifyQuantityArgs as Arguments)
    }

    open suspend operator fun invoke(receiptArgs: PaytipperReceiptArgs): ApiResult<ReturnType> {
        return invokeUseCase(receiptArgs as Arguments)
    }

    open suspend operator fun invoke(vPayArgs: PaytipperVPayArgs): ApiResult<ReturnType> {
        return invokeUseCase(vPayArgs as Arguments)
    }

    open suspend operator fun invoke(addOrderArgs: AddOrderUseCase.Args): ApiResult<ReturnType> {
        return invokeUseCase(addOrderArgs as Arguments)
    }

    open suspend operator fun invoke(thankYouPageArgs: ThankYouPageArgs): ApiResult<ReturnType> {
        return invokeUseCase(thankYouPageArgs as Arguments)
    }

    open suspend operator fun invoke(shasignArgs: PaytipperShasignArgs): ApiResult<ReturnType> {
        return invokeUseCase(shasignArgs as Arguments)
    }

    /**
     * ClubAddProductArgs and ClubProductArgs are import aliases for the nested Args types of
     * ClubAddProductUseCase and GetByProductUseCase, keeping these overloads distinct from the
     * other Args names here.
     */
    open suspend operator fun invoke(addProductArgs: ClubAddProductArgs): ApiResult<ReturnType> {
        return invokeUseCase(addProductArgs as Arguments)
    }

    open suspend operator fun invoke(productArgs: ClubProductArgs): ApiResult<ReturnType> {
        return invokeUseCase(productArgs as Arguments)
    }

    /**
     * Per the Throws list on doInvoke, failures on this path may include
     * ClubCompletePurchaseException, which like the other listed types comes back as an error
     * result rather than propagating.
     */
    open suspend operator fun invoke(completePurchaseArgs: CompletePurchaseUseCase.CompletePurchaseUseCaseArgs): ApiResult<ReturnType> {
        return invokeUseCase(completePurchaseArgs as Arguments)
    }

    /**
     * Runs [doInvoke] and turns any exception other than a cancellation into an error result.
     */
    suspend fun invokeUseCase(arguments: Arguments): ApiResult<ReturnType> {
        return try {
            doInvoke(arguments) as ApiResult<ReturnType>
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Logs at info level with the message alone; the stack trace is not recorded, and a
            // null message prints as the text null.
            Timber.i("Unable to launch useCase - got an exception ${e.message}")
            // The caught exception object itself, not only its message, is handed to
            // ApiResult.error.
            ApiResult.error(e)
        }
    }
}
