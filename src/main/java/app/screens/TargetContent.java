/*
 * Holds one untyped target and a flag value and forwards them on invoke. Kind 0 casts the target
 * to i3.x_2 for AppScreens.NavGraph, and any other kind casts it to y.K for TokenEncoder.Content.
 * The second argument must be an Integer, and its value is ignored.
 */
package app.screens;

import app.tokens.TokenEncoder;

public final class TargetContent implements h6.e_2 {
    public final int kind;
    public final int flags;
    public final Object target;

    public TargetContent(Object target, int flags, int kind) {
        this.kind = kind;
        this.flags = flags;
        this.target = target;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Q.p_2 composer = (Q.p_2) composerArg;
        ((Integer) changedArg).intValue();
        switch (this.kind) {
            case 0: {
                // flags | 1 sets the lowest bit before b0, so flags of 2 become 3.
                int updatedFlags = Q.d_2.b0(this.flags | 1);
                AppScreens.NavGraph((i3.x_2) this.target, composer, updatedFlags);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                int updatedFlags = Q.d_2.b0(this.flags | 1);
                TokenEncoder.Content((y.K) this.target, composer, updatedFlags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
