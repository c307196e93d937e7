/*
 * Declares an empty class with no fields or methods.
 */
package com.bravolio.mail.encryption;

public class EncryptionUtils {
}
