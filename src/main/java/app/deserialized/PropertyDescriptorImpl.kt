/*
 * Builds a class member property descriptor out of a function descriptor and a property descriptor
 * by handing their parts to the BasePropertyDescriptor constructor.
 */
package app.deserialized

import annotations.Annotations
import descriptors.ClassDescriptor
import descriptors.DeclarationDescriptor
import descriptors.FunctionDescriptor
import descriptors.PropertyDescriptor

/**
 * Modality, visibility and source come from sourceProperty, only the name comes from proto, and
 * annotations are fixed to Annotations.EMPTY.
 */
class PropertyDescriptorImpl(
    containingDeclaration: ClassDescriptor,
    val sourceProperty: FunctionDescriptor,
    val overriddenProperty: FunctionDescriptor?,
    val proto: PropertyDescriptor
) : BasePropertyDescriptor(
    containingDeclaration, Annotations.EMPTY, sourceProperty.modality(),
    sourceProperty.visibility, overriddenProperty != null, proto.name,
    sourceProperty.source(), null, DeclarationDescriptor.Kind.DECLARATION, false, null
)
