/*
 * Adapts an ExploreHelper to an accessibility node provider, routing node requests and actions on
 * virtual view ids to the helper's focus fields, its host view and its own handlers. Accessibility
 * focus is held in accessibilityFocusedId, with Integer.MIN_VALUE meaning none; each change
 * invalidates the host view and sends a focused (32768) or cleared (65536) event.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

public final class NodeProviderHelper extends BitmapDescriptorImpl {
    public final ExploreHelper helper;

    public NodeProviderHelper(final ExploreHelper exploreHelper) {
        super(5);
        helper = exploreHelper;
    }

    @Override
    public final NodeHandle createNodeInfo(final int n) {
        final var helper = this.helper;
        // Focus type 2 reads the accessibility-focused id; any other type reads the
        // keyboard-focused id.
        final int n2 = n == 2 ? helper.accessibilityFocusedId : helper.keyboardFocusedId;
        if (n2 == Integer.MIN_VALUE) {
            return null;
        }
        return createNodeInfoFromVirtual(n2);
    }

    @Override
    public final boolean performAction(final int n, final int n2, final Bundle bundle) {
        final var helper = this.helper;
        final var hostView = helper.hostView;
        // Id -1 is the host view itself, so the action is handed to the real view.
        if (n != -1) {
            if (n2 != 1) {
                if (n2 != 2) {
                    if (n2 == 64) {
                        final var accessibilityManager = helper.accessibilityManager;
                        // Focus moves only with touch exploration on and a different target; false
                        // means nothing changed.
                        if (accessibilityManager.isEnabled() && accessibilityManager.isTouchExplorationEnabled() && helper.accessibilityFocusedId != n) {
                            final int accessibilityFocusedId = helper.accessibilityFocusedId;
                            // The previous holder is cleared and reported first, so its cleared
                            // event comes before the new focused event.
                            if (accessibilityFocusedId != Integer.MIN_VALUE) {
                                helper.accessibilityFocusedId = Integer.MIN_VALUE;
                                hostView.invalidate();
                                helper.sendEventForVirtualView(accessibilityFocusedId, 65536);
                            }
                            helper.accessibilityFocusedId = n;
                            hostView.invalidate();
                            helper.sendEventForVirtualView(n, 32768);
                            return true;
                        }
                        return false;
                    }
                    if (n2 != 128) {
                        return helper.performOtherAction(n, n2, bundle);
                    }
                    // Clearing works only on the view that currently holds focus.
                    if (helper.accessibilityFocusedId == n) {
                        helper.accessibilityFocusedId = Integer.MIN_VALUE;
                        hostView.invalidate();
                        helper.sendEventForVirtualView(n, 65536);
                        return true;
                    }
                    return false;
                } else {
                    return helper.accessibilityFocusVirtualView(n);
                }
            } else {
                return helper.keyboardFocusVirtualView(n);
            }
        } else {
            final var tagMap = ViewAnimations.tagMap;
            return hostView.performAccessibilityAction(n2, bundle);
        }
    }

    @Override
    public final NodeHandle createNodeInfoFromVirtual(final int virtualViewId) {
        final var node = helper.getVirtualNode(virtualViewId);
        // obtain returns a copy, so the stored node is not shared with the caller.
        return new NodeHandle(AccessibilityNodeInfo.obtain(node.nodeInfo));
    }
}
