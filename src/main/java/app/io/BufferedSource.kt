package app.io

import app.io.a_2
import app.io.d_2
import app.io.i_2
import app.io.o_2

import java.io.IOException
import java.io.InputStream
import java.nio.channels.ReadableByteChannel

/**
 * It is also a ReadableByteChannel, so it can be passed wherever java.nio expects a channel.
 */
interface BufferedSource : o_2, ReadableByteChannel {

    val buffer: a_2

    @Throws(IOException::class)
    fun readByte(): Byte
    /**
     * This returns the same type as the buffer property, offering a function form.
     */
    fun buffer(): a_2
    @Throws(IOException::class)
    fun request(i: Long): Boolean
    @Throws(IOException::class)
    fun readAll(sink: d_2): Long
    @Throws(IOException::class)
    fun select(options: i_2): Int
    @Throws(IOException::class)
    fun read(sink: d_2): Long
    fun peek(): BufferedSource
    fun inputStream(): InputStream
}
