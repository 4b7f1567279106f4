/*
 * Wraps AccessibilityNodeInfo calls as static helpers that take the node as an argument. Parent
 * and child lookups pass a prefetching strategy and wrap any node found in a NodeHandle.
 * Collection item info is built through the platform builder and wrapped in a CollectionItem. The
 * remaining helpers forward unique id, text selectability, row and column titles, and extra
 * rendering info straight to the platform.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public abstract class AccessibilityNodeHelper
{
    
    /**
     * Returns null, not an empty handle, when the platform reports no parent, so callers must
     * null-check the result.
     */
    public static NodeHandle getParent(AccessibilityNodeInfo info, int prefetchingStrategy) {
        AccessibilityNodeInfo nodeInfo = info.getParent(prefetchingStrategy);
        if (nodeInfo != null) {
            return new NodeHandle((Object) nodeInfo);
        }
        return null;
    }
    
    /**
     * Each argument maps to exactly one builder setter, and the built info is returned wrapped
     * rather than raw.
     */
    public static CollectionItem buildCollectionItem(boolean columnOrRowHeading, int columnIndex, int rowIndex, int columnSpan, int rowSpan, boolean selected, String rowTitle, String columnTitle) {
        return new CollectionItem(new AccessibilityNodeInfo.CollectionItemInfo.Builder().setHeading(columnOrRowHeading).setColumnIndex(columnIndex).setRowIndex(rowIndex).setColumnSpan(columnSpan).setRowSpan(rowSpan).setSelected(selected).setRowTitle(rowTitle).setColumnTitle(columnTitle).build());
    }
    /**
     * As with getParent, a missing child at that index yields null instead of a handle.
     */
    public static NodeHandle getChild(AccessibilityNodeInfo info, int childIndex, int prefetchingStrategy) {
        AccessibilityNodeInfo nodeInfo = info.getChild(childIndex, prefetchingStrategy);
        if (nodeInfo != null) {
            return new NodeHandle((Object) nodeInfo);
        }
        return null;
    }
    
    public static String getUniqueId(AccessibilityNodeInfo info) {
        return info.getUniqueId();
    }
    
    /**
     * The argument must be a CollectionItemInfo; any other object throws ClassCastException.
     */
    public static String getColumnTitle2(Object collectionItemInfo) {
        return ((AccessibilityNodeInfo.CollectionItemInfo) collectionItemInfo).getColumnTitle();
    }
    
    public static boolean isTextSelectable(AccessibilityNodeInfo info) {
        return info.isTextSelectable();
    }
    
    public static String getRowTitle2(Object collectionItemInfo) {
        return ((AccessibilityNodeInfo.CollectionItemInfo) collectionItemInfo).getRowTitle();
    }
    
    public static void setTextSelectable(AccessibilityNodeInfo info, boolean selectable) {
        info.setTextSelectable(selectable);
    }
    public static void setUniqueId(AccessibilityNodeInfo info, String uniqueId) {
        info.setUniqueId(uniqueId);
    }
    public static AccessibilityNodeInfo.ExtraRenderingInfo getExtraRenderingInfo(AccessibilityNodeInfo node) {
        return node.getExtraRenderingInfo();
    }



}
