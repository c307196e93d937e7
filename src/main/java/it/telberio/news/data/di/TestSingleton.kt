/*
 * Holds an id that defaults to the creation time in epoch milliseconds.
 */
package it.telberio.news.data.di

class TestSingleton(val id: Long = System.currentTimeMillis())
