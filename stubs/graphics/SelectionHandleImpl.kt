// Stand-in for foundation's internal selection handle over a text-field state.
package graphics

class SelectionHandleImpl(@JvmField val state: FeedListState) : SelectionHandle
