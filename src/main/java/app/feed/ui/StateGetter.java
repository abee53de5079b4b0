package app.feed.ui;

public final class StateGetter implements h6.a_2 {
    public final int kind;
    public final z.r_2 listState;

    public StateGetter(z.r_2 listState, int kind) {
        this.kind = kind;
        this.listState = listState;
    }

    @Override
    public final Object invoke() {
        // Kind 0 returns listState.g(). Any other kind returns the int at listState.d.c, boxed.
        switch (this.kind) {
            case 0:
                return this.listState.g();
            default:
                return this.listState.d.c.getIntValue();
        }
    }
}
