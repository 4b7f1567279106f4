package unnamed;

/**
 * A Func that also reports how many arguments it takes.
 */
public interface ArityFunction extends Func {
	/** Returns the arity of this function. */
	int getArity();
}
