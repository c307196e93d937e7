/*
 * Carries a domain check's next step, an optional user message and an optional list of suggested
 * domains.
 */
package it.telberio.mail.services.domain.model

data class CheckDomainBusiness(
	val nextStep: String,
	val messageToUser: String?,
	val listSuggestions: List<Suggestion>?
) {
	data class Suggestion(
		val domainName: String,
		val domainType: String
	)
}
