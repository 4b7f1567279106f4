/*
 * A Handler whose behaviour is fixed by mode at construction. Mode 0 turns posted messages into
 * dialog button clicks or dismissals. Mode 1 delivers queued broadcasts on its looper: a what of 1
 * snapshots and empties the pending list under the registry lock, then calls each live receiver of
 * every snapshot entry outside that lock, and repeats until the list is found empty.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

public final class BroadcastHandler extends Handler {
    public final int mode;
    /**
     * In mode 1 this is the BroadcastQueue to drain; in mode 0 it is read as a WeakReference whose
     * referent is the dialog handed to click listeners.
     */
    public Object target;

    public BroadcastHandler(BroadcastQueue queue, Looper looper) {
        super(looper);
        this.mode = 1;
        this.target = queue;
    }

    public BroadcastHandler() {
        this.mode = 0;
    }

    @Override
    public final void handleMessage(Message values) {
        switch (mode) {
            case 0:
                switch (values.what) {
                    // Codes -1, -2 and -3 are the DialogInterface positive, negative and neutral
                    // buttons; obj is the listener, and what is passed on as the button.
                    case -1:
                    case -3:
                    case -2:
                        ((DialogInterface.OnClickListener)values.obj).onClick((DialogInterface)((WeakReference)this.target).get(), values.what);
                        break;
                    case 1:
                        ((DialogInterface)values.obj).dismiss();
                        break;
                }
                break;
            default:
                if (values.what != 1) {
                    super.handleMessage(values);
                } else {
                    BroadcastQueue broadcastQueue = (BroadcastQueue)this.target;
                    // Deliver pending broadcasts until the queue is drained.
                    while (true) {
                        int size;
                        MultiTypeHolder[] arr;
                        // Copying and then clearing under the lock lets broadcasts queued during
                        // delivery land in the next pass, and receivers never run while the lock
                        // is held.
                        synchronized ((HashMap) broadcastQueue.registry) {
                            size = ((ArrayList) broadcastQueue.pending).size();
                            if (size <= 0) {
                                return;
                            }

                            arr = new MultiTypeHolder[size];
                            ((ArrayList) broadcastQueue.pending).toArray(arr);
                            ((ArrayList) broadcastQueue.pending).clear();
                        }
                        for (int i = 0; i < size; i++) {
                            MultiTypeHolder holder = arr[i];
                            int receiverCount = ((ArrayList) holder.receivers).size();
                            for (int j = 0; j < receiverCount; j++) {
                                ReceiverRecord record = (ReceiverRecord) ((ArrayList) holder.receivers).get(j);
                                // Records flagged dead are skipped even though they are still in
                                // the entry's receiver list.
                                if (!record.dead) {
                                    record.receiver.onReceive((Context) broadcastQueue.appContext, (Intent) holder.intent);
                                }
                            }
                        }
                    }
                }
        }
    }
}
