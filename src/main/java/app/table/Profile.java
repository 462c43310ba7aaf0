package app.table;

/**
 * A named set of handlers, one per profile key.
 */
class Profile {
    final String name;
    i9 i9Impl;
    hI hIImpl;
    dj djImpl;
    b5 b5Impl;
    f2 f2Impl;
    PathCalculator pathCalculator;
    b3 b3Impl;
    bm bmImpl;
    J jImpl;
    eP ePImpl;
    BendHandler bendHandler;
    f8 f8Impl;
    fS fSImpl;
    ProfileListener profileListener;
    i4 i4Impl;
    b7 b7Impl;

    Profile(String name) {
        this.name = name;
    }
}
