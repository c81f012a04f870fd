/*
 * Declares a chainable, closeable and flushable byte-channel sink whose UTF-8 text and decimal-int
 * writes each return the sink for further calls.
 */
package app.io

import java.io.Closeable
import java.io.Flushable
import java.io.IOException
import java.nio.channels.WritableByteChannel

interface BufferedSink : Closeable, Flushable, WritableByteChannel {
    @Throws(IOException::class)
    fun writeUtf8Range(string: String, beginIndex: Int, endIndex: Int): BufferedSink
    @Throws(IOException::class)
    fun writeDecimalInt(int: Int): BufferedSink
    @Throws(IOException::class)
    fun writeUtf8(string: String): BufferedSink
}
