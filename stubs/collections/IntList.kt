// Invented name of androidx.collection's MutableIntList.
package collections

typealias IntList = androidx.collection.MutableIntList
