/*
 * Holds the layout constraint settings of one view, filled from XML attributes and copyable into
 * another instance. loadFromAttributes visits only the attributes present in the XML. It
 * translates each styleable index through ATTR_INDEX_MAP into a case code and stores the value in
 * that code's field, in most cases falling back to the field's current value. copyFrom overwrites
 * every field from a source, so one loaded instance can seed another. No constructor or
 * initializer sets the fields, so they start at Java defaults: 0, false or null.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;

import java.util.Arrays;

/**
 * Plain mutable holder with public fields that callers read and write directly; neither method
 * checks the ranges of the values it stores.
 */
public final class LayoutConstraints {

   // maps styleable attribute indices to the codes handled in loadFromAttributes
   public static final SparseIntArray ATTR_INDEX_MAP = new SparseIntArray();

   static {
      // The static block runs once when the class loads, so every instance shares this table. Keys
      // are Styleables indices and values are the switch's case codes, which don't follow
      // attribute order: constraintTop_toTopOf maps to 35, while constraintTop_toBottomOf maps to
      // 34.
      ATTR_INDEX_MAP.append(Styleables.Layout_layout_constraintLeft_toLeftOf, 24);
      ATTR_INDEX_MAP.append(Styleables.Layout_layout_constraintLeft_toRightOf, 25);
      ATTR_INDEX_MAP.append(Styleables.Layout_layout_constraintRight_toLeftOf, 28);
      ATTR_INDEX_MAP.append(Styleables.Layout_layout_constraintRight_toRightOf, 29);
      ATTR_INDEX_MAP.append(Styleables.Layout_layout_constraintTop_toTopOf, 35);
      ATTR_INDEX_MAP.append(Styleables.Layout_layout_constraintTop_toBottomOf, 34);
      ATTR_INDEX_MAP.append(Styleables.Layout_layout_constraintBottom_toTopOf, 4);
      ATTR_INDEX_MAP.append(Styleables.Layout_layout_constraintBottom_toBottomOf, 3);
      ATTR_INDEX_MAP.append(Styleables.Layout_layout_constraintBaseline_toBaselineOf, 1);
      ATTR_INDEX_MAP.append(Styleables.Layout_layout_editor_absoluteX, 6);
      ATTR_INDEX_MAP.append(Styleables.Layout_layout_editor_absoluteY, 7);
      ATTR_INDEX_MAP.append(Styleables.Layout_layout_constraintGuide_begin, 17);
      ATTR_INDEX_MAP.append(Styleables.Layout_layout_constraintGuide_end, 18);
      ATTR_INDEX_MAP.append(Styleables.Layout_layout_constraintGuide_percent, 19);
      ATTR_INDEX_MAP.append(Styleables.Layout_guidelineUseRtl, 90);
      ATTR_INDEX_MAP.append(Styleables.Layout_android_orientation, 26);
      ATTR_INDEX_MAP.append(Styleables.Layout_layout_constraintStart_toEndOf, 31);
      ATTR_INDEX_MAP.append(Styleables.Layout_layout_constraintStart_toStartOf, 32);
      ATTR_INDEX_MAP.append(Styleables.Layout_layout_constraintEnd_toStartOf, 10);
      ATTR_INDEX_MAP.append(Styleables.Layout_layout_constraintEnd_toEndOf, 9);
      ATTR_INDEX_MAP.append(Styleables.Layout_layout_goneMarginLeft, 13);
      ATTR_INDEX_MAP.append(Styleables.Layout_layout_goneMarginTop, 16);
      ATTR_INDEX_MAP.append(Styleables.Layout_layout_goneMarginRight, 14);
      ATTR_INDEX_MAP.append(Styleables.Layout_layout_goneMarginBottom, 11);
      ATTR_INDEX_MAP.append(Styleables.Layout_layout_goneMarginStart, 15);
      ATTR_INDEX_MAP.append(Styleables.Layout_layout_goneMarginEnd, 12);
      ATTR_INDEX_MAP.append(Styleables.Layout_layout_constraintVertical_weight, 38);
      ATTR_INDEX_MAP.append(Styleables.Layout_layout_constraintHorizontal_weight, 37);
      ATTR_INDEX_MAP.append(Styleables.Layout_layout_constraintHorizontal_chainStyle, 39);
      ATTR_INDEX_MAP.append(Styleables.Layout_layout_constraintVertical_chainStyle, 40);
      ATTR_INDEX_MAP.append(Styleables.Layout_layout_constraintHorizontal_bias, 20);
      ATTR_INDEX_MAP.append(Styleables.Layout_layout_constraintVertical_bias, 36);
      ATTR_INDEX_MAP.append(Styleables.Layout_layout_constraintDimensionRatio, 5);
      // The five creator attributes all map to 91, which has no case in the switch, so they fall
      // to the default branch and change no field.
      ATTR_INDEX_MAP.append(Styleables.Layout_layout_constraintLeft_creator, 91);
      ATTR_INDEX_MAP.append(Styleables.Layout_layout_constraintTop_creator, 91);
      ATTR_INDEX_MAP.append(Styleables.Layout_layout_constraintRight_creator, 91);
      ATTR_INDEX_MAP.append(Styleables.Layout_layout_constraintBottom_creator, 91);
      ATTR_INDEX_MAP.append(Styleables.Layout_layout_constraintBaseline_creator, 91);
      ATTR_INDEX_MAP.append(Styleables.Layout_android_layout_marginLeft, 23);
      ATTR_INDEX_MAP.append(Styleables.Layout_android_layout_marginRight, 27);
      ATTR_INDEX_MAP.append(Styleables.Layout_android_layout_marginStart, 30);
      ATTR_INDEX_MAP.append(Styleables.Layout_android_layout_marginEnd, 8);
      ATTR_INDEX_MAP.append(Styleables.Layout_android_layout_marginTop, 33);
      ATTR_INDEX_MAP.append(Styleables.Layout_android_layout_marginBottom, 2);
      ATTR_INDEX_MAP.append(Styleables.Layout_android_layout_width, 22);
      ATTR_INDEX_MAP.append(Styleables.Layout_android_layout_height, 21);
      // constraintWidth and constrainedWidth share 41, and constraintHeight and constrainedHeight
      // share 42, so each pair takes the same call to case_.throw__2.
      ATTR_INDEX_MAP.append(Styleables.Layout_layout_constraintWidth, 41);
      ATTR_INDEX_MAP.append(Styleables.Layout_layout_constraintHeight, 42);
      ATTR_INDEX_MAP.append(Styleables.Layout_layout_constrainedWidth, 41);
      ATTR_INDEX_MAP.append(Styleables.Layout_layout_constrainedHeight, 42);
      ATTR_INDEX_MAP.append(Styleables.Layout_layout_wrapBehaviorInParent, 76);
      ATTR_INDEX_MAP.append(Styleables.Layout_layout_constraintCircle, 61);
      ATTR_INDEX_MAP.append(Styleables.Layout_layout_constraintCircleRadius, 62);
      ATTR_INDEX_MAP.append(Styleables.Layout_layout_constraintCircleAngle, 63);
      ATTR_INDEX_MAP.append(Styleables.Layout_layout_constraintWidth_percent, 69);
      ATTR_INDEX_MAP.append(Styleables.Layout_layout_constraintHeight_percent, 70);
      ATTR_INDEX_MAP.append(Styleables.Layout_chainUseRtl, 71);
      ATTR_INDEX_MAP.append(Styleables.Layout_barrierDirection, 72);
      ATTR_INDEX_MAP.append(Styleables.Layout_barrierMargin, 73);
      ATTR_INDEX_MAP.append(Styleables.Layout_constraint_referenced_ids, 74);
      ATTR_INDEX_MAP.append(Styleables.Layout_barrierAllowsGoneWidgets, 75);
   }

