/*
 * A PortRj45 that only changes the drawn bitmap to sfp_lc.gif.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementscobra;

import com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortRj45;

public class PortSfpLc extends PortRj45
{

    public PortSfpLc()
    {
    }

    public String getBitmap()
    {
        return "sfp_lc.gif";
    }
}
