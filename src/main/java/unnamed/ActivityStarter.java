/*
 * Dialog click listener that starts the stored Intent for result, with request code 2, from its
 * host and then dismisses the dialog. The kind set at construction picks the host's type: 0 casts
 * it to GoogleApiActivity and any other value casts it to ResolutionHost, so a host of the wrong
 * type throws ClassCastException on click. A null intent means a click only closes the dialog.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;

import com.google.android.gms.common.api.GoogleApiActivity;

public final class ActivityStarter implements DialogInterface.OnClickListener {

    public final Intent intent;
    public final Object host;
    public final int kind;

    public ActivityStarter(Intent intent, Object host, int kind) {
        this.kind = kind;
        this.intent = intent;
        this.host = host;
    }

    public final void startActivity() {
        switch (kind) {
            case 0:
                Intent intent = this.intent;
                if (intent != null) {
                    ((GoogleApiActivity)host).startActivityForResult(intent, 2);
                }
                return;
            default:
                intent = this.intent;
                if (intent != null) {
                    ((ResolutionHost) host).startActivityForResult(intent, 2);
                }
        }
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        try {
            this.startActivity();
            return;
        } catch (ActivityNotFoundException e) {
            if (Build.FINGERPRINT.contains("generic")) {
                return;
            }

            return;
        } finally {
            // Runs after a normal start, after the caught ActivityNotFoundException, and also when
            // another exception escapes, so the dialog never stays open after a click.
            dialog.dismiss();
        }

    }

}
