/*
 * Describes a function by name, parameters, return type and modifiers, and invokes it with
 * positional arguments or with a keyed argument map.
 */
package reflect.model

interface ReflectFunction<R> : KCallable {
    val name:String
    val parameters:List<Any>
    val returnType: ReflectType
    val typeParameters:List<Any>
    val visibility: Visibility?
    val isAbstract:Boolean
    val isFinal:Boolean
    val isOpen:Boolean
    val isSuspend:Boolean
    fun call(vararg args:Any?): R
    fun callBy(args: Map<Any,Any?>): R
}
