/*
 * Resume state for FetchEngine.fetch: invokeSuspend records the result, sets the sign bit of label
 * and re-enters fetch with a null first argument and this continuation.
 */
package app.decode;

import app.suspend.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {

   		public Object result;
   		public int label;
   		public final FetchEngine owner;

        public FetchContinuation(FetchEngine owner, ContinuationImpl completion) {
        	super(completion);
        	this.owner = owner;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            this.result = result;
            this.label |= Integer.MIN_VALUE;
            return owner.fetch(null, this);
        }
}
