/*
 * Builds name-keyed lookups over a class's functions, fields and properties once, at construction,
 * applying the caller's filter to each kind. Functions also drop toString, hashCode and
 * equals(Object) when the declaring class is an interface. Single-name lookups read the
 * precomputed maps. The function and field name sets re-filter the owner's lists on each call and
 * keep declaration order.
 */
package members

import names.Name
import structure.ClassDescriptor
import structure.ClassifierType
import structure.DeclarationDescriptor
import structure.FieldDescriptor
import structure.FunctionDescriptor
import structure.PropertyDescriptor

/**
 * An index of the members declared in the given class, filtered according to the `memberFilter`.
 */
class ClassMemberScope(
    private val owner: ClassDescriptor,
    private val memberFilter: (DeclarationDescriptor) -> Boolean
) : MemberScope {
    private fun isObjectMethod(function: FunctionDescriptor): Boolean {
        // Matches toString(), hashCode() and equals(Object) restated in an interface
        if (!function.containingClass.isInterface) return false
        return when (function.name.asString()) {
            "toString", "hashCode" -> function.valueParameters.isEmpty()
            "equals" -> hasObjectParameter(function)
            else -> false
        }
    }

    /**
     * True only when the first value parameter's type is a ClassifierType whose classifier is a
     * class named java.lang.Object. No parameters, another kind of type or a null fqName all give
     * false.
     */
    private fun hasObjectParameter(function: FunctionDescriptor): Boolean {
        val type = function.valueParameters.firstOrNull()?.type as? ClassifierType ?: return false
        val classifier = type.classifier
        return classifier is ClassDescriptor && classifier.fqName?.asString() == "java.lang.Object"
    }

    private val filter = { function: FunctionDescriptor ->
        memberFilter(function) && !isObjectMethod(function)
    }

    /**
     * Grouped so that every overload sharing a name comes back from getContributedFunctions.
     */
    private val functionsByName = owner.functions
        .filter(filter)
        .groupBy { it.name }

    /**
     * associateBy keeps only the last member for a repeated name.
     */
    private val fieldsByName = owner.fields
        .filter(memberFilter)
        .associateBy { it.name }

    private val propertiesByName = owner.properties
        .filter(memberFilter)
        .associateBy { it.name }

    override fun getContributedFunctions(name: Name): Collection<FunctionDescriptor> =
        functionsByName[name] ?: emptyList()

    override fun getFunctionNames(): Set<Name> =
        owner.functions.filter(filter).mapTo(LinkedHashSet()) { it.name }

    override fun getProperty(name: Name): PropertyDescriptor? = propertiesByName[name]

    override fun getPropertyNames(): Set<Name> = propertiesByName.keys

    override fun getFieldNames(): Set<Name> =
        owner.fields.filter(memberFilter).mapTo(LinkedHashSet()) { it.name }

    override fun getField(name: Name): FieldDescriptor? = fieldsByName[name]
}
