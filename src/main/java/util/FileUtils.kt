package util

import java.io.File

/** Small file helpers. */
object FileUtils {

    /** Writes [bytes] to [file] (replacing it) and returns the file, or null if it can't be written. */
    fun writeBytes(bytes: ByteArray, file: File): File? =
        runCatching { file.apply { writeBytes(bytes) } }.getOrNull()

    /** The last segment of [path] (the file name with its extension). */
    fun baseName(path: String?): String? = path?.substringAfterLast('/')
}
