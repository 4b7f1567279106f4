package unnamed

import android.app.Activity.RESULT_CANCELED
import android.content.Intent
import android.content.IntentSender
import android.view.View
import android.widget.HorizontalScrollView
import jp.co.syberia.ui.activity.ClaimOrderActivity
import jp.co.syberia.ui.activity.OrderActivity

/**
 * Runs one of several deferred actions selected by kind; target and extra are cast to the types
 * that kind expects.
 */
class ActivityRunnable(
    target: Any?,
    position: Int,
    extra: Any?,
    kind: Int
) : Runnable {


    @JvmField
    val target: Any? = target
    @JvmField
    val extra: Any? = extra
    @JvmField
    val kind: Int
    @JvmField
    val position: Int = position


    /**
     * This constructor always selects kind 0, the smooth-scroll action.
     */
    constructor(outer: ClaimOrderActivity, view: View, position: Int) : this(outer,position,view,0)

    override fun run() {
        when (kind) {
            0 -> ClaimOrderActivity.smoothScrollToView(target as ClaimOrderActivity?, extra as View?, position)
            3 -> (target as ResultDispatcher).dispatcher.dispatch(position, extra)
            1 -> {
                val dispatcher: ActivityResultRegistry = target as ComponentResultRegistry

                val result = (extra as ResultKey).result
                val key = dispatcher.rcToKey[position]
                // A request code with no registered key is ignored and the result is dropped.
                if (key != null) {
                    val containerCallback = dispatcher.keyToCallbacks[key]
                    // With no live callback, the result is stored in pendingResults for later
                    // delivery, and any pending removal of the key is cancelled.
                    if (containerCallback?.callback == null) {
                        dispatcher.pendingRemovals.remove(key)
                        dispatcher.pendingResults.put(key, result)
                    } else {
                        val callback = containerCallback.callback as ActivityResultCallback<Any?>
                        // Delivers only if the key was still marked as launched, so each launch
                        // gets at most one result.
                        if (dispatcher.launchedKeys.remove(key)) {
                            callback.onActivityResult(result)
                        }
                    }
                }
            }

            2 -> {
                val registry: ActivityResultRegistry = target as ComponentResultRegistry
                val throwable = extra as IntentSender.SendIntentException
                val fillInIntent = Intent()
                    .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra(
                        "androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION",
                        throwable
                    )
                // Reports the send failure as RESULT_CANCELED, with the exception attached to the
                // intent extras.
                registry.dispatchResult(position, RESULT_CANCELED, fillInIntent)
                return
            }

            else -> OrderActivity.dispatchScrollTabIntoView(target as OrderActivity?, extra as HorizontalScrollView?, position)
        }
    }

    init {
        this.kind = kind
    }
}
