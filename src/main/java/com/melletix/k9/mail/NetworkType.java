/*
 * Network kinds that are told apart: Wi-Fi, mobile, or other.
 */
package com.melletix.k9.mail;

public enum NetworkType {
    WIFI,
    MOBILE,
    OTHER
}
