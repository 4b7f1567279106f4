/*
 * Wraps the writer held by ProtoBase and forwards each write call to a matching static ProtoWriter
 * method. Every mutating method first checks needsCopy; when it is set, the method runs
 * copyOnWrite and then clears the flag, so copying happens only before the first change after the
 * flag is set. getValue, getSuper and getItems skip that check and read the current writer
 * directly. Builder arguments are built into their message types before they are passed on.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class OutputWrapper extends ProtoBase {

    /**
     * Shows the shape every mutating method here follows: a copy check, then a single forward to
     * ProtoWriter.
     */
    public final void flush() {
        // The flag is tested before the writer is touched, because writer is read only after
        // copyOnWrite has had its chance to run.
        if (needsCopy) {
            copyOnWrite();
            // Clearing the flag right after the copy lets later calls on this wrapper use the same
            // writer without copying again.
            needsCopy = false;
        }
        // The cast throws ClassCastException if writer holds any type other than ProtoWriter.
        ProtoWriter.flush((ProtoWriter) writer);
    }

    /**
     * No null or empty check is made here; the name goes straight to ProtoWriter.writeAbstract.
     */
    public final void writeAbstract(String name) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        ProtoWriter.writeAbstract((ProtoWriter) writer, name);
    }

    /**
     * The int is passed on as given, including zero or negative values.
     */
    public final void writeInt(int size) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        ProtoWriter.writeInt((ProtoWriter) writer, size);
    }

    public final void writeBreak() {
        String release = Build.VERSION.RELEASE;
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        ProtoWriter.writeBreak((ProtoWriter) writer);
    }

    /**
     * This method makes no copy of the list; it passes the caller's reference on.
     */
    public final void writeList(ArrayList imageUrl) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        ProtoWriter.writeList((ProtoWriter) writer, imageUrl);
    }

    public final void writeCatch() {
        String model = Build.MODEL;
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        ProtoWriter.writeCatch((ProtoWriter) writer);
    }

    public final void writeClass(String path) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        ProtoWriter.writeClass((ProtoWriter) writer, path);
    }

    public final void writeConst(int appName) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        ProtoWriter.writeConst((ProtoWriter) writer, appName);
    }

    public final void writeContinue() {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        ProtoWriter.writeContinue((ProtoWriter) writer);
    }

    /**
     * Long arguments here and in the other long-taking writers are forwarded with no range check
     * in this class.
     */
    public final void writeLong(long cost) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        ProtoWriter.writeLong((ProtoWriter) writer, cost);
    }

    public final void writeDefault() {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        ProtoWriter.writeDefault((ProtoWriter) writer);
    }

    /**
     * The long reaches ProtoWriter.writeTimestamp unchanged, with no conversion here.
     */
    public final void writeTimestamp(long percentage) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        ProtoWriter.writeTimestamp((ProtoWriter) writer, percentage);
    }

    public final void writeExtends(long clickTs) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        ProtoWriter.writeExtends((ProtoWriter) writer, clickTs);
    }

    /**
     * A read, so it skips the needsCopy check and never triggers copyOnWrite or changes the flag.
     */
    public final String getValue() {
        return ((ProtoWriter) writer).getValue();
    }

    public final void writeFinal(String available) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        ProtoWriter.writeFinal((ProtoWriter) writer, available);
    }

    public final void writeFinally(int min) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        ProtoWriter.writeFinally((ProtoWriter) writer, min);
    }

    public final void writeText(String response) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        ProtoWriter.writeText((ProtoWriter) writer, response);
    }

    public final void writeLabel(String rewardedTrigger) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        ProtoWriter.writeLabel((ProtoWriter) writer, rewardedTrigger);
    }

    /**
     * The holder is built after the copy check and its result is cast to Entry; a build result of
     * another type throws ClassCastException before ProtoWriter.writeEntries runs.
     */
    public final void writeEntries(int id, EntryHolder entryMapField) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        // For example, id 3 and a holder that builds entry E become writeEntries(writer, 3, E).
        ProtoWriter.writeEntries((ProtoWriter) writer, id, (Entry) entryMapField.build());
    }

    public final void writeImplements() {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        ProtoWriter.writeImplements((ProtoWriter) writer);
    }

    public final void writeImport(long totalSpaceBytes) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        ProtoWriter.writeImport((ProtoWriter) writer, totalSpaceBytes);
    }

    public final void writeInstanceof(long removeAdConfig) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        ProtoWriter.writeInstanceof((ProtoWriter) writer, removeAdConfig);
    }

    public final void writeInterface() {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        ProtoWriter.writeInterface((ProtoWriter) writer);
    }

    /**
     * Like writeEntries but with no id; build() runs on every call, so two calls build the holder
     * twice.
     */
    public final void writeEntry(EntryHolder emptyEntry) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        ProtoWriter.writeEntry((ProtoWriter) writer, (Entry) emptyEntry.build());
    }

    /**
     * As with writeList, the caller's ArrayList reference is passed on without a copy made here.
     */
    public final void writeKeys(ArrayList extraParameters) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        ProtoWriter.writeKeys((ProtoWriter) writer, extraParameters);
    }

    public final void writeFlag(int flag) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        ProtoWriter.writeFlag((ProtoWriter) writer, flag);
    }

    /**
     * The writer's list is wrapped in an unmodifiable view, so callers cannot add or remove
     * through the result, though later changes to the underlying list still show through it.
     */
    public final List getItems() {
        return Collections.unmodifiableList(((ProtoWriter) writer).getItems());
    }

    /**
     * The parameter named writer shadows the field, so the body uses this.writer for the
     * ProtoWriter and writer for the SettingsWriter.
     */
    public final void writeRecord(SettingsWriter writer) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        // The SettingsWriter's build() result is cast to TimingRecord before it is forwarded.
        ProtoWriter.writeRecord((ProtoWriter) this.writer, (TimingRecord) writer.build());
    }

    public final void writeNative() {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        ProtoWriter.writeNative((ProtoWriter) writer);
    }

    public final void writeOrdinal(int newState) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        ProtoWriter.writeOrdinal((ProtoWriter) writer, newState);
    }

    public final void writePosition(long bytesOffset) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        ProtoWriter.writePosition((ProtoWriter) writer, bytesOffset);
    }

    public final void writePackage(String packageName) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        ProtoWriter.writePackage((ProtoWriter) writer, packageName);
    }

    public final void writePrivate() {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        ProtoWriter.writePrivate((ProtoWriter) writer);
    }

    /**
     * The type name goes to ProtoWriter.writeProtected as given; this wrapper adds no validation.
     */
    public final void writeProtected(String typeName) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        ProtoWriter.writeProtected((ProtoWriter) writer, typeName);
    }

    public final void writePublic(String oEM) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        ProtoWriter.writePublic((ProtoWriter) writer, oEM);
    }

    public final void writeTimeout(long key) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        ProtoWriter.writeTimeout((ProtoWriter) writer, key);
    }

    /**
     * clear also goes through the copy check, so clearing cannot skip copyOnWrite while needsCopy
     * is set.
     */
    public final void clear() {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        ProtoWriter.clear((ProtoWriter) writer);
    }

    public final void writeReturn() {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        ProtoWriter.writeReturn((ProtoWriter) writer);
    }

    public final void writeDelay(long autoEnable) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        ProtoWriter.writeDelay((ProtoWriter) writer, autoEnable);
    }

    public final void writeStatic(boolean skipRefreshMessage) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        ProtoWriter.writeStatic((ProtoWriter) writer, skipRefreshMessage);
    }

    public final void writeStrictfp(ArrayList purchaseAmount) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        ProtoWriter.writeStrictfp((ProtoWriter) writer, purchaseAmount);
    }

    /**
     * Like getValue, a plain read with no copy check.
     */
    public final String getSuper() {
        return ((ProtoWriter) writer).getSuper();
    }

    public final void writeSwitch() {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        ProtoWriter.writeSwitch((ProtoWriter) writer);
    }

    public final void writeSynchronized() {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        ProtoWriter out = (ProtoWriter) writer;
        int number = ProtoWriter.fieldNumber;
        throw null;
    }

    /**
     * flushAll forwards to a different static method from flush; both run the copy check first.
     */
    public final void flushAll() {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        ProtoWriter.flushAll((ProtoWriter) writer);
    }

    public final void writeThis() {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        ProtoWriter.writeThis((ProtoWriter) writer);
    }

    public final void writeThrow(String string) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        ProtoWriter.writeThrow((ProtoWriter) writer, string);
    }

    /**
     * Forwards the string as given, in the same check-then-forward order as the other writers.
     */
    public final void writeThrows(String minVersionName) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        ProtoWriter.writeThrows((ProtoWriter) writer, minVersionName);
    }

    public final void writeTransient(int targetSdkVersion) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        ProtoWriter.writeTransient((ProtoWriter) writer, targetSdkVersion);
    }

    public final void writeVolatile() {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        ProtoWriter.writeVolatile((ProtoWriter) writer);
    }

    public final void writeWhile(String message) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        ProtoWriter.writeWhile((ProtoWriter) writer, message);
    }

    /**
     * The GeneratedMessage goes straight to the ProtoBase constructor; nothing else is set here.
     */
    public OutputWrapper(GeneratedMessage generatedMessage) {
        super(generatedMessage);
    }
}
