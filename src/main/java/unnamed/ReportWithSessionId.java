/*
 * Immutable pairing of a CrashReport with a session id, compared by value over both fields. The
 * constructor rejects a null session id with NullPointerException and stores the report as given.
 * toString passes the builder, the session id and the closing brace to FieldDescriptors.append.
 */
package unnamed;

public final class ReportWithSessionId {
    public final CrashReport report;
    public final String sessionId;

    public ReportWithSessionId(CrashReport report, String sessionId) {
        this.report = report;
        if (sessionId != null) {
            this.sessionId = sessionId;
            return;
        }
        throw new NullPointerException("Null sessionId");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ReportWithSessionId) {
            ReportWithSessionId reportWithSessionId = (ReportWithSessionId) obj;
            return this.report.equals(reportWithSessionId.report) && this.sessionId.equals(reportWithSessionId.sessionId);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the hashes with the odd constant 1000003: ((report hash ^ 1000003) * 1000003) ^
        // session hash, so equal pairs hash alike.
        return this.sessionId.hashCode() ^ ((this.report.hashCode() ^ 1000003) * 1000003);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("CrashlyticsReportWithSessionId{report=");
        builder.append(this.report);
        builder.append(", sessionId=");
        return FieldDescriptors.append(builder, this.sessionId, "}");
    }
}
