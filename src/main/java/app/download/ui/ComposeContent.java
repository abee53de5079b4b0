/*
 * Supplies the body of a popup menu for one download item, and which constructor is used decides
 * the variant: the progress-list form sets kind 0 and the download-list form sets kind 1. Each
 * composition reads the expanded flag from the shared MutableState and remembers a StateSetter
 * that clears that state as the dismiss action. It then hands PopupMenus.show a remembered lambda
 * built from the item, adapter and state. One state object therefore both opens the menu and is
 * reset when it is dismissed.
 */
package app.download.ui;

import Q.Composer;
import Q.ComposerDefaults;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import Y.ComposableLambdaKt;

import E5.DownloadItem;

import M.PopupMenus;

import androidx.recyclerview.widget.N_2;

import h6.Action;
import h6.BiAction;

public final class ComposeContent implements BiAction {
    public final int kind;
    public final N_2 content;
    public final DownloadItem item;
    public final MutableState state;

    /**
     * The two constructors differ only in argument order, and that order alone fixes kind, so
     * content is always the adapter type the matching branch casts to.
     */
    public ComposeContent(MutableState state, DownloadItem item, ProgressListAdapter content) {
        kind = 0;
        this.state = state;
        this.item = item;
        this.content = content;
    }

    public ComposeContent(MutableState state, DownloadListAdapter content, DownloadItem item) {
        kind = 1;
        this.state = state;
        this.content = content;
        this.item = item;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                Composer c = (Composer) composer;
                // Low bits equal to 2 mean no inputs changed, so a skipping composer jumps past
                // the group instead of rebuilding the popup.
                if ((((Number) changed).intValue() & 3) == 2 && c.isSkipping()) {
                    c.skipToGroupEnd();
                } else {
                    boolean expanded = (Boolean) state.getValue();
                    c.startReplaceGroup(-1341550624);
                    Object remembered = c.rememberedValue();
                    // The empty sentinel appears only on first composition, so the dismiss action
                    // is created once and the same instance is reused on later passes; kind 1
                    // clears the flag through DownloadScreen.setExpanded.
                    if (remembered == ComposerDefaults.empty) {
                        remembered = new StateSetter(state, 1);
                        c.updateRememberedValue(remembered);
                    }
                    Action onDismiss = (Action) remembered;
                    c.endGroup(false);
                    ProgressListAdapter adapter = (ProgressListAdapter) content;
                    PopupMenus.show(expanded, onDismiss, null, 0L, null, null, null, 0L, 0f, 0f, null,
                            ComposableLambdaKt.remember(-1014620862,
                                    new ProgressMenuContent(item, adapter, state), c),
                            c, 48, 48);
                }
                break;
            }
            default: {
                Composer c = (Composer) composer;
                if ((((Number) changed).intValue() & 3) == 2 && c.isSkipping()) {
                    c.skipToGroupEnd();
                } else {
                    boolean expanded = (Boolean) state.getValue();
                    c.startReplaceGroup(-298785820);
                    Object remembered = c.rememberedValue();
                    if (remembered == ComposerDefaults.empty) {
                        // Unlike the other branch, dismissal here uses StateSetter kind 3, which
                        // writes FALSE straight into the state.
                        remembered = new StateSetter(state, 3);
                        c.updateRememberedValue(remembered);
                    }
                    Action onDismiss = (Action) remembered;
                    c.endGroup(false);
                    DownloadListAdapter downloadListAdapter = (DownloadListAdapter) content;
                    PopupMenus.show(expanded, onDismiss, null, 0L, null, null, null, 0L, 0f, 0f, null,
                            ComposableLambdaKt.remember(-2059698288,
                                    new MenuItemContent(downloadListAdapter, item, state), c),
                            c, 48, 48);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
