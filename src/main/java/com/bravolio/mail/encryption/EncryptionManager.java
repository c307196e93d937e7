/*
 * Decrypts message content with a hybrid scheme: an RSA private key from the Android Keystore
 * unwraps a stored, Base64-encoded AES key, and that AES key then decrypts the message in CBC
 * mode. The constructor loads the private key once. decrypt reads the wrapped key from the default
 * shared preferences only while its cached copy is null. Each input carries a 16-byte IV in front
 * of the ciphertext, and the whole value is Base64-encoded.
 */
package com.bravolio.mail.encryption;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Base64;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class EncryptionManager {

    public PrivateKey privateKey;
    public String symmetricKey;
    public Context context;

    public EncryptionManager(Context context) {
        this.context = context;
        try {
            KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
            // The keystore must be loaded before any getKey call; the alias is read without a
            // password, and if it is absent getKey returns null and privateKey stays null.
            ks.load(null);
            privateKey = (PrivateKey)ks.getKey("com.bravolio.mail", null);
        } catch (Exception e) {
            // Any keystore failure is rethrown unchecked, so construction either yields a manager
            // or throws.
            throw new IllegalArgumentException(e);
        }
    }


    public String decrypt(String encryptedMessageContent) throws GeneralSecurityException {
        final byte[] encData = Base64.decode(encryptedMessageContent.getBytes(), Base64.DEFAULT);

        // The first 16 decoded bytes are the IV and the rest is ciphertext; e.g. 48 decoded bytes
        // give a 16-byte IV and 32 bytes of ciphertext, and fewer than 16 bytes make arraycopy
        // throw.
        final byte[] iv = new byte[16];
        System.arraycopy(encData, 0, iv, 0, iv.length);

        final byte[] messageData = new byte[encData.length - iv.length];
        System.arraycopy(encData, iv.length, messageData, 0, messageData.length);

        // If the preference is unset, key stays null and the Base64 decode of key.getBytes() below
        // throws a NullPointerException; the lookup is retried on the next call.
        if (symmetricKey == null) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            symmetricKey = prefs.getString("security_symmetric_key", null);
        }
        final String key = symmetricKey;
        PrivateKey privateKey = this.privateKey;

        final Cipher rsaCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsaCipher.init(Cipher.PRIVATE_KEY, privateKey);
        // The RSA step turns the Base64-decoded wrapped key into raw AES key bytes, whose length
        // (16, 24 or 32) selects AES-128, -192 or -256.
        final byte[] aesEncKey = rsaCipher.doFinal(Base64.decode(key.getBytes(), Base64.DEFAULT));

        final Cipher aesCipher;
        try {
            final SecretKeySpec keySpec = new SecretKeySpec(aesEncKey, "AES");
            aesCipher = Cipher.getInstance("AES/CBC/PKCS7PADDING");
            aesCipher.init(Cipher.DECRYPT_MODE, keySpec, new IvParameterSpec(iv));
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException
                | InvalidAlgorithmParameterException e) {
            // Only cipher setup failures become unchecked; bad padding or a corrupt ciphertext in
            // the doFinal below still surfaces as a GeneralSecurityException.
            throw new IllegalStateException(e);
        }
        final byte[] decData = aesCipher.doFinal(messageData);
        // The bytes are decoded with the platform default charset, which on Android is UTF-8.
        return new String(decData);
    }
}
