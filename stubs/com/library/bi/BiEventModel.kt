package com.library.bi

/** Stands for the analytics SDK's event model (not rebuilt): a name and its properties. */
class BiEventModel {
    var eventName: String? = null
    var propertiesObject: Any? = null
}
