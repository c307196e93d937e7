/*
 * Creates serial descriptors and maps class IDs to resolved mirror classes. Both builder functions
 * check their inputs, run the builder block on a fresh DescriptorBuilder, then hand its element
 * count, the type parameters and the builder itself to SerialDescriptorImpl. createDescriptor
 * reuses the kind-taking builder with EmptyElements. The error callbacks throw
 * IllegalStateException through error().
 */
package bravemex

import classes.NamedClass
import declarations.ClassDescriptor
import declarations.DeclarationDescriptor
import descriptors.DescriptorBuilder
import descriptors.ElementDescriptor
import descriptors.EmptyElements
import descriptors.SerialDescriptorImpl
import descriptors.SerialKind
import descriptors.SerialKinds
import mappings.ClassMappings
import names.ClassId
import resolution.ClassResolver
import support.SerializationSupport

object DescriptorFactory : DescriptorErrorHandler, SerializationSupport {

@JvmStatic
public fun buildDescriptor(serialName: String, vararg typeParameters: ElementDescriptor, builderAction: DescriptorBuilder.() -> Unit): SerialDescriptorImpl {
    require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
    // The block must run before construction so that elements.size counts every element it added.
    val builder = DescriptorBuilder().apply(builderAction)
    return SerialDescriptorImpl(
        serialName,
        SerialKinds.ClassKind,
        builder.elements.size,
        typeParameters.toList(),
        builder
    )
}

@JvmStatic
public fun buildDescriptorOfKind(
    serialName: String,
    kind: SerialKind,
    vararg typeParameters: ElementDescriptor,
    builderAction: DescriptorBuilder.() -> Unit
): SerialDescriptorImpl {
    require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
    // The class kind can only come from buildDescriptor, so each kind has one entry point.
    require(kind != SerialKinds.ClassKind) { "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead" }
    val builder = DescriptorBuilder().apply(builderAction)
    return SerialDescriptorImpl(
        serialName,
        kind,
        builder.elements.size,
        typeParameters.toList(),
        builder
    )
}

@JvmStatic
public fun createDescriptor(
    serialName: String,
    kind: SerialKind,
    vararg typeParameters: ElementDescriptor
): SerialDescriptorImpl = buildDescriptorOfKind(serialName, kind, *typeParameters, builderAction = EmptyElements)

@JvmStatic
public fun lookupMappedClass(classId: ClassId, resolver: ClassResolver): ClassDescriptor? {
    // The key is the ID's string form. The result is null if there is no mapping or if the
    // resolver cannot find the mirror's class.
    val builtInMirror = ClassMappings.mappedClasses[classId.asString()]
    if (builtInMirror != null) {
        val mirrorClassDescriptor = resolver.resolveClass(builtInMirror.classId)
        if (mirrorClassDescriptor != null) {
            return mirrorClassDescriptor
        }
    }
    return null
}

public override fun reportVisibilityError(descriptor: DeclarationDescriptor) {
    error("Cannot infer visibility for $descriptor")
}

public override fun reportIncompleteHierarchy(klass: NamedClass, unresolved: kotlin.collections.ArrayList<*>) {
    error("Incomplete hierarchy for class ${klass.name}, unresolved classes $unresolved")
}

/**
 * Each call returns a new, empty, mutable list.
 */
public override fun newEmptyList(): MutableList<Any?> = mutableListOf()

}
