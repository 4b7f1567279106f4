/*
 * Holds typed references to the views of the capture screen layout. inflate inflates
 * R.layout.activity_capture and passes the root to bind. bind looks up each required child by id,
 * wraps the included guide layout in its own LayoutGuildQrBinding, and builds the holder through
 * the private constructor. If any required view is missing, bind throws a NullPointerException
 * naming that view's resource.
 */
package jp.co.syberia.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jp.co.syberia.R;
import jp.co.syberia.zxing.view.ViewfinderView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCaptureBinding implements ViewBinding {
    /**
     * The layout root that getRoot returns; the root of activity_capture must be a
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    /**
     * A nested binding for the included guide layout, not a plain view.
     */
    public final LayoutGuildQrBinding includeGuild;

    public final RelativeLayout layoutHeader;

    public final SurfaceView previewView;

    public final RelativeLayout rlContent;

    public final ImageView tvBack;

    public final TextView tvScanAlert;

    public final TextView tvScanAlertBot;

    public final View viewHeader;

    public final View viewOverlay;

    public final ViewfinderView viewfinderView;

    public static ActivityCaptureBinding inflate(LayoutInflater inflater) {
        // With a null parent, LayoutInflater builds no layout params for the root from its XML
        // layout_ attributes.
        return inflate(inflater, null, false);
    }

    public static ActivityCaptureBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // Inflating with attachToRoot false returns the inflated root itself, which bind needs.
        // The root is then added to parent by hand, so attachToRoot true requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_capture, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Private, so instances come only from bind.
     */
    private ActivityCaptureBinding(ConstraintLayout rootView, LayoutGuildQrBinding includeGuild,
                                  RelativeLayout layoutHeader, SurfaceView previewView,
                                  RelativeLayout rlContent, ImageView tvBack, TextView tvScanAlert,
                                  TextView tvScanAlertBot, View viewHeader, View viewOverlay,
                                  ViewfinderView viewfinderView) {
        this.rootView = rootView;
        this.includeGuild = includeGuild;
        this.layoutHeader = layoutHeader;
        this.previewView = previewView;
        this.rlContent = rlContent;
        this.tvBack = tvBack;
        this.tvScanAlert = tvScanAlert;
        this.tvScanAlertBot = tvScanAlertBot;
        this.viewHeader = viewHeader;
        this.viewOverlay = viewOverlay;
        this.viewfinderView = viewfinderView;
    }

    public static ActivityCaptureBinding bind(View rootView) {
        // Each lookup sets id first, so when one fails, id still holds the missing view's id for
        // the error message.
        int id;
        id = R.id.includeGuild;
        // Searches the descendants of rootView for this id.
        View includeGuild = ViewBindings.findChildViewById(rootView, id);
        if (includeGuild != null) {
            // The nested bind does its own lookups and throws on its own missing views before this
            // method goes on.
            LayoutGuildQrBinding binding_includeGuild = LayoutGuildQrBinding.bind(includeGuild);
            id = R.id.layoutHeader;
            // A view that has this id but a different type makes the cast throw
            // ClassCastException.
            RelativeLayout layoutHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutHeader != null) {
                id = R.id.preview_view;
                SurfaceView previewView = (SurfaceView) ViewBindings.findChildViewById(rootView, id);
                if (previewView != null) {
                    id = R.id.rl_content;
                    RelativeLayout rlContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                    if (rlContent != null) {
                        id = R.id.tvBack;
                        ImageView tvBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (tvBack != null) {
                            id = R.id.tvScanAlert;
                            TextView tvScanAlert = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvScanAlert != null) {
                                id = R.id.tvScanAlertBot;
                                TextView tvScanAlertBot = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvScanAlertBot != null) {
                                    id = R.id.viewHeader;
                                    View viewHeader = ViewBindings.findChildViewById(rootView, id);
                                    if (viewHeader != null) {
                                        id = R.id.viewOverlay;
                                        View viewOverlay = ViewBindings.findChildViewById(rootView, id);
                                        if (viewOverlay != null) {
                                            id = R.id.viewfinderView;
                                            ViewfinderView viewfinderView = (ViewfinderView) ViewBindings.findChildViewById(rootView, id);
                                            if (viewfinderView != null) {
                                                // Reached only when all ten lookups succeed; a root
                                                // that is not a ConstraintLayout fails the cast
                                                // here.
                                                return new ActivityCaptureBinding((ConstraintLayout) rootView, binding_includeGuild, layoutHeader, previewView, rlContent, tvBack, tvScanAlert, tvScanAlertBot, viewHeader, viewOverlay, viewfinderView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure comes out as an unchecked exception, so callers need no throws clause.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
