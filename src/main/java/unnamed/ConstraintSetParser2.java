/*
 * Reads an XML resource of State, Variant and ConstraintSet tags into two id-keyed maps, then
 * applies a ConstraintSet to one layout chosen by state id and size. The constructor walks the
 * document once: each State becomes the current group, each Variant that follows joins that group,
 * and ConstraintSet tags are parsed on their own into constraintSets. selectStateForSize reads the
 * states map and remembers its choice in currentState and currentVariantIndex, so a repeat call
 * whose choice is unchanged applies nothing.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.SparseArray;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParserException;

/** Utility class to parse constraint set files */
public final class ConstraintSetParser2 {
	public final ConstraintLayout constraintLayout;
	/**
	 * Starts at -1, so a first call with stateId -1 takes the same-state branch of
	 * selectStateForSize.
	 */
	public int currentState = -1;
	public int currentVariantIndex = -1;
	public final SparseArray states = new SparseArray<>();
	public final SparseArray constraintSets = new SparseArray<>();

	public ConstraintSetParser2(Context context, ConstraintLayout cl, int resource) {
		this.constraintLayout = cl;
		Resources res = context.getResources();
		ConstraintSetParser currentParser = null;
		XmlResourceParser parser = res.getXml(resource);

		try {
			int eventType = parser.getEventType();
			while (true) {
				// Event 1 is END_DOCUMENT; returning here still runs the finally block that closes
				// the parser.
				if (eventType == 1) {
					return;
				}
				String tagName;
				switch (eventType) {
					case 0: /* XmlPullParser.START_DOCUMENT */
						tagName = parser.getName();
						break;
					case 2: /* XmlPullParser.START_TAG */
						tagName = parser.getName();
						switch (tagName) {
							case "State":
								currentParser = new ConstraintSetParser(context, parser);
								states.put(currentParser.id, currentParser);
								break;
							case "Variant":
								StateVariant entry = new StateVariant(context, parser);
								// A Variant that comes before any State has no group and is
								// dropped.
								if (currentParser != null) {
									currentParser.entries.add(entry);
								}
								break;
							case "ConstraintSet":
								parseConstraintSet(context, parser);
								break;
						}
						break;
				}
				eventType = parser.next();
			}

		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			parser.close();
		}
	}

	public final void parseConstraintSet(Context context, XmlResourceParser parser) {
		ConstraintSet set = new ConstraintSet();
		int count = parser.getAttributeCount();
		int id = -1;
		for (int i = 0; i < count; i++) {
			String attrName = parser.getAttributeName(i);
			String attrValue = parser.getAttributeValue(i);
			if (attrName == null || attrValue == null) {
				continue;
			}
			// Only the first id attribute is used; a tag without one stores nothing.
			if ("id".equals(attrName)) {
				id = -1;
				if (attrValue.contains("/")) {
					String name = attrValue.substring(attrValue.indexOf('/') + 1);
					// getIdentifier returns 0 for an unknown name, so a value containing a slash
					// never reaches the numeric fallback below.
					id = context.getResources().getIdentifier(name, "id", context.getPackageName());
				}

				if (id == -1) {
					if (attrValue.length() > 1) {
						// Without a slash the first character is skipped and the rest parsed, e.g.
						// "#12" gives 12; non-digits throw NumberFormatException, which neither
						// catch block handles.
						id = Integer.parseInt(attrValue.substring(1));
					}
				}
				set.load(context, parser);
				constraintSets.put(id, set);
				return;
			}
		}
	}

	public final void selectStateForSize(int stateId, float width, float height) {
		// Same state as before: keep the current variant if it still fits the size, otherwise move
		// to the first variant that fits.
		if (currentState == stateId) {
			ConstraintSetParser parser;
			if (stateId == -1) {
				parser = (ConstraintSetParser) states.valueAt(0);
			} else {
				parser = (ConstraintSetParser) states.get(currentState);
			}
			if (currentVariantIndex != -1 &&
					((StateVariant) parser.entries.get(currentVariantIndex)).matches(width, height)) {
				return;
			}
			ArrayList<StateVariant> variants = parser.entries;
			int index = -1;
			for (int i = 0; i < variants.size(); i++) {
				if (((StateVariant) variants.get(i)).matches(width, height)) {
					index = i;
					break;
				}
			}
			if (currentVariantIndex == index) {
				return;
			}
			ConstraintSet set = (index == -1) ? null:
					((StateVariant) variants.get(index)).constraintSet;

			if (index != -1) {
				int ret = ((StateVariant) variants.get(index)).constraintSetId;
			}

			// When no variant fits, nothing is applied and the earlier variant stays in effect,
			// unlike the other branch, which falls back to the state's own set.
			if (set == null) {
				return;
			}
			currentVariantIndex = index;
			set.new__2(constraintLayout);
		} else {
			// currentState is recorded before the null check, so it changes even when nothing ends
			// up applied.
			currentState = stateId;
			ConstraintSetParser parser = (stateId == -1) ? (ConstraintSetParser) states.valueAt(0)
					: (ConstraintSetParser) states.get(currentState);
			ArrayList variants = parser.entries;
			int index = -1;
			for (int i = 0; i < variants.size(); i++) {
				if (((StateVariant) variants.get(i)).matches(width, height)) {
					index = i;
					break;
				}
			}
			ConstraintSet set = (index == -1) ? parser.constraintSet:
					((StateVariant) variants.get(index)).constraintSet;
			if (index != -1) {
				int ret = ((StateVariant) variants.get(index)).constraintSetId;
			}
			if (set == null) {
				return;
			}
			currentVariantIndex = index;
			set.new__2(constraintLayout);
		}
	}
}
