package app.table;

/**
 * An element whose handlers come from a profile of the registry.
 */
public class ProfiledElement {
    private static final ProfileRegistry profiles = new ProfileRegistry((RegistryAccess) null);

    private Profile profile = profiles.getDefaultProfile();

    static Profile getProfile(ProfiledElement element) {
        return element.profile;
    }

    static void setProfile(ProfiledElement element, Profile profile) {
        element.profile = profile;
    }

    public static ProfileRegistry getProfiles() {
        return profiles;
    }

    public void refresh() {
    }
}
