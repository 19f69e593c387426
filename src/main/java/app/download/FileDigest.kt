@file:JvmName("FileDigest")

package app.download

import java.io.File
import java.security.MessageDigest

/** Lowercase hex SHA-256 of a file's bytes; checkpoint runs between reads (ImageFileValidator.isIntact). */
fun sha256Hex(file: File, checkpoint: Function0<*>): String {
    val digest = MessageDigest.getInstance("SHA-256")
    file.inputStream().use { input ->
        val buffer = ByteArray(8192)
        while (true) {
            checkpoint.invoke()
            val read = input.read(buffer)
            if (read < 0) break
            digest.update(buffer, 0, read)
        }
    }
    return digest.digest().joinToString("") { "%02x".format(it) }
}
