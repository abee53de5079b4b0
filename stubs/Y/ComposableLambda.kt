// Invented name of Compose's ComposableLambdaImpl (the same as Y.a_2).
package Y

class ComposableLambda(key: Int, block: Any, tracked: Boolean) : a_2(key, block, tracked)
