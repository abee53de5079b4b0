// Invented name of kotlin.jvm.internal.Ref.ObjectRef (a shared mutable slot): value is its element.
package holders

class ValueHolder(@JvmField var value: Any?)
