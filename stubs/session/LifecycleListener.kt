// The VK SDK's token listener under the name TaskRunnable kind 5 uses: lifecycle.LifecycleListener.
package session

typealias LifecycleListener = lifecycle.LifecycleListener
