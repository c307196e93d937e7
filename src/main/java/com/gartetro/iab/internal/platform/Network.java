/*
 * Declares an empty class with no fields or methods.
 */
package com.gartetro.iab.internal.platform;

public class Network {
}
