// Invented name of emoji2's EmojiTextViewHelper.
package textview

typealias TextViewBridge = androidx.emoji2.viewsintegration.EmojiTextViewHelper
