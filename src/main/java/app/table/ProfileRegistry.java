/*
 * Keeps named profiles, each a bundle of handler objects keyed by their interface class.
 * addProfile builds a profile from a class-to-instance map, getHandler reads one handler back, and
 * applyProfile attaches a profile to an element, notifies its listener and refreshes the element.
 * A separate default profile, holding only a default bend handler and path calculator, is kept
 * outside the named map.
 */
package app.table;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ProfileRegistry {
    
    private final Profile defaultProfile;
    /**
     * Maps profile name to Profile; a later addProfile with the same name replaces the entry.
     */
    Map profiles;
    /**
     * Live read-only view of the map's keys: it reflects later adds and removes, but callers
     * cannot change it.
     */
    Set profileNames;
    private static final long decodeKey = RowKey.of( -3544822555849699355L, 2890031712216907585L, null ).advance( 149605282559565L );
    
    private ProfileRegistry()
    {
        long lcl = ProfileRegistry.decodeKey ^ 0x291a90fe5e4L;
        
        this.defaultProfile = new Profile( "DEFAULT" );
        this.defaultProfile.bendHandler = new DefaultBendHandler();
        this.defaultProfile.pathCalculator = new DefaultPathCalculator();
        this.profiles = new HashMap();
        this.profileNames = Collections.unmodifiableSet( this.profiles.keySet() );
    }
    
    ProfileRegistry( final RegistryAccess access ) {
        this();
    }
    
    /**
     * Returns a new map holding exactly the two entries addProfile requires, so passing it
     * unchanged always passes both checks.
     */
    public Map createDefaultHandlers() {
        final long lcl = ProfileRegistry.decodeKey ^ 0x5bc094ad7ff7L;
        final Map handlers = new HashMap();
        handlers.put( BendHandler.class, new DefaultBendHandler() );
        handlers.put( PathCalculator.class, new DefaultPathCalculator() );
        return handlers;
    }
    
    /**
     * Each slot is read with its own class as the key; missing keys leave null, and a value of the
     * wrong type throws ClassCastException before the null checks run.
     */
    public void addProfile( final String name, final Map map ) {
        final long lcl = ProfileRegistry.decodeKey ^ 0x15953f8815d0L;
        final Profile profile = new Profile( name );
        profile.i9Impl = (i9)map.get( i9.class );
        profile.hIImpl = (hI)map.get( hI.class );
        profile.djImpl = (dj)map.get( dj.class );
        profile.b5Impl = (b5)map.get( b5.class );
        profile.f2Impl = (f2)map.get( f2.class );
        profile.pathCalculator = (PathCalculator)map.get( PathCalculator.class );
        profile.b3Impl = (b3)map.get( b3.class );
        profile.bmImpl = (bm)map.get( bm.class );
        profile.jImpl = (J)map.get( J.class );
        profile.ePImpl = (eP)map.get( eP.class );
        profile.bendHandler = (BendHandler)map.get( BendHandler.class );
        profile.f8Impl = (f8)map.get( f8.class );
        profile.fSImpl = (fS)map.get( fS.class );
        profile.profileListener = (ProfileListener)map.get( ProfileListener.class );
        profile.i4Impl = (i4)map.get( i4.class );
        profile.b7Impl = (b7)map.get( b7.class );
        // Checked only after every slot is read; on failure nothing is stored, and an older
        // profile with this name stays.
        if ( profile.pathCalculator == null ) {
            throw new IllegalArgumentException( "Need PathCalculator instance!" );
        }
        if ( profile.bendHandler == null ) {
            throw new IllegalArgumentException( "Need BendHandler instance!" );
        }
        this.profiles.put( name, profile );
    }
    
    /**
     * Matches by exact class identity, so a subclass or superinterface returns null, as does an
     * unknown name.
     */
    public Object getHandler( final String name, final Class clazz ) {
        final long lcl = ProfileRegistry.decodeKey ^ 0x1263ba6c84dfL;
        final Profile profile = (Profile)this.profiles.get( name );
        if ( profile == null ) {
            return null;
        }
        if ( clazz == i9.class ) {
            return profile.i9Impl;
        }
        if ( clazz == hI.class ) {
            return profile.hIImpl;
        }
        if ( clazz == dj.class ) {
            return profile.djImpl;
        }
        if ( clazz == b5.class ) {
            return profile.b5Impl;
        }
        if ( clazz == f2.class ) {
            return profile.f2Impl;
        }
        if ( clazz == PathCalculator.class ) {
            return profile.pathCalculator;
        }
        if ( clazz == b3.class ) {
            return profile.b3Impl;
        }
        if ( clazz == bm.class ) {
            return profile.bmImpl;
        }
        if ( clazz == J.class ) {
            return profile.jImpl;
        }
        if ( clazz == eP.class ) {
            return profile.ePImpl;
        }
        if ( clazz == BendHandler.class ) {
            return profile.bendHandler;
        }
        if ( clazz == f8.class ) {
            return profile.f8Impl;
        }
        if ( clazz == fS.class ) {
            return profile.fSImpl;
        }
        if ( clazz == ProfileListener.class ) {
            return profile.profileListener;
        }
        if ( clazz == i4.class ) {
            return profile.i4Impl;
        }
        if ( clazz == b7.class ) {
            return profile.b7Impl;
        }
        return null;
    }
    
    /**
     * Not stored in profiles, so lookups by the name "DEFAULT" do not find it unless such a
     * profile is added.
     */
    Profile getDefaultProfile() {
        return this.defaultProfile;
    }
    
    /**
     * An unknown name throws; reapplying the profile an element already has returns early with no
     * listener call or refresh.
     */
    public void applyProfile( final ProfiledElement element, final String name ) {
        final Profile profile = (Profile)this.profiles.get( name );
        if ( profile == null ) {
            throw new IllegalArgumentException();
        }
        if ( ProfiledElement.getProfile( element ) == profile ) {
            return;
        }
        ProfiledElement.setProfile( element, profile );
        // The listener is read from the newly set profile, so the profile being replaced is not
        // notified.
        if ( ProfiledElement.getProfile( element ).profileListener != null ) {
            ProfiledElement.getProfile( element ).profileListener.onProfileApplied( element );
        }
        element.refresh();
    }
    
    public Set getProfileNames() {
        return this.profileNames;
    }
    
    /**
     * Removing an absent name does nothing; elements already using the profile keep it.
     */
    public void removeProfile( final String name ) {
        this.profiles.remove( name );
    }
}
