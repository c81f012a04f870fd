/*
 * Defines a readable byte source on okio types that is also a ReadableByteChannel, with methods to
 * read single bytes, request bytes ahead, select among Options, drain into a Sink, peek, and
 * expose an InputStream.
 */
package app.io

import okio.Buffer
import okio.Options
import okio.Sink
import okio.Source

import java.io.IOException
import java.io.InputStream
import java.nio.channels.ReadableByteChannel

interface BufferedSource : Source, ReadableByteChannel {

    val buffer: Buffer

    @Throws(IOException::class)
    fun readByte(): Byte
    fun buffer(): Buffer
    @Throws(IOException::class)
    fun request(byteCount: Long): Boolean
    @Throws(IOException::class)
    fun readAll(sink: Sink): Long
    @Throws(IOException::class)
    fun select(options: Options): Int
    @Throws(IOException::class)
    fun read(sink: Sink): Long
    fun peek(): BufferedSource
    fun inputStream(): InputStream
}
