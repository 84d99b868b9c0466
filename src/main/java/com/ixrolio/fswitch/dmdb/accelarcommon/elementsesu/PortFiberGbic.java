/*
 * GBIC port drawn as gbic.gif, with gbic_empty.gif supplied through getEmptyBitmap for its empty
 * state.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsesu;

public class PortFiberGbic extends com.ixrolio.fswitch.dmdb.accelarcommon.elementsesu.GbicPort
{
    public PortFiberGbic()
    {
    }

    public String getBitmap()
    {
        return "gbic.gif";
    }
    
    protected String getEmptyBitmap()
    {
        return "gbic_empty.gif";
    }
}
