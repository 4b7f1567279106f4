/*
 * Configures a TextInputLayout's end icon and edit text listeners according to a mode fixed at
 * construction, casting the shared delegate to the subclass that mode expects. apply can be called
 * again on the same layout, because each branch removes its text watcher before adding it, so a
 * repeated call leaves one registration instead of two. The delegate must be of the type the mode
 * expects, or the cast in apply throws ClassCastException. The dropdown mode also requires an
 * AutoCompleteTextView edit text and throws otherwise.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

// Sets up a TextInputLayout's edit text for the clear-text (0), dropdown (1) or password-toggle end icon.
public final class EndIconDelegate {
  /**
   * Held as the common host type. apply narrows it to ClearTextDelegate, DropdownDelegate or
   * PasswordToggleDelegate according to mode.
   */
  public final DelegateHost delegate;

  public final void apply(TextInputLayout textInputLayout) {
    switch (mode) {
      case 0: {
        final ClearTextDelegate delegate = (ClearTextDelegate) this.delegate;
        final ClearTextWatcher clearTextWatcher = delegate.watcher;
        final EditText editText = textInputLayout.getEditText();
        // The clear icon starts visible only while the field is focused and holds at least one
        // character, so an empty or unfocused field starts with it hidden.
        textInputLayout.setEndIconVisible(editText.hasFocus() && editText.getText().length() > 0);
        textInputLayout.setEndIconCheckable(false);
        editText.setOnFocusChangeListener(delegate.focusListener);
        // Removing before adding keeps the watcher registered once, however often apply runs.
        editText.removeTextChangedListener(clearTextWatcher);
        editText.addTextChangedListener(clearTextWatcher);
        return;
      }
      case 1: {
        EditText editText1 = textInputLayout.getEditText();
        if (editText1 instanceof AutoCompleteTextView) {
          AutoCompleteTextView editText = (AutoCompleteTextView) editText1;
          final DropdownDelegate delegate = (DropdownDelegate) this.delegate;
          final DropdownState textWatcher = delegate.state;
          int boxBackgroundMode = delegate.inputLayout.getBoxBackgroundMode();
          // Pick the dropdown background that matches the box background mode.
          if (boxBackgroundMode == 2) {
            editText.setDropDownBackgroundDrawable(delegate.outlinedPopup);
          } else if (boxBackgroundMode == 1) {
            editText.setDropDownBackgroundDrawable(delegate.filledPopup);
          }
          TextInputLayout inputLayout = delegate.inputLayout;
          // The custom ripple background is skipped entirely when touch exploration is enabled for
          // the field.
          if (!DropdownDelegate.isTouchExplorationEnabled(editText)) {
            // Give the text field a ripple background that matches the box background mode.
            boxBackgroundMode = inputLayout.getBoxBackgroundMode();
            DrawableWrapper boxBackground = inputLayout.getBoxBackground();
            int rippleColor =
                ViewFinder.resolveThemeColor(
                    AttrIds.colorControlHighlight, editText);
            // ColorStateList takes the first state set that matches, so the pressed set must come
            // before the empty set, which matches any state.
            int[][] states = new int[][] {new int[] {android.R.attr.state_pressed}, new int[0]};
            if (boxBackgroundMode == 2) {
              int surfaceColor = ViewFinder.resolveThemeColor(AttrIds.colorSurface, editText);
              DrawableWrapper rippleBackground = new DrawableWrapper(boxBackground.state.shape);
              int[] colors = {
                ViewFinder.blendColors(rippleColor, 0.1f, surfaceColor), surfaceColor
              };
              // The fill is the blended color while pressed and 0, fully transparent, otherwise,
              // with the surface color applied as the tint.
              rippleBackground.setFillTintList(new ColorStateList(states, new int[] {colors[0], 0}));
              rippleBackground.setTint(surfaceColor);
              ColorStateList colorStateList = new ColorStateList(states, colors);
              // RippleDrawable limits the ripple to the opaque area of its mask, so a white copy
              // of the box shape keeps the ripple inside the outline.
              DrawableWrapper mask = new DrawableWrapper(boxBackground.state.shape);
              mask.setTint(Color.WHITE);
              Drawable[] layers = new Drawable[] {
                  new RippleDrawable(colorStateList, rippleBackground, mask), boxBackground
              };
              // LayerDrawable draws its layers in array order, so the box background is drawn over
              // the ripple and its outline stays visible.
              editText.setBackground(new LayerDrawable(layers));
            } else if (boxBackgroundMode == 1) {
              int boxBackgroundColor = inputLayout.getBoxBackgroundColor();
              int[] colors = {
                  ViewFinder.blendColors(rippleColor, 0.1f, boxBackgroundColor),
                  boxBackgroundColor,
              };
              ColorStateList colorStateList = new ColorStateList(states, colors);
              // In filled mode, the box background serves as both the content and the mask of the
              // ripple.
              editText.setBackground(
                  new RippleDrawable(colorStateList, boxBackground, boxBackground));
            }
          }
          // Set a touch listener on the entire text field.
          editText.setOnTouchListener(
              new DropdownTouchListener(delegate, editText));
          editText.setOnFocusChangeListener(delegate.focusListener);
          editText.setOnDismissListener(
              new DropdownDismissListener(delegate));
          editText.setThreshold(0);
          editText.removeTextChangedListener(textWatcher);
          editText.addTextChangedListener(textWatcher);
          textInputLayout.setEndIconCheckable(true);
          textInputLayout.setErrorIconDrawable(null);
          if (editText.getKeyListener() == null) {
            // Without a key listener, the end icon is hidden from accessibility services.
            delegate.endIconView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
          }
          textInputLayout.setTextInputAccessibilityDelegate(delegate.accessibilityDelegate);
          textInputLayout.setEndIconVisible(true);
        } else {
          throw new RuntimeException(
              "EditText needs to be an AutoCompleteTextView if an Exposed Dropdown Menu is being"
                  + " used.");
        }
        return;
      }
      default:
        // Only TextView methods are needed in this branch, so the edit text is held as a TextView.
        final TextView editText2 = textInputLayout.getEditText();
        textInputLayout.setEndIconVisible(true);
        textInputLayout.setEndIconCheckable(true);
        final PasswordToggleDelegate delegate2 = (PasswordToggleDelegate)this.delegate;
        // The toggle is checked when the password is hidden and unchecked when it is visible.
        delegate2.toggleView.setChecked(!PasswordToggleDelegate.isPasswordVisible(delegate2));
        final DropdownState watcher = delegate2.state;
        editText2.removeTextChangedListener(watcher);
        editText2.addTextChangedListener(watcher);
    }
  }

  public final int mode;

  public EndIconDelegate(DelegateHost delegate, int mode) {
    this.mode = mode;
    this.delegate = delegate;
  }
}
