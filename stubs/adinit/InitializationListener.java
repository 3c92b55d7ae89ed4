package adinit;

/** Stands in for the Mobile Ads SDK's OnInitializationCompleteListener. */
public interface InitializationListener {
    void onInitialized(InitializationResult initializationStatus);
}
