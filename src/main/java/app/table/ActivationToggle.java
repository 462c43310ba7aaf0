package app.table;

/**
 * Switches the owner off and back to the stored activation state.
 */
final class ActivationToggle implements SizeRestorable {

    private final Activatable owner;
    private final boolean enabledState;

    ActivationToggle(Activatable owner, boolean enabledState) {
        this.owner = owner;
        this.enabledState = enabledState;
    }

    /**
     * Always switches off, whatever the stored state.
     */
    public void deactivate() {
        owner.setActive(false);
    }

    public void activate() {
        // Restores the state given at construction, which may be false.
        owner.setActive(enabledState);
    }
}