   public boolean alignHorizontal;
   public int barrierDirection;
   public int barrierMargin;
   public boolean barrierAllowsGoneWidgets;
   public int baselineToBaseline;
   public float circleAngle;
   public int circleConstraint;
   public int circleRadius;
   /**
    * Read with getDimensionPixelOffset, which truncates the converted pixel value: 2.6px gives 2
    * and 0.4px gives 0. guideBegin and guideEnd are read the same way.
    */
   public int editorAbsoluteX;
   public int editorAbsoluteY;
   public float guidePercent;
   public int horizontalChainStyle;
   public float horizontalWeight;
   /**
    * This field, the other side-to-side link fields and circleConstraint, widthConstraint and
    * heightConstraint all take the value returned by case_.super__2, which gets the array, the
    * index and the field's current value.
    */
   public int leftToLeft;
   public int leftToRight;
   public int marginBottom;
   public int marginEnd;
   public int marginLeft;
   public int marginRight;
   public int marginStart;
   public int marginTop;
   public int maxHeight;
   public int minHeight;
   public int minWidth;
   public int orientation;
   public int rightToLeft;
   public int rightToRight;
   /**
    * No attribute case in loadFromAttributes writes this; within this class only copyFrom assigns
    * it.
    */
   public int rotation;
   /**
    * Raw string from code 89, with no fallback to an earlier value.
    */
   public String tagName;
   public int verticalChainStyle;
   public float verticalWeight;
   public boolean visibilityGone;
   /**
    * Raw ratio text from code 5, stored exactly as getString returns it, with no fallback to the
    * previous value.
    */
   public String dimensionRatio;
   public int bottomToBottom;
   public int bottomToTop;
   public boolean guidelineUseRtl;
   public int goneBottomMargin;
   public int goneEndMargin;
   public int goneLeftMargin;
   public int goneRightMargin;
   public int goneStartMargin;
   public int goneTopMargin;
   public int guideBegin;
   public int guideEnd;
   public int guideMargin;
   public int guideOffset;
   public int height;
   public float heightPercent;
   public int heightConstraint;
   public int heightDefault;
   public int startToStart;
   public int endToStart;
   public int endToEnd;
   public float horizontalBias;
   /**
    * String form of the referenced ids, set from code 74. When it is non-null, copyFrom leaves the
    * target's int array null and keeps only this string.
    */
   public String referencedIdsString;
   public int startToEnd;
   public int topToBottom;
   public int topToTop;
   /**
    * Within this class only copyFrom assigns the array, always as a fresh copy or null, never as
    * the source's own array object.
    */
   public int[] referencedIds;
   public float verticalBias;
   public int widthConstraint;
   public int width;
   /**
    * Code 69 reads this with 1.0 as the fallback, not the current value; heightPercent from code
    * 70 works the same way.
    */
   public float widthPercent;
   public int wrapBehavior;
   public int widthMax;
   public int widthDefault;
   /**
    * No attribute case writes this; copyFrom carries it across unchanged.
    */
   public boolean valid;
   /**
    * Becomes true as soon as loadFromAttributes starts, even if no attribute is present, and
    * copyFrom copies it.
    */
   public boolean loaded;

