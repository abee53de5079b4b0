// Invented name of Compose's ComposableLambdaImpl (the same as Y.a_2).
package lambdas

class ComposableLambda(key: Int, block: Any, tracked: Boolean) : Y.a_2(key, block, tracked)
