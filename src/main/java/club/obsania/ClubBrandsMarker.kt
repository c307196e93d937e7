/*
 * Declares an empty interface with no members, so it carries no behaviour of its own.
 */
package club.obsania

interface ClubBrandsMarker
