/*
 * A PortRj45 that only changes the drawn bitmap to sfp_mtrj.gif.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementscobra;

import com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortRj45;

public class PortSfpMtrj extends PortRj45
{

    public PortSfpMtrj()
    {
    }

    public String getBitmap()
    {
        return "sfp_mtrj.gif";
    }
}
