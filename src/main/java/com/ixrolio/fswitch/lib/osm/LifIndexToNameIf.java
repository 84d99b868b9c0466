package com.ixrolio.fswitch.lib.osm;

/** Interface for finding the name associated with a
 *  lif index value.
 *
 */
public interface LifIndexToNameIf {

    /** Get mlt name. */
    public String ifIndexToMltName(int ifIndex);

    /** Get vlan name. */
    public String ifIndexToVlanName(int ifIndex);
};
