/*
 * Holds the locals of a suspended FetchEngine.execute call across resumes; invokeSuspend stores
 * the result, sets the top bit of label and calls execute again with this same continuation.
 */
package app.decode;

import app.fetch.FetchRequest;
import app.suspend.ContinuationImpl;

public final class ExecuteContinuation extends ContinuationImpl {
        public Object first;
        public FetchRequest request;
        public FetchEngine source;
        public Object result;
        public int label;
        public final FetchEngine owner;

        public ExecuteContinuation(FetchEngine owner, ContinuationImpl completion) {
        	super(completion);
        	this.owner = owner;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            this.result = result;
            this.label |= Integer.MIN_VALUE;
            return owner.execute(this);
        }

}
