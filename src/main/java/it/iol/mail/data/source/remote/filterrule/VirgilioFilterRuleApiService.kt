/*
 * Adds no members, giving the inherited filter-rule calls their own distinct type.
 */
package it.iol.mail.data.source.remote.filterrule

interface VirgilioFilterRuleApiService : BaseFilterRuleApiService
