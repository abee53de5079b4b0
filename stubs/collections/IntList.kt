// Invented name of Kotlin's SetBuilder (the builder of buildSet, private to the standard library), as Room's
// invalidation refresh (app.dispatch.TaskRunnable.readInvalidatedTables) fills it with table ids: a mutable set of
// ints whose backing holds the elements.
package collections

class IntList(@JvmField val backing: MutableSet<Int> = LinkedHashSet()) : MutableSet<Int> by backing
