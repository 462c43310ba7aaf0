package app.table;

/**
 * Profile key of the callback run when a profile is applied.
 */
public interface ProfileListener {
    void onProfileApplied(ProfiledElement element);
}
