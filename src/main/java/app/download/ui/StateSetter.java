/*
 * Zero-argument action that writes a boolean into a Compose MutableState, with the kind chosen at
 * construction deciding the value and the route. Some kinds set the state directly to TRUE or
 * FALSE; others pass the state and a flag to a helper on a screen or content class. Each call
 * returns Unit so the object can serve as a Kotlin callback, such as a popup's dismiss handler.
 */
package app.download.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import app.download.ui2.VideoDetailsContent;

import app.vkfeed.FeedUtils;
import app.vkfeed.FeedContent;

import app.collect.CardKt;

import h6.Action;

public final class StateSetter implements Action {
    public final MutableState state;
    public final int kind;

    public StateSetter(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    /**
     * Kinds 2, 11, 12 and 17 store TRUE and kinds 3, 9 and 10 store FALSE directly, as does any
     * kind not listed, negatives included; the other kinds go through a helper, so the value
     * stored there depends on that helper.
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                DownloadScreen.setExpanded(state, true);
                return Unit.INSTANCE;
            case 1:
                DownloadScreen.setExpanded(state, false);
                return Unit.INSTANCE;
            case 2: {
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 3: {
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 4:
                VideoDetailsContent.setLiked(state, true);
                return Unit.INSTANCE;
            case 5:
                VideoDetailsContent.setLiked(state, false);
                return Unit.INSTANCE;
            case 6:
                FeedUtils.setBooleanState(state, false);
                return Unit.INSTANCE;
            case 7:
                FeedUtils.setBooleanState(state, true);
                return Unit.INSTANCE;
            // Kind 8 repeats kind 7's call exactly.
            case 8:
                FeedUtils.setBooleanState(state, true);
                return Unit.INSTANCE;
            case 9: {
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 10: {
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 11: {
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 12: {
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 13:
                FeedContent.setFlag(state, true);
                return Unit.INSTANCE;
            case 14:
                FeedContent.setFlag(state, false);
                return Unit.INSTANCE;
            case 15:
                CardKt.setFlag(state, true);
                return Unit.INSTANCE;
            case 16:
                CardKt.setFlag(state, false);
                return Unit.INSTANCE;
            case 17: {
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            default:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
