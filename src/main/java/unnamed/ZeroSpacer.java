/*
 * An animator binding whose computed value is always zero, whatever the animation source.
 */
package unnamed;

public final class ZeroSpacer extends AnimatorBinder
{

    @Override
    public final float computeValue()
    {
        return 0.0F;
    }

    public ZeroSpacer(AnimatorSource anim)
    {
        super(anim);
    }
}
