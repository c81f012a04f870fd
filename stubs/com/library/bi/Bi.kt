package com.library.bi

/** Stands for the analytics SDK's Bi (not rebuilt): it records each tracked event in memory and sends nothing. */
object Bi {
    val events = mutableListOf<BiEventModel>()

    @JvmStatic
    fun track(model: BiEventModel) {
        events.add(model)
    }
}
