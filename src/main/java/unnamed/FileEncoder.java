/*
 * Writes a file record into an encoder context as two named fields, filename and contents, read
 * straight from the record's fields. One shared instance serves all callers and keeps no per-call
 * state.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class FileEncoder implements ObjectEncoder {
    public static final FileEncoder INSTANCE = new FileEncoder();
    public static final FieldDescriptor FILENAME_DESCRIPTOR = FieldDescriptor.of("filename");
    public static final FieldDescriptor CONTENTS_DESCRIPTOR = FieldDescriptor.of("contents");

    @Override
    public final void encode(Object fileRecord, Object context) throws IOException {
        // The input must be a FileRecordData, or a cast throws ClassCastException.
        FileRecordData fileRecordData = (FileRecordData) (FileRecord) fileRecord;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;

        // Fields are added in descriptor order: filename, then contents.
        objectEncoderContext.add(FILENAME_DESCRIPTOR, fileRecordData.filename);
        objectEncoderContext.add(CONTENTS_DESCRIPTOR, fileRecordData.contents);
    }
}
