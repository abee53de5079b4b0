// Invented name of the block of Room's CoroutinesRoom.createFlow (the same as q3.d_2).
package sql

typealias QueryFlow = q3.d_2
