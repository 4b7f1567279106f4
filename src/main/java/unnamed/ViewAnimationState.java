package unnamed;

import android.animation.Animator;
import android.view.View;

import java.util.ArrayList;

/**
 * Mutable holder of view animation state: two View references, an Animator, a float fraction,
 * integer counters and indices, boolean and nullable Boolean flags, two lists and six untyped
 * values. It has no methods or invariants of its own, and callers read and write the public fields
 * directly.
 */
public final class ViewAnimationState {
    public Object importValue;
    public Object constValue;
    public Object whileValue;
    public Object throwValue;
    public Object superValue;
    public Object finalValue;
    public int caseIndex;
    public int gotoIndex;
    public int elseCount;
    public int breakCount;
    public int thisIndex;
    public View staticView;
    public View targetView;
    public Animator animator;
    public float returnFraction;
    public ArrayList classList;
    public boolean throwsFlag;
    public boolean switchFlag;
    public boolean tryFlag;
    public Boolean nativeFlag;
    public Boolean publicFlag;
    public ArrayList catchList;
}
