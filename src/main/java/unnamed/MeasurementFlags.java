/*
 * Holds one restricted boolean flag for the measurement upload file-lock state check, defaulting
 * to true.
 */
package unnamed;

public final class MeasurementFlags implements FileLockStateFlags {
   public static final BooleanFlag fileLockStateCheckFlag = (new FlagBuilder(5, MeasurementUriProvider.getPhenotypeUri())).createFlagRestricted("measurement.upload.file_lock_state_check", true);
}
