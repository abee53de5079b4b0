// Stand-in for foundation's internal text selection handle type.
package graphics

interface SelectionHandle
