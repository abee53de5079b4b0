// Misnamed in the code: stand-in for foundation's internal text SelectionAdjustment (how a selection snaps: none,
// character, word, paragraph).
package selection

interface AlbumViewModel
