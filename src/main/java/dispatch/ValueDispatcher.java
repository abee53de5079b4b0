package dispatch;

import J3.d_2;

import t6.p_2;
import t6.q_2;

/**
 * Turns each value into a state and sends it to the sink.
 */
public final class ValueDispatcher {
    public final d_2 filter;
    public final q_2 sink;

    public ValueDispatcher(d_2 filter, q_2 sink) {
        this.filter = filter;
        this.sink = sink;
    }

    // Sends a state carrying the filter's result when the value matches, otherwise the shared default state.
    public final void dispatch(Object value) {
        // a() is called only after c(value) returns true. A rejected value always sends the same
        // shared I3.a_2.a instance.
        I3.c_2 out = !filter.c(value) ? I3.a_2.a : new I3.b_2(filter.a());
        ((p_2) this.sink).k(out);
    }
}
