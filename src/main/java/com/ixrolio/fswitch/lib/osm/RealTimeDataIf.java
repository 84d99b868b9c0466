package com.ixrolio.fswitch.lib.osm;

/**
 * Implementers do both the fetching and the UI update in the single method.
 */
public interface RealTimeDataIf
{
    /**
    * Fetch real-time data and fill in the UI.
    */
    public abstract void getRealTimeData ();
}
