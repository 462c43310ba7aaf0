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
    hr pathCalculator;
    b3 b3Impl;
    bm bmImpl;
    J jImpl;
    eP ePImpl;
    bv bendHandler;
    f8 f8Impl;
    fS fSImpl;
    gf gfImpl;
    i4 i4Impl;
    b7 b7Impl;

    Profile(String name) {
        this.name = name;
    }
}
