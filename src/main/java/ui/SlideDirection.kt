/*
 * Direction a card moves in a slide; together with CardVisibility it picks which offset is set and
 * whether the display size is used.
 */
package ui

enum class SlideDirection { UP, DOWN, LEFT, RIGHT }
