// Stand-in (misnamed in the code) for the text-field state that foundation's internal selection handle draws from.
package graphics

interface FeedListState
