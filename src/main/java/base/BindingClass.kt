/*
 * Reads a binding class from a generic superclass declaration by reflection.
 */
package base

import java.lang.reflect.ParameterizedType

/** The view binding class that [cls] (a subclass of [base]) gives as its type argument. */
@Suppress("UNCHECKED_CAST")
internal fun <VB> bindingClass(cls: Class<*>, base: Class<*>): Class<VB> {
    var type: Class<*> = cls
    // Climbs to the class directly extending base, whose declaration holds the type argument, as
    // in X : BaseActivity<VolumeItemBinding>.
    while (type.superclass != base) type = type.superclass
    val argument = (type.genericSuperclass as ParameterizedType).actualTypeArguments[0]
    return argument as Class<VB>
}
