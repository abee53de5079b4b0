/*
 * Renders one feed post through FeedComposables.FeedPost and hands it two selection callbacks kept
 * in the composition. The six MutableState fields are split between them. The first
 * PostSelectionHandler, kind 0, gets the menu, share and like state. The second, kind 1, gets the
 * comment, repost and more state.
 */
package app.feed.ui;

import android.app.Activity;

import com.vk.sdk.api.model.VkFeedPost;
import functions.ItemHolder;
import helpers.ButtonDefaults;
import kotlin.Unit;
import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.ComposerEmptyKey;
import androidx.compose.runtime.MutableState;
import screens.FeedComposables;
import app.feed.FeedViewModel2;

public final class PostContentComposable implements ItemHolder {
    public final Activity activity;
    public final VkFeedPost post;
    public final FeedViewModel2 state;
    public final MutableState menuState;
    public final MutableState shareState;
    public final MutableState likeState;
    public final MutableState commentState;
    public final MutableState repostState;
    public final MutableState moreState;

    public PostContentComposable(Activity activity, VkFeedPost post, FeedViewModel2 state, MutableState menuState, MutableState shareState, MutableState likeState, MutableState commentState, MutableState repostState, MutableState moreState) {
        this.activity = activity;
        this.post = post;
        this.state = state;
        this.menuState = menuState;
        this.shareState = shareState;
        this.likeState = likeState;
        this.commentState = commentState;
        this.repostState = repostState;
        this.moreState = moreState;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        // Same skip rule as IconComposable: when the low two bits equal 2 and the composer is
        // skipping, nothing is drawn.
        if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Both handlers are remembered across recompositions
            composer.startReplaceGroup(599388586);
            Object rememberedFirst = composer.rememberedValue();
            Object emptyKey = ComposerDefaults.EMPTY;
            // An empty slot, found by an identity check against ComposerDefaults.EMPTY, is filled
            // only once. The remember has no keys, so MutableState objects passed in later are not
            // picked up.
            if (rememberedFirst == emptyKey) {
                rememberedFirst = new PostSelectionHandler(menuState, shareState, likeState, 0);
                composer.updateRememberedValue(rememberedFirst);
            }
            kotlin.jvm.functions.Function2 firstHolder = (kotlin.jvm.functions.Function2) rememberedFirst;

            // The second slot is read through ButtonDefaults.nextRememberedValue and filled using
            // the same empty check.
            Object rememberedSecond = ButtonDefaults.nextRememberedValue(composer, false, 599374677);
            if (rememberedSecond == emptyKey) {
                rememberedSecond = new PostSelectionHandler(commentState, repostState, moreState, 1);
                composer.updateRememberedValue(rememberedSecond);
            }
            kotlin.jvm.functions.Function2 secondHolder = (kotlin.jvm.functions.Function2) rememberedSecond;
            // Closes the group opened by startReplaceGroup; dropping either call leaves the
            // composer's groups unbalanced.
            composer.endReplaceGroup(false);
            FeedComposables.FeedPost(this.activity, post, null, this.state, false, firstHolder, secondHolder, composer, 1769472, 20);
        }
        return Unit.INSTANCE;
    }
}
