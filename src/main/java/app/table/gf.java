package app.table;

/**
 * Profile key of the callback run when a profile is applied.
 */
public interface gf {
    void onProfileApplied(ProfiledElement element);
}
