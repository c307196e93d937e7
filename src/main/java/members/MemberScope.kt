/*
 * Defines name lookups for a scope's functions, properties and fields, plus the set of names held
 * for each kind. EmptyMemberScope answers every lookup with an empty collection or null, for
 * callers that need a scope with no members.
 */
package members

import names.Name
import structure.FieldDescriptor
import structure.FunctionDescriptor
import structure.PropertyDescriptor

interface MemberScope {
    /**
     * May return several functions, one per overload.
     */
    fun getContributedFunctions(name: Name): Collection<FunctionDescriptor>

    fun getFunctionNames(): Set<Name>

    fun getProperty(name: Name): PropertyDescriptor?

    fun getPropertyNames(): Set<Name>

    fun getFieldNames(): Set<Name>

    fun getField(name: Name): FieldDescriptor?

    object EmptyMemberScope : MemberScope {
        override fun getContributedFunctions(name: Name): Collection<FunctionDescriptor> = emptyList()

        override fun getFunctionNames(): Set<Name> = emptySet()

        override fun getProperty(name: Name): PropertyDescriptor? = null

        override fun getPropertyNames(): Set<Name> = emptySet()

        override fun getFieldNames(): Set<Name> = emptySet()

        override fun getField(name: Name): FieldDescriptor? = null
    }
}
