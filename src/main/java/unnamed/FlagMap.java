/*
 * Holds a raw HashMap of entries plus a shared DEFAULT FlagSpec built with 1; every constructor
 * branch, for any capacity code, starts entries as a new empty HashMap.
 */
package unnamed;

import java.util.HashMap;

public final class FlagMap {

	public static final FlagSpec DEFAULT;

	static {
		DEFAULT = new FlagSpec(1);
	}

	public final HashMap entries;

	@SuppressWarnings("unchecked")
	public FlagMap(int capacity) {
		switch (capacity) {
			case 0:
			default:
				this.entries = new HashMap();
				break;
			case 1:
				this.entries = new HashMap();
				new HashMap<>();
				break;
			case 2:
				this.entries = new HashMap();
				break;
			case 3:
				this.entries = new HashMap();
				break;
		}
	}

}
