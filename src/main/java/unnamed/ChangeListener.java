/*
 * Callback that receives a single boolean when something changes.
 */
package unnamed;

public interface ChangeListener {

        void onChanged( boolean observeLocaleAndDirection );

}
