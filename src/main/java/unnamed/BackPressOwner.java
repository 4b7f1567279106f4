/*
 * Exposes an androidx back-press dispatcher from an Event2 implementation.
 */
package unnamed;

public interface BackPressOwner extends Event2 {

	androidx.activity.OnBackPressedDispatcher getOnBackPressedDispatcher();

}