   /**
    * Overwrites every field of this instance with the source's values, so none of this instance's
    * earlier state survives. The source must be non-null, or the first read throws
    * NullPointerException. Primitive and String fields are assigned directly; only referencedIds
    * is handled specially.
    */
   public final void copyFrom(LayoutConstraints source) {
      this.valid = source.valid;
      this.width = source.width;
      this.loaded = source.loaded;
      this.height = source.height;
      this.guideBegin = source.guideBegin;
      this.guideEnd = source.guideEnd;
      this.guidePercent = source.guidePercent;
      this.guidelineUseRtl = source.guidelineUseRtl;
      this.leftToLeft = source.leftToLeft;
      this.leftToRight = source.leftToRight;
      this.rightToLeft = source.rightToLeft;
      this.rightToRight = source.rightToRight;
      this.topToTop = source.topToTop;
      this.topToBottom = source.topToBottom;
      this.bottomToTop = source.bottomToTop;
      this.bottomToBottom = source.bottomToBottom;
      this.baselineToBaseline = source.baselineToBaseline;
      this.widthConstraint = source.widthConstraint;
      this.heightConstraint = source.heightConstraint;
      this.startToEnd = source.startToEnd;
      this.startToStart = source.startToStart;
      this.endToStart = source.endToStart;
      this.endToEnd = source.endToEnd;
      this.horizontalBias = source.horizontalBias;
      this.verticalBias = source.verticalBias;
      this.dimensionRatio = source.dimensionRatio;
      this.circleConstraint = source.circleConstraint;
      this.circleRadius = source.circleRadius;
      this.circleAngle = source.circleAngle;
      this.editorAbsoluteX = source.editorAbsoluteX;
      this.editorAbsoluteY = source.editorAbsoluteY;
      this.orientation = source.orientation;
      this.marginLeft = source.marginLeft;
      this.marginRight = source.marginRight;
      this.marginTop = source.marginTop;
      this.marginBottom = source.marginBottom;
      this.marginEnd = source.marginEnd;
      this.marginStart = source.marginStart;
      this.widthMax = source.widthMax;
      this.goneLeftMargin = source.goneLeftMargin;
      this.goneTopMargin = source.goneTopMargin;
      this.goneRightMargin = source.goneRightMargin;
      this.goneBottomMargin = source.goneBottomMargin;
      this.goneEndMargin = source.goneEndMargin;
      this.goneStartMargin = source.goneStartMargin;
      this.minWidth = source.minWidth;
      this.verticalWeight = source.verticalWeight;
      this.horizontalWeight = source.horizontalWeight;
      this.horizontalChainStyle = source.horizontalChainStyle;
      this.verticalChainStyle = source.verticalChainStyle;
      this.widthDefault = source.widthDefault;
      this.heightDefault = source.heightDefault;
      this.maxHeight = source.maxHeight;
      this.minHeight = source.minHeight;
      this.guideOffset = source.guideOffset;
      this.guideMargin = source.guideMargin;
      this.widthPercent = source.widthPercent;
      this.heightPercent = source.heightPercent;
      this.barrierDirection = source.barrierDirection;
      this.barrierMargin = source.barrierMargin;
      this.rotation = source.rotation;
      this.tagName = source.tagName;
      // The id array is duplicated with Arrays.copyOf, so later edits to one instance's array
      // don't show in the other. It is copied only when the source has no string form. For
      // example, a source with ids {3, 7} and a null string gives a fresh {3, 7}. The same ids
      // with a non-null string give a null array plus that string.
      int[] ids = source.referencedIds;
      if (ids != null && source.referencedIdsString == null) {
         this.referencedIds = Arrays.copyOf(ids, ids.length);
      } else {
         this.referencedIds = null;
      }

      // Copied on both branches, so afterwards referencedIds and referencedIdsString are never
      // both non-null in this instance.
      this.referencedIdsString = source.referencedIdsString;
      this.visibilityGone = source.visibilityGone;
      this.alignHorizontal = source.alignHorizontal;
      this.barrierAllowsGoneWidgets = source.barrierAllowsGoneWidgets;
      this.wrapBehavior = source.wrapBehavior;
   }

