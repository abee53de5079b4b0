// Invented name of emoji2's EmojiEditTextHelper.
package edittext

typealias EditTextBridge = androidx.emoji2.viewsintegration.EmojiEditTextHelper
