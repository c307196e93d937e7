package com.gartetro.iab.internal.data;

/**
 * Use for caching remote configuration.
 */
public class Cache {
}
