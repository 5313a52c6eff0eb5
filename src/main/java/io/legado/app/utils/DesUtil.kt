/*
 * Decrypts Base64 text with DES under a string key and returns the result as a UTF-8 string.
 */
package io.legado.app.utils

import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * The API's payload cipher: DES/ECB/PKCS5Padding, key = first 8 UTF-8 bytes of the key string,
 * text = standard Base64 of the cipher bytes, plain text UTF-8.
 */
object DesUtil {

    fun decode(key: String, text: String): String {
        val cipher = Cipher.getInstance("DES/ECB/PKCS5Padding")
        // copyOf(8) pads a key shorter than 8 bytes with zero bytes.
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key.toByteArray(Charsets.UTF_8).copyOf(8), "DES"))
        // Malformed Base64 or bad padding throws, and neither exception is caught here.
        return String(cipher.doFinal(Base64.getDecoder().decode(text)), Charsets.UTF_8)
    }
}
