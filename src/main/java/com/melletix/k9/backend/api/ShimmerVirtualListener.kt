/*
 * Member-less marker interface passed to Backend.retrieveVerifiedMessageIds.
 */
package com.melletix.k9.backend.api

interface ShimmerVirtualListener
