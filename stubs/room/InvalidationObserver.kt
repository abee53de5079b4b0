// Invented name of Room's InvalidationTracker.Observer: onInvalidated(tables). Stand-in for the merged runnable
// (app.dispatch.TaskRunnable) that holds Room's refresh runnable; the real Room runs its own.
package room

interface InvalidationObserver {
    fun onInvalidated(tables: Set<*>)
}
