/*
 * Gives the four callback methods empty bodies, so subclasses override only those they need.
 */
package unnamed;

public abstract class NoOpListener implements TransitionCallback {
   @Override
   public void onCancelled() {
   }

   @Override
   public void onStarted() {
   }

   @Override
   public void onResumed() {
   }

   @Override
   public void onPaused() {
   }
}
