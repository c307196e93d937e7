/*
 * Groups a module reference with a set of extensions, each keyed by a schema type and holding that
 * type's descriptor entries. All twelve constructor values are read-only and fixed once the table
 * is built. Four further nullable tables are declared but always hold null.
 */
package app.serial.registry

import protocol.AccountResolver2
import protocol.ExtensionTypes
import schema.AddressBlockBinding
import schema.AnnotationNode
import schema.BadgeController
import schema.BaseViewModel2
import schema.CartSummaryArgs
import schema.DescriptorEntry
import schema.EnumNode
import schema.InterfaceNode
import schema.SealedNode

/**
 * Four list tables, plus the contextual one, share BadgeController as their key type, so only the
 * property read tells them apart. The contextual table maps to a single member value rather than a
 * list.
 */
class SerializerTable(
    val module: AccountResolver2,
    val classDescriptors: ExtensionTypes.Extension<AddressBlockBinding, List<DescriptorEntry>>,
    val interfaceDescriptors: ExtensionTypes.Extension<InterfaceNode, List<DescriptorEntry>>,
    val enumDescriptors: ExtensionTypes.Extension<EnumNode, List<DescriptorEntry>>,
    val primitiveDescriptors: ExtensionTypes.Extension<BadgeController, List<DescriptorEntry>>,
    val objectDescriptors: ExtensionTypes.Extension<BadgeController, List<DescriptorEntry>>,
    val collectionDescriptors: ExtensionTypes.Extension<BadgeController, List<DescriptorEntry>>,
    val annotationDescriptors: ExtensionTypes.Extension<AnnotationNode, List<DescriptorEntry>>,
    val contextualDescriptors: ExtensionTypes.Extension<BadgeController, DescriptorEntry.Member.Value>,
    val polymorphicDescriptors: ExtensionTypes.Extension<BaseViewModel2, List<DescriptorEntry>>,
    val sealedDescriptors: ExtensionTypes.Extension<SealedNode, List<DescriptorEntry>>,
    val enumClassDescriptors: ExtensionTypes.Extension<CartSummaryArgs, List<DescriptorEntry>>,
) {
    // Not supplied by the constructor; these tables are always absent.
    val nullableDescriptors: ExtensionTypes.Extension<EnumNode, List<DescriptorEntry>>? = null
    val mapDescriptors: ExtensionTypes.Extension<BadgeController, List<DescriptorEntry>>? = null
    val listDescriptors: ExtensionTypes.Extension<BadgeController, List<DescriptorEntry>>? = null
    val pairDescriptors: ExtensionTypes.Extension<BadgeController, List<DescriptorEntry>>? = null
}
