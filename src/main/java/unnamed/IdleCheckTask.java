/*
 * Runs one of two idle checks against a ConnectionClient. Kind 0 refreshes the client and, if it
 * is still connected, logs an inactivity message and disconnects it. Any other kind only logs that
 * tasks have waited a long time in the queue.
 */
package unnamed;

public final class IdleCheckTask extends BaseTask {
   public final ConnectionClient client;
   public final int kind;

   public IdleCheckTask(ConnectionClient client, AppMeasurementManager manager, int kind) {
      super(manager);
      this.kind = kind;
      this.client = client;
   }

   @Override
   public final void runTask() {
      switch (kind) {
         case 0:
            ConnectionClient client = this.client;
            client.refresh();
            if (client.isConnected()) {
               Logger logger = ((AppMeasurementManager)client.manager).appConfig;
               // Ensures the logger is initialized before its log channels are used.
               AppMeasurementManager.checkInitialized(logger);
               logger.disconnectLog.logEnglish("Inactivity, disconnecting from the service");
               client.disconnect();
            }

            return;
         default:
            Logger logger2 = ((AppMeasurementManager)this.client.manager).appConfig;
            AppMeasurementManager.checkInitialized(logger2);
            logger2.queueLog.logEnglish("Tasks have been queued for a long time");
      }
   }
}
