package app.screens;

import app.tokens.TokenEncoder;

public final class TargetContent implements h6.e_2 {
    public final int kind;
    public final int flags;
    public final Object target;

    /**
     * Arguments are target, flags, kind.
     */
    public TargetContent(Object obj, int flags, int i) {
        this.kind = i;
        this.flags = flags;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int flags = this.flags;
        Object target = this.target;
        int kind = this.kind;
        Q.p_2 composer = (Q.p_2) obj;
        ((Integer) obj2).intValue();
        // Kind 0 needs an i3.x_2 target and any other kind a y.K target. A mismatched target
        // throws ClassCastException.
        switch (kind) {
            case 0: {
                int updatedFlags = Q.d_2.b0(flags | 1);
                AppScreens.NavGraph((i3.x_2) target, composer, updatedFlags);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                int updatedFlags = Q.d_2.b0(flags | 1);
                TokenEncoder.Content((y.K) target, composer, updatedFlags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
