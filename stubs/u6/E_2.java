// R8 name of kotlinx.coroutines.flow.FlowKt: j(flow, context) is flowOn. The decompiled caller collects the result
// through Flow.collect under its R8 name a(collector, continuation), so the flow comes back in an E_2.Collectable.
package u6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class E_2 {
    private E_2() {
    }

    @SuppressWarnings("unchecked")
    public static Collectable j(Object flow, CoroutineContext context) {
        return new Collectable(FlowKt.flowOn((Flow<Object>) flow, context));
    }

    /** A Flow whose collect is called a. */
    public static final class Collectable implements Flow<Object> {
        public final Flow<Object> flow;

        public Collectable(Flow<Object> flow) {
            this.flow = flow;
        }

        @Override
        public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
            return flow.collect(collector, continuation);
        }

        /** The continuation is typed Object so that a decompiled Kotlin state machine can pass itself. */
        @SuppressWarnings("unchecked")
        public Object a(Object collector, Object continuation) {
            return flow.collect((FlowCollector<? super Object>) collector,
                    (Continuation<? super kotlin.Unit>) continuation);
        }
    }
}