   /**
    * Layers the XML attributes over the current field values: fields whose attributes are absent
    * keep what they had. An instance first filled by copyFrom can therefore be refined by the XML.
    */
   public final void loadFromAttributes(Context context, AttributeSet attrs) {
      // The TypedArray is resolved against Styleables.Layout, whose indices are the keys of
      // ATTR_INDEX_MAP; it is recycled after the loop.
      TypedArray array = context.obtainStyledAttributes(attrs, Styleables.Layout);
      // Set before the loop, so an attribute set with no Layout attributes still marks the
      // instance as loaded.
      this.loaded = true;
      // getIndexCount counts only the attributes that have values, not the whole styleable; with
      // three attributes set in XML the loop runs three times.
      int count = array.getIndexCount();

      // Each code with an assigning case writes a different field, so for those fields the order
      // of attributes in the XML does not change the result.
      for(int i = 0; i < count; ++i) {
         // getIndex turns the loop position into the styleable index that ATTR_INDEX_MAP is keyed
         // by; looking up i itself would read the wrong attribute.
         int index = array.getIndex(i);
         // SparseIntArray.get returns 0 for a missing key, and there is no case 0, so an index
         // absent from the map goes to the default branch.
         int code = ATTR_INDEX_MAP.get(index);
         switch(code) {
         case 1:
            // Link cases pass the array, the index and the current field value to case_.super__2
            // and store whatever it returns.
            this.baselineToBaseline = androidx.constraintlayout.widget.case_.super__2(array, index, this.baselineToBaseline);
            break;
         case 2:
            // Margin reads use getDimensionPixelSize, which rounds and keeps any nonzero size at
            // least one pixel. So 2.6px gives 3 and 0.4px gives 1, where an offset read would give
            // 2 and 0.
            this.marginBottom = array.getDimensionPixelSize(index, this.marginBottom);
            break;
         case 3:
            this.bottomToBottom = androidx.constraintlayout.widget.case_.super__2(array, index, this.bottomToBottom);
            break;
         case 4:
            this.bottomToTop = androidx.constraintlayout.widget.case_.super__2(array, index, this.bottomToTop);
            break;
         case 5:
            // No fallback here: the field takes whatever getString returns for the present
            // attribute, replacing any earlier ratio.
            this.dimensionRatio = array.getString(index);
            break;
         case 6:
            this.editorAbsoluteX = array.getDimensionPixelOffset(index, this.editorAbsoluteX);
            break;
         case 7:
            this.editorAbsoluteY = array.getDimensionPixelOffset(index, this.editorAbsoluteY);
            break;
         case 8:
            this.marginEnd = array.getDimensionPixelSize(index, this.marginEnd);
            break;
         case 9:
            this.endToEnd = androidx.constraintlayout.widget.case_.super__2(array, index, this.endToEnd);
            break;
         case 10:
            this.endToStart = androidx.constraintlayout.widget.case_.super__2(array, index, this.endToStart);
            break;
         case 11:
            this.goneBottomMargin = array.getDimensionPixelSize(index, this.goneBottomMargin);
            break;
         case 12:
            this.goneEndMargin = array.getDimensionPixelSize(index, this.goneEndMargin);
            break;
         case 13:
            this.goneLeftMargin = array.getDimensionPixelSize(index, this.goneLeftMargin);
            break;
         case 14:
            this.goneRightMargin = array.getDimensionPixelSize(index, this.goneRightMargin);
            break;
         case 15:
            this.goneStartMargin = array.getDimensionPixelSize(index, this.goneStartMargin);
            break;
         case 16:
            this.goneTopMargin = array.getDimensionPixelSize(index, this.goneTopMargin);
            break;
         case 17:
            this.guideBegin = array.getDimensionPixelOffset(index, this.guideBegin);
            break;
         case 18:
            this.guideEnd = array.getDimensionPixelOffset(index, this.guideEnd);
            break;
         case 19:
            // Float read that uses the current value only when the attribute yields none; the
            // bias, weight and circle-angle cases work the same way.
            this.guidePercent = array.getFloat(index, this.guidePercent);
            break;
         case 20:
            this.horizontalBias = array.getFloat(index, this.horizontalBias);
            break;
         case 21:
            // getLayoutDimension accepts match_parent and wrap_content as well as sizes, so height
            // and width can end up as -1 or -2 instead of pixels.
            this.height = array.getLayoutDimension(index, this.height);
            break;
         case 22:
            this.width = array.getLayoutDimension(index, this.width);
            break;
         case 23:
            this.marginLeft = array.getDimensionPixelSize(index, this.marginLeft);
            break;
         case 24:
            this.leftToLeft = androidx.constraintlayout.widget.case_.super__2(array, index, this.leftToLeft);
            break;
         case 25:
            this.leftToRight = androidx.constraintlayout.widget.case_.super__2(array, index, this.leftToRight);
            break;
         case 26:
            // Stored as the raw int from the attribute, with no mapping to other constants; the
            // chain-style, barrier-direction and wrap-behavior cases do the same.
            this.orientation = array.getInt(index, this.orientation);
            break;
         case 27:
            this.marginRight = array.getDimensionPixelSize(index, this.marginRight);
            break;
         case 28:
            this.rightToLeft = androidx.constraintlayout.widget.case_.super__2(array, index, this.rightToLeft);
            break;
         case 29:
            this.rightToRight = androidx.constraintlayout.widget.case_.super__2(array, index, this.rightToRight);
            break;
         case 30:
            this.marginStart = array.getDimensionPixelSize(index, this.marginStart);
            break;
         case 31:
            this.startToEnd = androidx.constraintlayout.widget.case_.super__2(array, index, this.startToEnd);
            break;
         case 32:
            this.startToStart = androidx.constraintlayout.widget.case_.super__2(array, index, this.startToStart);
            break;
         case 33:
            this.marginTop = array.getDimensionPixelSize(index, this.marginTop);
            break;
         case 34:
            this.topToBottom = androidx.constraintlayout.widget.case_.super__2(array, index, this.topToBottom);
            break;
         case 35:
            this.topToTop = androidx.constraintlayout.widget.case_.super__2(array, index, this.topToTop);
            break;
         case 36:
            this.verticalBias = array.getFloat(index, this.verticalBias);
            break;
         case 37:
            this.horizontalWeight = array.getFloat(index, this.horizontalWeight);
            break;
         case 38:
            this.verticalWeight = array.getFloat(index, this.verticalWeight);
            break;
         case 39:
            this.horizontalChainStyle = array.getInt(index, this.horizontalChainStyle);
            break;
         case 40:
            this.verticalChainStyle = array.getInt(index, this.verticalChainStyle);
            break;
         case 41:
            // Width-side sizing attributes (code 41) go to case_.throw__2 along with this
            // instance, the array, the index and 0; this method assigns no field for them.
            androidx.constraintlayout.widget.case_.throw__2(this, array, index, 0);
            break;
         case 42:
            // Same call for the height-side attributes of code 42, with 1 in place of 0.
            androidx.constraintlayout.widget.case_.throw__2(this, array, index, 1);
            break;
         case 61:
            this.circleConstraint = androidx.constraintlayout.widget.case_.super__2(array, index, this.circleConstraint);
            break;
         case 62:
            this.circleRadius = array.getDimensionPixelSize(index, this.circleRadius);
            break;
         case 63:
            this.circleAngle = array.getFloat(index, this.circleAngle);
            break;
         case 69:
            // Unlike the other float cases, the percent reads fall back to 1.0 rather than to the
            // field's current value.
            this.widthPercent = array.getFloat(index, 1.0F);
            break;
         case 70:
            this.heightPercent = array.getFloat(index, 1.0F);
            break;
         case 71:
            break;
         case 72:
            this.barrierDirection = array.getInt(index, this.barrierDirection);
            break;
         case 73:
            this.barrierMargin = array.getDimensionPixelSize(index, this.barrierMargin);
            break;
         case 74:
            // Only the string form is stored and referencedIds keeps its old value. When the
            // string is non-null, a later copyFrom from this instance gives the target a null
            // array.
            this.referencedIdsString = array.getString(index);
            break;
         case 75:
            this.barrierAllowsGoneWidgets = array.getBoolean(index, this.barrierAllowsGoneWidgets);
            break;
         case 76:
            this.wrapBehavior = array.getInt(index, this.wrapBehavior);
            break;
         case 77:
            this.widthConstraint = androidx.constraintlayout.widget.case_.super__2(array, index, this.widthConstraint);
            break;
         case 78:
            this.heightConstraint = androidx.constraintlayout.widget.case_.super__2(array, index, this.heightConstraint);
            break;
         case 79:
            this.minWidth = array.getDimensionPixelSize(index, this.minWidth);
            break;
         case 80:
            this.widthMax = array.getDimensionPixelSize(index, this.widthMax);
            break;
         case 81:
            this.widthDefault = array.getInt(index, this.widthDefault);
            break;
         case 82:
            this.heightDefault = array.getInt(index, this.heightDefault);
            break;
         case 83:
            this.minHeight = array.getDimensionPixelSize(index, this.minHeight);
            break;
         case 84:
            this.maxHeight = array.getDimensionPixelSize(index, this.maxHeight);
            break;
         case 85:
            this.guideMargin = array.getDimensionPixelSize(index, this.guideMargin);
            break;
         case 86:
            this.guideOffset = array.getDimensionPixelSize(index, this.guideOffset);
            break;
         case 87:
            this.visibilityGone = array.getBoolean(index, this.visibilityGone);
            break;
         case 88:
            this.alignHorizontal = array.getBoolean(index, this.alignHorizontal);
            break;
         case 89:
            this.tagName = array.getString(index);
            break;
         case 90:
            this.guidelineUseRtl = array.getBoolean(index, this.guidelineUseRtl);
            break;
         // Unmapped indices (code 0), the creator attributes (code 91) and any code without a case
         // end here.
         default:
            // attribute without a field of its own
            Integer.toHexString(index);
            ATTR_INDEX_MAP.get(index);
         }
      }

      // Recycling returns the TypedArray to the system's pool, so the array must not be read after
      // this line.
      array.recycle();
   }
}
