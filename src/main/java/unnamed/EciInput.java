/*
 * One class serves several unrelated roles, and the constructor used sets `kind` to select among
 * them: 0 is a dialog builder, 1 a bitmap compressor, 2 a bottom-sheet predicate, 5 an
 * ECI-annotated character input, 6 a list holder, 7 a parsed state set, and 9 a segment holder.
 * Each method reads `number` and `payload` the way its role stores them and casts `payload`
 * accordingly. A method called on an instance of a different kind therefore throws
 * ClassCastException. For kind 5, the constructor runs a trellis search through `fillTrellis`, and
 * the `CharSource` methods then read the resulting int array.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.util.Xml;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AlertController$RecycleListView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class EciInput implements EciSource, ViewPredicate, CharSource {

  /**
   * Dialog builder wrapping the themed context.
   */
  public EciInput(Context context) {
    // The theme id is resolved twice: first from 0, and then from that result for the wrapper
    // context. `number` keeps the first resolution, and `build` passes it to the dialog.
    kind = 0;
    int curTheme = ResolvedDialog.resolveThemeId(context, 0);
    payload = new DialogBuilder(new ContextThemeWrapper(context, ResolvedDialog.resolveThemeId(context, curTheme)));
    number = curTheme;
  }

  /**
   * Copies the builder's parameters into a new dialog controller, so the controller's views must
   * already exist for their text and icon to update here.
   */
  public ResolvedDialog build() {
    DialogBuilder P = (DialogBuilder) payload;
    final ResolvedDialog dialog = new ResolvedDialog(P.context, number);
    DialogParams controller = dialog.controller;
    // A custom view takes precedence, and the message and icon are ignored when one is set.
    if (P.customView != null) {
      controller.customView = P.customView;
    } else {
      if (P.message != null) {
        controller.message = P.message;
        if (controller.messageView != null)
          controller.messageView.setText(P.message);
      }
      if (P.icon != null) {
        controller.icon = P.icon;
        if (controller.iconView != null) {
          controller.iconView.setVisibility(View.VISIBLE);
          controller.iconView.setImageDrawable(P.icon);
        }
      }
    }
    if (P.adapter != null) {
      final AlertController$RecycleListView listView = (AlertController$RecycleListView)
        P.inflater.inflate(controller.listLayout, null);
      // Single-choice builders use the single-choice row layout, and all others use the
      // multi-choice layout.
      int listItemLayout = P.singleChoice ? controller.singleChoiceLayout : controller.multiChoiceLayout;
      Object adapter = P.adapter;
      controller.adapter = adapter == null ? new ChoiceAdapter(P.context,
        listItemLayout, android.R.id.text1, null) : (ListAdapter) adapter;
      controller.checkedItem = P.checkedItem;
      if (P.onItemClick != null) {
        listView.setOnItemClickListener(new ItemClickListener(P, controller));
      }
      if (P.singleChoice) {
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
      }
      controller.listView = listView;
    }
    // The dialog is always cancelable by touching outside it, and any cancel or dismiss listener
    // is cleared. A key listener is attached only if the builder has one.
    dialog.setCancelable(true);
    dialog.setCanceledOnTouchOutside(true);
    dialog.setOnCancelListener(null);
    dialog.setOnDismissListener(null);
    if (P.onKey != null) {
      dialog.setOnKeyListener(P.onKey);
    }
    return dialog;

  }

  /**
   * `payload` holds the role-specific object, while `number` holds an int whose meaning depends on
   * `kind`: the theme id, JPEG quality, FNC1 character, default state id, or token type.
   */
  public final int kind;
  public int number;
  public final Object payload;

  public EciInput(int number, int kind, Object payload) {
    this.kind = kind;
    this.number = number;
    this.payload = payload;
  }

  /**
   * Bitmap compressor using JPEG at quality 100.
   */
  public EciInput() {
    kind = 1;
    Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
    payload = format;
    number = 100;
  }

  public EciInput(int number, Segment segment) {
    kind = 9;
    this.number = number;
    payload = new Segment[]{segment};
  }

  public EciInput(Segment first, Segment second) {
    kind = 9;
    number = 62;
    payload = new Segment[]{first, second};
  }

  public EciInput(ArrayList payload) {
    kind = 6;
    this.payload = payload;
  }

  public EciInput(BottomSheetBehavior behavior, int number) {
    kind = 2;
    payload = behavior;
    this.number = number;
  }

  /**
   * Reads the states and their variants from a StateSet XML definition.
   */
  public EciInput(Context context, XmlResourceParser parser) {
    // Kind 7 starts with `number` at -1, so it stays -1 when no `defaultState` attribute is
    // present. `payload` maps each state id to its parsed `StateSetConfig`.
    kind = 7;
    number = -1;
    payload = new SparseArray<>();
    new SparseArray<>();
    TypedArray a = context.obtainStyledAttributes(Xml.asAttributeSet(parser), Styleable.StateSet);
    int N = a.getIndexCount();
    for (int i = 0; i < N; i++) {
      int attr = a.getIndex(i);
      if (attr == Styleable.StateSet_defaultState) {
        number = a.getResourceId(attr, number);
      }
    }
    a.recycle();
    try {
      int eventType = parser.getEventType();
      StateSetConfig layoutState = null;
      while (eventType != XmlPullParser.END_DOCUMENT) {
        switch (eventType) {
          case XmlPullParser.START_DOCUMENT:
            parser.getName();
            break;
          case XmlPullParser.START_TAG:
            String name = parser.getName();
            switch (name) {
              case "LayoutDescription": {
                break;
              }
              case "StateSet": {
                break;
              }
              case "State": {
                StateSetConfig stateSet = new StateSetConfig(context, parser);
                layoutState = stateSet;
                ((SparseArray<StateSetConfig>) payload).put(layoutState.id, layoutState);
                break;
              }

              // A Variant attaches to the most recent State that was read, and a Variant that
              // appears before any State is dropped.
              case "Variant": {
                VariantConfig variant = new VariantConfig(context, parser);
                if (layoutState != null) {
                  layoutState.variants.add(variant);
                }
                break;
              }
            }
            break;
          case XmlPullParser.END_TAG:
            // Parsing stops at the closing StateSet tag, so the parser is left positioned there
            // for the caller.
            if ("StateSet".equals(parser.getName())) {
              return;
            }
            break;
        }
        eventType = parser.next();
      }
    } catch (XmlPullParserException e) {
      // Parse and I/O errors are only printed, so construction completes with whatever states were
      // read before the error.
      e.printStackTrace();
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  /**
   * Always accepts the view. As a side effect, it passes `number` to the behavior.
   */
  @Override
  public boolean matches(View view) {
    ((BottomSheetBehavior)payload).abstract__2(number);
    return true;

  }

  /**
   * @param stateId Current State
   * @return ID of the next ConstraintsSet
   */
  public int getNextStateOffset(int stateId) {
    // Both region bounds are -1, and each variant is tested against them. For state -1, the first
    // stored state is used, and the method returns -1 when none of its variants match. For any
    // other id, an unmatched state falls back to `stateId1`. A matched variant returns its
    // `constraintsLayoutId`. An unknown state returns -1.
    float N = -1;
    float W = -1;
    SparseArray<StateSetConfig> states = ((SparseArray<StateSetConfig>) payload);
    if (-1 == stateId) {
      StateSetConfig state = (stateId == -1) ? states.valueAt(0) : states.get(-1);
      if (state != null) {
        int match = -1;
        ArrayList<VariantConfig> variants = state.variants;
        for (int i = 0; i < variants.size(); i++) {
          VariantConfig variant = variants.get(i);
          if (variant.matchesRegion(N, W)) {
            match = i;
            break;
          }
        }
        if (-1 == match) {
          return -1;
        }
        if (match == -1) {
          return state.stateId1;
        }
        return state.variants.get(match).constraintsLayoutId;
      }
    } else {
      StateSetConfig state = states.get(stateId);
      if (state != null) {
        int match = -1;
        ArrayList<VariantConfig> variants = state.variants;
        for (int i = 0; i < variants.size(); i++) {
          VariantConfig variant = variants.get(i);
          if (variant.matchesRegion(N, W)) {
            match = i;
            break;
          }
        }
        if (match == -1) {
          return state.stateId1;
        }
        return state.variants.get(match).constraintsLayoutId;
      }
    }
    return -1;
  }

  @Override
  public ObjectPool compress2(ObjectPool resource, Options2 options) {
    // Compresses the bitmap with the stored format and quality into memory, then clears the source
    // resource before returning the bytes.
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    Bitmap bitmap_hrmode = ( (Bitmap) resource.get() );
    ( bitmap_hrmode ).compress( (Bitmap.CompressFormat) payload, number, bytes );
    resource.clear();
    return new BytesResource(bytes.toByteArray());
  }

  @Override
  public int getDigitAt(int i) {
    int[] payload = (int[]) this.payload;
    if (i < 0 || i >= payload.length) {
      throw new IndexOutOfBoundsException(StringUtil.describe(i, ""));
    }
    if (!isEscapeAt(i)) {
      throw new IllegalArgumentException(MiscUtil.format(i, "value at ", " is not an ECI but a character"));
    }
    // ECI values are stored with 256 added, so for example a stored 282 returns ECI 26.
    return payload[i] - 256;
  }

  public EciInput(String content, Charset defaultEncoding,
                  int fnc1Char) {
    kind = 5;
    this.number = fnc1Char;
    Encodings encodings = new Encodings(content, defaultEncoding, fnc1Char);
    CharsetEncoder[] encoders = encodings.encoders;
    // With only one usable encoder, no ECI markers are needed. Each char is stored as itself, and
    // the FNC1 character is stored as 1000, which `isFnc1` recognises.
    if (encoders.length == 1) {
      int length = content.length();
      int[] latch = new int[length];
      for (int i = 0; i < latch.length; i++) {
        char c = content.charAt(i);
        latch[i] = c == fnc1Char ? 'Ϩ' : c;
      }
      payload = latch;
    } else {
      int inputLength = content.length();
      // Row i holds, for each encoder, the cheapest path that covers the first i characters and
      // ends in that encoder. Row 0 always stays empty, because the first fill writes into row 1.
      PathNode[][] prevToCurrent = new PathNode[inputLength + 1][encoders.length];

      // Populate for the first character:
      fillTrellis(content, encodings, prevToCurrent, 0, null, fnc1Char);

      // Each row is extended into the next row before the previous row is nulled. Only two live
      // rows are therefore needed, and each surviving node reaches its history through `previous`.
      for (int i = 1; i <= inputLength; i++) {

        // Extend every path that reached this position:
        for (int ftp = 0; ftp < encoders.length; ftp++) {
          PathNode pathNode = prevToCurrent[i][ftp];
          if (pathNode != null) {
            if (i < inputLength) {
              fillTrellis(content, encodings, prevToCurrent, i, pathNode,
                fnc1Char);
            }
          }
        }
        // Clear the previous position, it is no longer needed:
        for (int ftp = 0; ftp < encoders.length; ftp++) {
          prevToCurrent[i - 1][ftp] = null;
        }
      }

      // Pick the cheapest path that covers the whole input:
      int k = -1;
      int min = Integer.MAX_VALUE;
      for (int ftp = 0; ftp < encoders.length; ftp++) {
        PathNode pathNode = prevToCurrent[inputLength][ftp];
        if (pathNode != null) {
          if (pathNode.cost < min) {
            min = pathNode.cost;
            k = ftp;
          }
        }
      }
      // No encoder reached the end, meaning no path could encode every character.
      if (k < 0) {
        throw new IllegalStateException(StringUtil.concat("Failed to encode \"", content, "\""));
      }

      PathNode node = prevToCurrent[inputLength][k];

      ArrayList<Integer> outputArray = new ArrayList<Integer>();
      // Walking back from the last node, each character's bytes are inserted at the front in
      // reverse, which keeps their order. The encoder's ECI is then inserted ahead of them. For
      // example, if two chars both use encoder 2, the output becomes ECI+256, then the bytes of
      // the first char, then the bytes of the second.
      for (; node != null; node = node.previous) {
        int ftp = node.encoderIndex;
        char c = node.value;
        if (c == 'Ϩ') {
          outputArray.add(0, 1000);
        } else {
          String str = String.valueOf(c);
          byte[] bytes = str.getBytes(encoders[ftp].charset());
          for (int j = bytes.length - 1; j >= 0; j--) {
            outputArray.add(0, bytes[j] & 0xff);
          }
        }
        // The first node is compared against encoder 0, so a path that starts in encoder 0 emits
        // no leading ECI.
        int previousEncoderIndex = node.previous == null ? 0 : node.previous.encoderIndex;
        if (previousEncoderIndex != ftp) {
          int eci = EncodingTable.forCharset(encoders[ftp].charset()).replacement[0];
          outputArray.add(0, eci + 256);
        }
      }
      int size = outputArray.size();
      int[] dest = new int[size];
      for (int i = 0; i < size; i++) {
        dest[i] = outputArray.get(i);
      }
      payload = dest;
    }
  }


  /**
   * Extends `previous` by the character at `from` into row `from + 1`, creating one node per
   * encoder that can encode it. The FNC1 character counts as encodable by every encoder.
   */
  public static void fillTrellis(String input, Encodings encodings, PathNode[][] prevToCurrent, int from, PathNode previous, int fnc1Char) {

    char c = input.charAt(from);
    int start;
    int end;
    // If a preferred start encoder exists and can encode this character, only that encoder is
    // tried. Otherwise all encoders are tried.
    if (encodings.startIndex < 0 || !(c == fnc1Char || encodings.canEncode(c, encodings.startIndex))) {
      start = 0;
      end = encodings.encoders.length;
    } else {
      start = encodings.startIndex;
      end = start + 1;
    }

    for (int ftp = start; ftp < end; ftp++) {
      PathNode pathNode;
      if (c == fnc1Char || encodings.canEncode(c, ftp)) {
        // Populate path for this character at this offset:
        pathNode = new PathNode(c, encodings, ftp, previous, fnc1Char);

        PathNode[] pathNodes = prevToCurrent[from + 1];
        PathNode oldNode = pathNodes[ftp];
        // The new node replaces an existing one only when it is strictly cheaper, so on equal cost
        // the earlier path is kept.
        if(oldNode == null ) {
          pathNodes[ftp] = pathNode;
        } else if (oldNode.cost > pathNode.cost){ // keep only the cheaper path
          pathNodes[ftp] = pathNode;
        }
      }
    }
  }

  @Override
  public boolean isEscapeAt(int i) {
    int[] payload = (int[]) this.payload;
    if (i < 0 || i >= payload.length) {
      throw new IndexOutOfBoundsException(StringUtil.describe(i, ""));
    }
    // ECI values are stored offset by 256:
    int val = payload[i];
    // Values from 256 to 999 are ECI markers. Values up to 255 are bytes or chars, and 1000 is
    // FNC1.
    return val > 0xff && val <= 999;
  }

  public boolean isFnc1(int i) {
    int[] payload = (int[]) this.payload;
    if (i < 0 || i >= payload.length) {
      throw new IndexOutOfBoundsException(StringUtil.describe(i, ""));
    }
    // FNC1 positions hold exactly 1000.
    return payload[i] == 1E3d;
  }

  @Override
  public char charAt(int i) {
    int[] payload = (int[]) this.payload;

    if (i < 0 || i >= payload.length) {
      throw new IndexOutOfBoundsException(StringUtil.describe(i, ""));
    }
    if (isEscapeAt(i)) {
      throw new IllegalArgumentException(MiscUtil.format(i, "value at ", " is not a character but an ECI"));
    }
    // FNC1 is reported as the configured FNC1 character instead of the stored 1000.
    int val = isFnc1(i) ? number : payload[i];
    return (char) val;
  }

  @Override
  public int length() {
    int[] payload = (int[]) this.payload;
    return payload.length;
  }

  @Override
  public CharSequence subSequence(int start, int end) {
    int[] payload = (int[]) this.payload;
    if (start < 0 || start > end || end > payload.length) {
      throw new IndexOutOfBoundsException(StringUtil.describe(start, ""));
    }
    StringBuilder overlappingValues = new StringBuilder();
    for (int i = start; i < end; i++) {
      if (isEscapeAt(i)) {
        throw new IllegalArgumentException(MiscUtil.format(i, "value at ", " is not a character but an ECI"));
      }
      overlappingValues.append(charAt(i));
    }
    return overlappingValues;
  }

  @Override
  public String toString() {
    // Kind 5 lists each entry: for example, ECI 26 followed by 'A' and 'é' prints "ECI(26), 'A',
    // 233". Kind 10 prints a token name chosen by `number`, and an unlisted number gives an empty
    // string. Other kinds use Object's default.
    switch (kind) {
      case 5: {
        StringBuilder content = new StringBuilder();
        for (int i = 0; i < ((int[]) payload).length; i++) {
          if (i > 0) {
            content.append(", ");
          }
          if (isEscapeAt(i)) {
            content.append("ECI(");
            content.append(getDigitAt(i));
            content.append(')');
          } else if (charAt(i) < 128) {
            content.append('\'');
            content.append(charAt(i));
            content.append('\'');
          } else {
            content.append((int) charAt(i));
          }
        }
        return content.toString();
      }
      case 10: {
        // Describes a parsed token by its kind:
        StringBuffer buf = new StringBuffer();
        switch (number) {
          case 1:
            buf.append("LEFT BRACE({)");
            break;
          case 2:
            buf.append("RIGHT BRACE(})");
            break;
          case 3:
            buf.append("LEFT SQUARE([)");
            break;
          case 4:
            buf.append("RIGHT SQUARE(])");
            break;
          case 5:
            buf.append("COMMA(,)");
            break;
          case 6:
            buf.append("COLON(:)");
            break;
          case 0:
            buf.append("VALUE(");
            buf.append(payload);
            buf.append(")");
            break;
          case -1:
            buf.append("END OF FILE");
            break;
        }
        return buf.toString();
      }
    }
    return super.toString();
  }

  public boolean isCharacterRange(int start, int count) {
    // Returns false when the range runs past the end. For example, start 2 with count 3 on length
    // 4 gives 4 ≥ 4, which is false. It also returns false when any position in the range is an
    // ECI.
    if (start + count - 1 >= ((int[]) payload).length) {
      return false;
    } else {
      for (int i = 0; i < count; i++) {
        if (isEscapeAt(start + i)) {
          return false;
        }
      }
      return true;
    }
  }
}
