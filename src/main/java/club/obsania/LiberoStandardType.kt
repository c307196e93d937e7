/*
 * An empty interface shared by LiberoStandardUseCaseImpl and LiberoStandardAsAnon as a common
 * type.
 */
package club.obsania

interface LiberoStandardType
