/*
 * Gives each page parameter constant its integer code, the same numbers seen in IOLPageParameters
 * field names.
 */
package app.tracking

enum class PageParameter(val rawValue: Int) {
    PAR12(12),
    PAR14(14),
    PAR22(22),
    PAR31(31),
    PAR45(45),
    PAR49(49),
    PAR50(50),
    PAR51(51);
}
