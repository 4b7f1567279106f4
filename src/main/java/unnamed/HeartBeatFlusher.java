/*
 * When a change reports foreground (background false), calls try__2 on the heartbeat controller of
 * each subscription in every active HeartBeatState. The whole pass holds HeartBeatState.LOCK and
 * iterates a copy of the instance map's values. In background, nothing is called.
 */
package unnamed;

import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class HeartBeatFlusher implements ChangeListener {
  public static final AtomicReference pendingFlush = new AtomicReference();

  public HeartBeatFlusher() {}

  @Override
  public final void onChanged(boolean background) {
    synchronized (HeartBeatState.LOCK) {
      ArrayList<HeartBeatState> instances = new ArrayList<>(HeartBeatState.instances.values());
      int size = instances.size();
      for (int i = 0; i < size; i++) {
        HeartBeatState heartBeatState = instances.get(i);
        if (heartBeatState.isActive.get()) {
          for (HeartBeatSubscription heartBeatSubscription :
              (CopyOnWriteArrayList<HeartBeatSubscription>) heartBeatState.catchList) {
            // The controller comes from the subscription's owner, not from the state being
            // iterated.
            HeartBeatState heartBeatState2 = heartBeatSubscription.owner;
            if (!background) {
                DefaultHeartBeatController defaultHeartBeatController =
                      (DefaultHeartBeatController) heartBeatState2.controller.get();
                defaultHeartBeatController.try__2();
            }
          }
        }
      }
    }
  }
}
