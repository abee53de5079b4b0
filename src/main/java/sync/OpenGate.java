/*
 * Keeps a volatile open flag that a() and b(h) return unchanged, and lets threads block in
 * awaitOpen until tryOpen sets the flag and calls notifyAll. close clears the flag without waking
 * anyone, so later awaitOpen calls block again.
 */
package sync;

import c4.h;

import f4.i;

public final class OpenGate implements i {
   public volatile boolean open;

   public OpenGate() {
      this.open = false;
   }

   public OpenGate(boolean open) {
      this.open = open;
   }

   @Override
   public boolean a() {
      return this.open;
   }

   @Override
   public boolean b(h value) {
      return this.open;
   }

   // Blocks until the gate has been opened.
   public synchronized void awaitOpen() throws InterruptedException {
      // The loop checks open again after each wake, so a spurious wakeup, or a close that runs
      // before the waiter does, sends the thread back to wait.
      while(!this.open) {
         this.wait();
      }

   }

   public synchronized void close() {
      this.open = false;
   }

   // Returns false if the gate was already open.
   public synchronized boolean tryOpen() {
      if (this.open) {
         return false;
      } else {
         this.open = true;
         this.notifyAll();
         return true;
      }
   }
}
