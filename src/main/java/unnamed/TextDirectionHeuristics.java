/*
 * Four shared text direction heuristics: fixed LTR and fixed RTL with no algorithm, and two built
 * with TypeTag.switchTag that differ only in their true/false flag.
 */
package unnamed;

public abstract class TextDirectionHeuristics {
    public static final TextDirectionHeuristicImpl LTR = new TextDirectionHeuristicImpl(null, false);
    public static final TextDirectionHeuristicImpl RTL = new TextDirectionHeuristicImpl(null, true);
    public static final TextDirectionHeuristicImpl FIRST_STRONG_LTR = new TextDirectionHeuristicImpl(TypeTag.switchTag, false);
    public static final TextDirectionHeuristicImpl FIRST_STRONG_RTL = new TextDirectionHeuristicImpl(TypeTag.switchTag, true);
}
