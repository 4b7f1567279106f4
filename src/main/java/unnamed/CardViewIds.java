/*
 * Holds integer identifiers for card view styles as mutable static fields.
 */
package unnamed;

public abstract class CardViewIds {
    public static int Base_CardView = 2131951635;
    public static int CardView = 2131951859;
    public static int CardView_Dark = 2131951860;
    public static int CardView_Light = 2131951861;
}
