package app.screens

/**
 * The profile scaffold's body for ProfileMainActivity (kind 1). R8 merged this lambda class with ComposeScreens,
 * whose case 1 is the same body: the profile's navigation host with its view models, in the scaffold's padding.
 */
class ProfileScreenContent(kind: Int, owner: Any) : (Any?, Any?, Any?) -> Any? by ComposeScreens(kind, owner)
