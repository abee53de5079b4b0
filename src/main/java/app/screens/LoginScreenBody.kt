package app.screens

/**
 * The sign-in scaffold's body for LoginActivity (kind 0). R8 merged this lambda class with ComposeScreens, whose
 * case 0 is the same body: PhotoAlbumScreen.Content with the scaffold's padding.
 */
class LoginScreenBody(kind: Int, owner: Any) : (Any?, Any?, Any?) -> Any? by ComposeScreens(kind, owner)
