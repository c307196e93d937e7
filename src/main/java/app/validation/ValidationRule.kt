package app.validation

// The predicate returns true when the value breaks the rule.
data class ValidationRule(
        val errorMsg: String,
        val predicate: Function1<String?, Boolean>
)
