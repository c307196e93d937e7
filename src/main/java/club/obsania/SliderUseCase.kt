/*
 * Declares an empty interface with no members.
 */
package club.obsania

interface SliderUseCase
