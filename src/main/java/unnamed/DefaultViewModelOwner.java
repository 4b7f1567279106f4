/*
 * Supplies a required default factory; creation extras default to DefaultInstance.INSTANCE.
 */
package unnamed;

public interface DefaultViewModelOwner {
    ViewModelProviderFactory getDefaultViewModelProviderFactory();

    default ViewModelExtras getDefaultViewModelCreationExtras() {
        return DefaultInstance.INSTANCE;
    }
}
