/*
 * Creates and reads V1 tokens that wrap a UTF-8 payload in AES-CBC encryption and an HMAC-SHA1
 * signature. setKeys must run first to load two Base64 keys into shared singleton state, and
 * TokenType picks the key used for both encryption and signing. The creator encrypts with a random
 * IV and appends a signature over the text form. The parser checks field count, version and
 * signature before decrypting, and throws IllegalArgumentException on a mismatch.
 */
package it.telberio.mail.services.data.rest.login.model

import android.util.Base64
import app.util.codec.hexToBytes
import app.util.codec.toHex
import it.telberio.mail.services.domain.repository.VerifyTokenIolWtKeys
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import logging.Logger2

object IolWT {
    /**
     * Null until setKeys decodes it, and SecretKeySpec throws IllegalArgumentException for a null
     * key, so build and parse fail until then.
     */
    private var liberoFunKey: ByteArray? = null
    private var liberoClubKey: ByteArray? = null

    enum class TokenType {
        FUN,
        CLUB
    }

    fun setKeys(keys: VerifyTokenIolWtKeys) {
        // If the club key fails to decode after the fun key succeeded, the fun key is updated
        // while the club key keeps its previous value. The error is only logged.
        try {
            liberoFunKey = Base64.decode(keys.funKey, Base64.DEFAULT)
            liberoClubKey = Base64.decode(keys.clubKey, Base64.DEFAULT)
        } catch (ex: Exception) {
            Logger2.logMessage("Unable to parse IolWTCryptoUtils base64 key - $ex")
        }
    }

    object IolWTCreatorV1 {
        const val VERSION = "V1"

        fun build(
            tokenType: TokenType,
            payload: String
        ): String {
            val random = SecureRandom()
            // CBC needs a 16-byte IV, one AES block. A new random IV per token makes two tokens
            // for the same payload differ.
            val initVector = ByteArray(16)
            random.nextBytes(initVector)

            val cipher = encrypt(
                lookupKey(tokenType),
                initVector,
                payload.toByteArray(Charsets.UTF_8)
            )

            // Token layout: version-iv-ciphertext-signature
            val tokenToSign = "$VERSION-${initVector.toHex()}-${cipher.toHex()}"
            // The signature covers the version, IV hex and ciphertext hex exactly as written into
            // the token, so the parser can recompute it from the first three fields.
            val signature = createSignature(
                lookupKey(tokenType),
                tokenToSign
            )

            return "$VERSION-${initVector.toHex()}-${cipher.toHex()}-${signature.toHex()}"
        }
    }

    object IolWTParserV1 {
        const val VERSION = "V1"

        fun parse(
            tokenType: TokenType,
            payload: String
        ): String {
            // Exactly four dash-separated fields are accepted; a string without its signature
            // field, giving three parts, is rejected here.
            val elements = payload.split("-")

            if (elements.size != 4) {
                throw IllegalArgumentException("Invalid format - only ${elements.size} tokens")
            }

            val version = elements[0]
            val initVector = elements[1].hexToBytes()
            val cipherData = elements[2].hexToBytes()
            val signature = elements[3].hexToBytes()

            if (version != VERSION) {
                throw IllegalArgumentException("Invalid version $version")
            }

            // The check runs before decryption, so a changed IV or ciphertext is refused without
            // being decrypted. It recomputes over the original hex strings rather than re-encoding
            // the decoded bytes.
            if (!signature.contentEquals(
                    createSignature(
                        lookupKey(tokenType),
                        "${elements[0]}-${elements[1]}-${elements[2]}"
                    )
                )
            ) {
                throw IllegalArgumentException("Invalid HMAC")
            }

            // A wrong key here makes doFinal throw a padding exception rather than return garbage
            // in most cases.
            val plainText = decrypt(
                lookupKey(tokenType),
                initVector,
                cipherData
            )

            return String(plainText, Charsets.UTF_8)
        }
    }

    private fun createSignature(
        key: ByteArray?,
        data: String
    ): ByteArray {
        // HMAC-SHA1 always yields a 20-byte signature, whatever the data length.
        val sha1Hmac = Mac.getInstance("HmacSHA1")
        val secretKey = SecretKeySpec(key, "HmacSHA1")
        sha1Hmac.init(secretKey)

        return sha1Hmac.doFinal(data.toByteArray(Charsets.UTF_8))
    }

    private fun encrypt(
        key: ByteArray?,
        initVector: ByteArray,
        plainText: ByteArray
    ): ByteArray {
        val iv = IvParameterSpec(initVector)
        val skeySpec = SecretKeySpec(key, "AES")

        // PKCS5 padding always adds at least one byte, so ciphertext rounds up to the next
        // multiple of 16: a 20-byte payload gives 32 bytes, and a 16-byte payload also gives 32.
        val cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING")
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv)

        return cipher.doFinal(plainText)
    }

    private fun decrypt(
        key: ByteArray?,
        initVector: ByteArray,
        cipherText: ByteArray
    ): ByteArray {
        val iv = IvParameterSpec(initVector)
        val skeySpec = SecretKeySpec(key, "AES")

        val cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING")
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv)

        return cipher.doFinal(cipherText)
    }

    /**
     * Looked up on every use, so a later setKeys call applies to all subsequent build and parse
     * calls.
     */
    private fun lookupKey(tokenType: TokenType): ByteArray? =
        when (tokenType) {
            TokenType.FUN -> liberoFunKey
            TokenType.CLUB -> liberoClubKey
        }
}
