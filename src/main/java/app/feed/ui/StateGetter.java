package app.feed.ui;

public final class StateGetter implements h6.a_2 {
    public final int kind;
    public final androidx.compose.foundation.lazy.LazyListState listState;

    public StateGetter(androidx.compose.foundation.lazy.LazyListState listState, int kind) {
        this.kind = kind;
        this.listState = listState;
    }

    @Override
    public final Object invoke() {
        // Kind 0 returns the first visible item's scroll offset. Any other kind returns its index, boxed.
        switch (this.kind) {
            case 0:
                return this.listState.getFirstVisibleItemScrollOffset();
            default:
                return this.listState.getFirstVisibleItemIndex();
        }
    }
}
