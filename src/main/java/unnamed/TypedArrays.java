/*
 * Static helper that returns the value type stored at a TypedArray index.
 */
package unnamed;

import android.content.res.TypedArray;

public abstract class TypedArrays {
	public static int typeAt(TypedArray typedArray, int index) {
		return typedArray.getType(index);
	}
}
