/*
 * Reads one State element's attributes from a constraint-layout XML resource and records its id
 * and the referenced constraints resource id. When that resource is a layout, the layout is
 * inflated and its constraints are copied into a new ConstraintSet; otherwise constraintSet stays
 * null. The entries list starts empty and is not filled here.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Xml;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.R;

import java.util.ArrayList;

public final class ConstraintSetParser
{
    public final ArrayList entries;
    public int constraintsId;
    public int id;
    public androidx.constraintlayout.widget.ConstraintSet constraintSet;

    public ConstraintSetParser(Context context, XmlResourceParser xmlresource)
    {
        // -1 marks that no constraints attribute was present, and it is also the default if the
        // attribute holds no resource.
        constraintsId = -1;
        entries = new ArrayList();
        TypedArray typedarray = context.obtainStyledAttributes(Xml.asAttributeSet(xmlresource), R.styleable.State);
        int cnt = typedarray.getIndexCount();
        for (int i = 0; i < cnt; i++)
        {
            int attr = typedarray.getIndex(i);
            if (attr == R.styleable.State_android_id)
            {
                id = typedarray.getResourceId(attr, id);
            } else if (attr == R.styleable.State_constraints)
            {
                constraintsId = typedarray.getResourceId(attr, constraintsId);
                String s = context.getResources().getResourceTypeName(constraintsId);
                context.getResources().getResourceName(constraintsId);
                // Only a resource of type layout is inflated; for other types the id is kept but
                // no ConstraintSet is built.
                if ("layout".equals(s))
                {
                    constraintSet = new androidx.constraintlayout.widget.ConstraintSet();
                    constraintSet.clone((ConstraintLayout)LayoutInflater.from(context).inflate(constraintsId, null));
                }
            }
        }

        // Releases the TypedArray once every attribute has been read; it must not be touched after
        // this.
        typedarray.recycle();
    }
}
