/*
 * Holds one app's mutable settings, keyed by a fixed appId, and records in dirty whether any
 * setter changed a value. Every accessor first runs checkInitialized and checkAlive on the
 * manager's sessionManager, then reads or writes one field. Setters compare the old and new value
 * and only ever raise dirty, so one change keeps the record marked until something writes the
 * public flag directly. The label, summary and content setters store empty text as null; the other
 * text setters store text as given.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class ConfigRecord {
    /**
     * The constructor rejects a null manager and an empty appId through Checks before storing
     * either.
     */
    public final String appId;
    public String content;
    public boolean enabled;
    public String label;
    public long revision;
    public String title;
    public long batchSize;
    public String summary;
    /**
     * Holds three states (null, TRUE or FALSE), and setPending treats a move between any two of
     * them as a change.
     */
    public Boolean pending;
    public long startOffset;
    public long endOffset;
    public long offset;
    public long dueTime;
    public String owner;
    /**
     * Only setItems applies change tracking and copying to this list. A direct write to the public
     * field skips both.
     */
    public ArrayList items;
    public String description;
    public boolean active;
    public long cursor;
    public long retryCount;
    public String tag;
    public String origin;
    public long index;
    public long limit;
    public String source;
    public long maxSize;
    public long lastSeenTime;
    public long epoch;
    public long position;
    public long generation;
    public long deadline;
    /**
     * Supplies the sessionManager checked by every accessor and the appConfig logger used when the
     * index overflows.
     */
    public final AppMeasurementManager manager;
    /**
     * A sticky change flag. Setters OR in whether their value differed, and no method in this
     * class sets it back to false.
     */
    public boolean dirty;

    public ConfigRecord(AppMeasurementManager manager, String appId) {
        // Arguments are validated before any field is assigned, and then the same session checks
        // as every accessor run on construction.
        Checks.checkNotNull(manager);
        Checks.checkNotEmpty(appId);
        this.manager = manager;

        this.appId = appId;
        // Every accessor repeats this pair of calls: checkInitialized on the sessionManager, then
        // checkAlive, before any field is touched.
        ServiceHelper helper = manager.sessionManager;
        AppMeasurementManager.checkInitialized(helper);
        helper.checkAlive();
    }

    public final String getAppId() {
        ServiceHelper helper = manager.sessionManager;
        AppMeasurementManager.checkInitialized(helper);
        helper.checkAlive();
        return appId;
    }

    public final boolean isEnabled() {
        ServiceHelper helper = manager.sessionManager;
        AppMeasurementManager.checkInitialized(helper);
        helper.checkAlive();
        return enabled;
    }

    public final void setEnabled(boolean enabled) {
        ServiceHelper helper = manager.sessionManager;
        AppMeasurementManager.checkInitialized(helper);
        helper.checkAlive();
        boolean wasDirty = this.dirty;
        boolean changed;
        if (this.enabled != enabled) {
            changed = true;
        } else changed = false;

        // The non-short-circuit OR keeps an already dirty record dirty. Dirty false with enabled
        // flipping becomes true; dirty true with enabled unchanged stays true.
        this.dirty = wasDirty | changed;
        this.enabled = enabled;
    }

    public final String getTag() {
        ServiceHelper helper = manager.sessionManager;
        AppMeasurementManager.checkInitialized(helper);
        helper.checkAlive();
        return tag;
    }

    public final void setTag(String tag) {
        ServiceHelper helper = manager.sessionManager;
        AppMeasurementManager.checkInitialized(helper);
        helper.checkAlive();
        boolean wasDirty = this.dirty;
        // The tag counts as changed when EventParams.stringsEqual reports the old and new values
        // unequal; the new value is stored either way.
        this.dirty = wasDirty | !EventParams.stringsEqual(this.tag, tag);
        this.tag = tag;
    }

    public final long getPosition() {
        ServiceHelper helper = manager.sessionManager;
        AppMeasurementManager.checkInitialized(helper);
        helper.checkAlive();
        return position;
    }

    public final void setPosition(long position) {
        ServiceHelper helper = manager.sessionManager;
        AppMeasurementManager.checkInitialized(helper);
        helper.checkAlive();
        boolean wasDirty = this.dirty;
        boolean changed;
        // This is a plain long comparison: setPosition(5) on a position of 5 stores 5 again and
        // leaves dirty as it was.
        if (this.position != position) {
            changed = true;
        } else changed = false;

        this.dirty = wasDirty | changed;
        this.position = position;
    }

    public final void setBatchSize(long batchSize) {
        ServiceHelper helper = manager.sessionManager;
        AppMeasurementManager.checkInitialized(helper);
        helper.checkAlive();
        boolean wasDirty = this.dirty;
        boolean changed;
        // batchSize has no getter here, so readers use the public field; this setter is the
        // class's only path that updates dirty for it.
        if (this.batchSize != batchSize) {
            changed = true;
        } else changed = false;

        this.dirty = wasDirty | changed;
        this.batchSize = batchSize;
    }

    public final void setLastSeenTime(long lastSeenTime) {
        ServiceHelper helper = manager.sessionManager;
        AppMeasurementManager.checkInitialized(helper);
        helper.checkAlive();
        boolean wasDirty = this.dirty;
        boolean changed;
        // lastSeenTime is likewise read only through its public field; a new timestamp differing
        // by even 1 marks the record dirty.
        if (this.lastSeenTime != lastSeenTime) {
            changed = true;
        } else changed = false;

        this.dirty = wasDirty | changed;
        this.lastSeenTime = lastSeenTime;
    }

    public final long getRevision() {
        ServiceHelper helper = manager.sessionManager;
        AppMeasurementManager.checkInitialized(helper);
        helper.checkAlive();
        return revision;
    }

    public final void setRevision(long revision) {
        ServiceHelper helper = manager.sessionManager;
        AppMeasurementManager.checkInitialized(helper);
        helper.checkAlive();
        boolean wasDirty = this.dirty;
        boolean changed;
        // Revision changes are tracked exactly like position: any differing long value, including
        // a smaller one, sets dirty.
        if (this.revision != revision) {
            changed = true;
        } else changed = false;

        this.dirty = wasDirty | changed;
        this.revision = revision;
    }

    public final long getGeneration() {
        ServiceHelper helper = manager.sessionManager;
        AppMeasurementManager.checkInitialized(helper);
        helper.checkAlive();
        return generation;
    }

    public final void setGeneration(long generation) {
        ServiceHelper helper = manager.sessionManager;
        AppMeasurementManager.checkInitialized(helper);
        helper.checkAlive();
        boolean wasDirty = this.dirty;
        boolean changed;
        if (this.generation != generation) {
            changed = true;
        } else changed = false;

        this.dirty = wasDirty | changed;
        this.generation = generation;
    }

    public final String getLabel() {
        ServiceHelper helper = manager.sessionManager;
        AppMeasurementManager.checkInitialized(helper);
        helper.checkAlive();
        return label;
    }

    public final void setLabel(String label) {
        ServiceHelper helper = manager.sessionManager;
        AppMeasurementManager.checkInitialized(helper);
        helper.checkAlive();
        // TextUtils.isEmpty is true for both null and zero-length text, so an empty label is never
        // stored and "" and null become the same absent value before the comparison.
        if (true == TextUtils.isEmpty(label)) {
            label = null;
        }

        boolean wasDirty = this.dirty;
        this.dirty = wasDirty | !EventParams.stringsEqual(this.label, label);
        this.label = label;
    }

    public final String getTitle() {
        ServiceHelper helper = manager.sessionManager;
        AppMeasurementManager.checkInitialized(helper);
        helper.checkAlive();
        return title;
    }

    public final void setTitle(String title) {
        ServiceHelper helper = manager.sessionManager;
        AppMeasurementManager.checkInitialized(helper);
        helper.checkAlive();
        boolean wasDirty = this.dirty;
        // Unlike label, summary and content, title keeps empty text as given, so "" and null are
        // distinct stored values here.
        this.dirty = wasDirty | !EventParams.stringsEqual(this.title, title);
        this.title = title;
    }

    public final boolean isActive() {
        ServiceHelper helper = manager.sessionManager;
        AppMeasurementManager.checkInitialized(helper);
        helper.checkAlive();
        return active;
    }

    public final void setActive(boolean active) {
        ServiceHelper helper = manager.sessionManager;
        AppMeasurementManager.checkInitialized(helper);
        helper.checkAlive();
        boolean wasDirty = this.dirty;
        boolean changed;
        // Flipping active in either direction marks dirty; setting the same boolean again does
        // not.
        if (this.active != active) {
            changed = true;
        } else changed = false;

        this.dirty = wasDirty | changed;
        this.active = active;
    }

    public final long getMaxSize() {
        ServiceHelper helper = manager.sessionManager;
        AppMeasurementManager.checkInitialized(helper);
        helper.checkAlive();
        return maxSize;
    }

    public final void setMaxSize(long maxSize) {
        ServiceHelper helper = manager.sessionManager;
        AppMeasurementManager.checkInitialized(helper);
        helper.checkAlive();
        boolean wasDirty = this.dirty;
        boolean changed;
        // maxSize is not range-checked, so zero and negative sizes are stored and tracked like any
        // other value.
        if (this.maxSize != maxSize) {
            changed = true;
        } else changed = false;

        this.dirty = wasDirty | changed;
        this.maxSize = maxSize;
    }

    public final String getOwner() {
        ServiceHelper helper = manager.sessionManager;
        AppMeasurementManager.checkInitialized(helper);
        helper.checkAlive();
        return owner;
    }

    public final void setOwner(String owner) {
        ServiceHelper helper = manager.sessionManager;
        AppMeasurementManager.checkInitialized(helper);
        helper.checkAlive();
        boolean wasDirty = this.dirty;
        // owner, origin, title, tag, source and description all follow this pattern: compare with
        // stringsEqual, raise dirty on a difference, then store.
        this.dirty = wasDirty | !EventParams.stringsEqual(this.owner, owner);
        this.owner = owner;
    }

    public final String getOrigin() {
        ServiceHelper helper = manager.sessionManager;
        AppMeasurementManager.checkInitialized(helper);
        helper.checkAlive();
        return origin;
    }

    public final void setOrigin(String origin) {
        ServiceHelper helper = manager.sessionManager;
        AppMeasurementManager.checkInitialized(helper);
        helper.checkAlive();
        boolean wasDirty = this.dirty;
        this.dirty = wasDirty | !EventParams.stringsEqual(this.origin, origin);
        this.origin = origin;
    }

    public final String getSummary() {
        ServiceHelper helper = manager.sessionManager;
        AppMeasurementManager.checkInitialized(helper);
        helper.checkAlive();
        return summary;
    }

    public final void setSummary(String summary) {
        ServiceHelper helper = manager.sessionManager;
        AppMeasurementManager.checkInitialized(helper);
        helper.checkAlive();
        // summary uses the same empty-to-null rule as label, so setSummary("") stores null.
        if (true == TextUtils.isEmpty(summary)) {
            summary = null;
        }

        boolean wasDirty = this.dirty;
        this.dirty = wasDirty | !EventParams.stringsEqual(this.summary, summary);
        this.summary = summary;
    }

    public final void setStartOffset(long startOffset) {
        ServiceHelper helper = manager.sessionManager;
        AppMeasurementManager.checkInitialized(helper);
        helper.checkAlive();
        boolean wasDirty = this.dirty;
        boolean changed;
        if (this.startOffset != startOffset) {
            changed = true;
        } else changed = false;

        this.dirty = wasDirty | changed;
        this.startOffset = startOffset;
    }

    public final void setEndOffset(long endOffset) {
        ServiceHelper helper = manager.sessionManager;
        AppMeasurementManager.checkInitialized(helper);
        helper.checkAlive();
        boolean wasDirty = this.dirty;
        boolean changed;
        if (this.endOffset != endOffset) {
            changed = true;
        } else changed = false;

        this.dirty = wasDirty | changed;
        this.endOffset = endOffset;
    }

    public final void setRetryCount(long retryCount) {
        ServiceHelper helper = manager.sessionManager;
        AppMeasurementManager.checkInitialized(helper);
        helper.checkAlive();
        boolean wasDirty = this.dirty;
        boolean changed;
        if (this.retryCount != retryCount) {
            changed = true;
        } else changed = false;

        this.dirty = wasDirty | changed;
        this.retryCount = retryCount;
    }

    public final void setIndex(long index) {
        boolean valid;
        // The argument check runs before the session checks. It receives false for any negative
        // index, such as -1, and true for 0 upward.
        if (index >= 0L) {
            valid = true;
        } else valid = false;

        Checks.checkArgument(valid);
        ServiceHelper helper = manager.sessionManager;
        AppMeasurementManager.checkInitialized(helper);
        helper.checkAlive();
        boolean wasDirty = this.dirty;
        boolean changed;
        if (this.index != index) {
            changed = true;
        } else changed = false;

        this.dirty = wasDirty | changed;
        this.index = index;
    }

    public final void incrementIndex() {
        ServiceHelper helper = manager.sessionManager;
        AppMeasurementManager.checkInitialized(helper);
        helper.checkAlive();
        // Adds one to the stored index. With index 2147483647 the sum is 2147483648, which exceeds
        // 0x7FFFFFFF, so an error carrying the sanitized appId is logged and the index becomes 0.
        long next = index + 1L;
        // The index stays within the int range and restarts at zero on overflow.
        if (next > 0x7FFFFFFFL) {
            EventLogger logger = manager.appConfig;
            AppMeasurementManager.checkInitialized(logger);
            logger.delegate.error(EventLogger.sanitizeName(appId), "Bundle index overflow. appId");
            next = 0L;
        }

        // Dirty is set without comparing because next always differs from the old index: it is
        // either one higher or the wrap from the top value to 0.
        this.dirty = true;
        index = next;
    }

    public final long getOffset() {
        ServiceHelper helper = manager.sessionManager;
        AppMeasurementManager.checkInitialized(helper);
        helper.checkAlive();
        return offset;
    }

    public final void setOffset(long offset) {
        ServiceHelper helper = manager.sessionManager;
        AppMeasurementManager.checkInitialized(helper);
        helper.checkAlive();
        boolean wasDirty = this.dirty;
        boolean changed;
        if (this.offset != offset) {
            changed = true;
        } else changed = false;

        this.dirty = wasDirty | changed;
        this.offset = offset;
    }

    public final void setPending(Boolean pending) {
        ServiceHelper helper = manager.sessionManager;
        AppMeasurementManager.checkInitialized(helper);
        helper.checkAlive();
        boolean wasDirty = this.dirty;
        Boolean current = this.pending;
        boolean same;
        // current.equals(pending) returns false when pending is null, so TRUE to null counts as a
        // change; null to FALSE is caught by the branch below.
        if (current == null && pending == null) {
            same = true;
        } else if (current == null) {
            same = false;
        } else same = current.equals(pending);

        this.dirty = wasDirty | !same;
        this.pending = pending;
    }

    public final void setLimit(long limit) {
        ServiceHelper helper = manager.sessionManager;
        AppMeasurementManager.checkInitialized(helper);
        helper.checkAlive();
        boolean wasDirty = this.dirty;
        boolean changed;
        if (this.limit != limit) {
            changed = true;
        } else changed = false;

        this.dirty = wasDirty | changed;
        this.limit = limit;
    }

    public final String consumeSource() {
        ServiceHelper helper = manager.sessionManager;
        AppMeasurementManager.checkInitialized(helper);
        helper.checkAlive();
        // Returns the source and clears it through setSource, so taking a non-null source also
        // marks dirty, and a second call returns null.
        String current = source;
        setSource(null);
        return current;
    }

    public final void setSource(String source) {
        ServiceHelper helper = manager.sessionManager;
        AppMeasurementManager.checkInitialized(helper);
        helper.checkAlive();
        boolean wasDirty = this.dirty;
        this.dirty = wasDirty | !EventParams.stringsEqual(this.source, source);
        this.source = source;
    }

    public final void setEpoch(long epoch) {
        ServiceHelper helper = manager.sessionManager;
        AppMeasurementManager.checkInitialized(helper);
        helper.checkAlive();
        boolean wasDirty = this.dirty;
        boolean changed;
        if (this.epoch != epoch) {
            changed = true;
        } else changed = false;

        this.dirty = wasDirty | changed;
        this.epoch = epoch;
    }

    public final void setDueTime(long dueTime) {
        ServiceHelper helper = manager.sessionManager;
        AppMeasurementManager.checkInitialized(helper);
        helper.checkAlive();
        boolean wasDirty = this.dirty;
        boolean changed;
        if (this.dueTime != dueTime) {
            changed = true;
        } else changed = false;

        this.dirty = wasDirty | changed;
        this.dueTime = dueTime;
    }

    public final void setDeadline(long deadline) {
        ServiceHelper helper = manager.sessionManager;
        AppMeasurementManager.checkInitialized(helper);
        helper.checkAlive();
        boolean wasDirty = this.dirty;
        boolean changed;
        if (this.deadline != deadline) {
            changed = true;
        } else changed = false;

        this.dirty = wasDirty | changed;
        this.deadline = deadline;
    }

    public final String getContent() {
        ServiceHelper helper = manager.sessionManager;
        AppMeasurementManager.checkInitialized(helper);
        helper.checkAlive();
        return content;
    }

    public final void setContent(String content) {
        ServiceHelper helper = manager.sessionManager;
        AppMeasurementManager.checkInitialized(helper);
        helper.checkAlive();
        // content uses the same empty-to-null rule as label and summary, so setContent("") stores
        // null.
        if (true == TextUtils.isEmpty(content)) {
            content = null;
        }

        boolean wasDirty = this.dirty;
        this.dirty = wasDirty | !EventParams.stringsEqual(this.content, content);
        this.content = content;
    }

    public final void setDescription(String description) {
        ServiceHelper helper = manager.sessionManager;
        AppMeasurementManager.checkInitialized(helper);
        helper.checkAlive();
        boolean wasDirty = this.dirty;
        // description keeps empty text as given, so "" replacing null counts as a change here.
        this.dirty = wasDirty | !EventParams.stringsEqual(this.description, description);
        this.description = description;
    }

    public final void setCursor(long cursor) {
        ServiceHelper helper = manager.sessionManager;
        AppMeasurementManager.checkInitialized(helper);
        helper.checkAlive();
        boolean wasDirty = this.dirty;
        boolean changed;
        if (this.cursor != cursor) {
            changed = true;
        } else changed = false;

        this.dirty = wasDirty | changed;
        this.cursor = cursor;
    }

    public final void setItems(List list) {
        ServiceHelper helper = manager.sessionManager;
        AppMeasurementManager.checkInitialized(helper);
        helper.checkAlive();
        List current = items;
        boolean same;
        // The lists are compared with List.equals, so an equal list with a different identity is
        // ignored and the stored object stays in place.
        if (current == null && list == null) {
            same = true;
        } else if (current == null) {
            same = false;
        } else same = current.equals(list);

        // Only a real difference marks dirty and replaces items; passing null then clears a
        // previously held list.
        if (!same) {
            this.dirty = true;
            if (list != null) {
                // A fresh ArrayList copy is stored, so later edits to the caller's list do not
                // reach items.
                items = new ArrayList<>(list);
            } else items = null;
        }

    }
}
