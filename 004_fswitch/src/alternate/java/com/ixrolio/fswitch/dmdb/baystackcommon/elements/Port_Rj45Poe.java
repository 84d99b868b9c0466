/*
 * Draws an RJ45 port whose image shows its power-over-Ethernet detection status along with the
 * usual operational and admin status. Three status variables are fetched for each port. setStatus
 * first picks a white, green, orange or red image from the third binding, then hands all bindings
 * to Port_1. Images are loaded on first use into a static array shared by every port of this
 * class, and disable resets the port to the white image.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.snmp.MibEnum;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Image;
import java.io.IOException;

public class Port_Rj45Poe extends Port_1
{
    /**
     * These colour codes are also positions in _ImagePoePort, so they must stay 0 to 3 with no
     * gaps.
     */
    static final int WHITE  = 0;
    static final int GREEN  = 1;
    static final int ORANGE = 2;
    static final int RED    = 3;

    static final int POE_STATUS_MIN = WHITE;
    static final int POE_STATUS_MAX = RED;

    /**
     * Static and filled on first use, so each colour's image is loaded at most once for all
     * instances, unless loading fails.
     */
    static Image[] _ImagePoePort = { null, null, null, null };

    public String getBitmap()
    {
        return "rj45_poe_white.gif";
    }

    public Image getPoeImage(int iControl)
    {
        try
        {
        	// A code outside 0 to 3, or an image that fails to load, leaves the port's current
        	// image in place.
        	if ((iControl < POE_STATUS_MIN) || (iControl > POE_STATUS_MAX)) 
            	return _image;
            
            switch (iControl)
            {
            case WHITE:
                if (_ImagePoePort[WHITE] == null)
                    _ImagePoePort[WHITE] = Discover.getInstance().getImage("rj45_poe_white.gif");
                return _ImagePoePort[WHITE];

            case GREEN:
                if (_ImagePoePort[GREEN] == null)
                    _ImagePoePort[GREEN] = Discover.getInstance().getImage("rj45_poe_green.gif");
                return _ImagePoePort[GREEN];

            case ORANGE:
                if (_ImagePoePort[ORANGE] == null)
                    _ImagePoePort[ORANGE] = Discover.getInstance().getImage("rj45_poe_orange.gif");
                return _ImagePoePort[ORANGE];

            case RED:
                if (_ImagePoePort[RED] == null)
                    _ImagePoePort[RED] = Discover.getInstance().getImage("rj45_poe_red.gif");
                return _ImagePoePort[RED];

            }
        }
        catch (IOException e)
        {
            return _image;
        }

        return _image;
    }

    /**
     * Order matters: setStatus reads these bindings at nIndex, nIndex+1 and nIndex+2.
     */
    static String[] _StatusVar = { "ifOperStatus", "ifAdminStatus", "pethPsePortDetectionStatus" };

    public String[] getStatusVar()
    {
        return _StatusVar;
    }

    /**
     * Return index for status.
     *
     * @param nIndex	requested status index.
     * @return	SNMP variable bindings object indices.
     */
    public int[] getStatusVarIndex(int nIndex)
    {
        // Positions 0 and 1 (ifOperStatus, ifAdminStatus) use the port's own index. The detection
        // status is indexed by card and port, both worked out from the first index component
        // through the root element.
        if (nIndex < 2)
            return _index;

        int[] index = new int[2];
        index[0] = Discover.getRoot().ifIndex2Card(_index[0]);
        index[1] = Discover.getRoot().ifIndex2Port(_index[0]);
        return index;
    }

    public void setPoeStatus(Array result, int nIndex, PhysicalView physicalElm)
    {
        // Only the third binding, the detection status, is read here.
        SnmpVar snmpVar = ((SnmpVarBind) result.elementAt(nIndex + 2)).getVar();

        setImageBaseOnSnmpVar(snmpVar);
    }

    protected void setImageBaseOnSnmpVar(SnmpVar snmpVar)
    {
        // Red is the fallback: a non-integer value, an enum value with no match, or an
        // unrecognised label all leave it unchanged.
        int iImageStatus = RED;

        if (snmpVar instanceof SnmpInt)
        {
            int port_status = ((SnmpInt) snmpVar).getValue();

            // When enum labels are available the mapping goes by label text, not by raw number.
            MibEnum[] pethPsePortDetectionStatusEnum = BayStack.getPethPsePortDetectionStatusEnum();

            if (pethPsePortDetectionStatusEnum != null)
            {
                // if the MIB variable has labels
                boolean bFound = false;
                int j;
                String strPsePortDetectionLabel = "";
                // Stops at the first enum entry whose value equals port_status; if none matches,
                // the label stays empty and the image stays red.
                for (j = 0; ((j < pethPsePortDetectionStatusEnum.length) && !bFound); j++)
                    if (pethPsePortDetectionStatusEnum[j].getValue() == port_status)
                    {
                        bFound = true;
                        strPsePortDetectionLabel = pethPsePortDetectionStatusEnum[j].getLabel();
                    }

                // The label comparison ignores case.
                if (strPsePortDetectionLabel.compareToIgnoreCase("deliveringPower") == 0)
                    iImageStatus = GREEN;
                else if (strPsePortDetectionLabel.compareToIgnoreCase("searching") == 0)
                    iImageStatus = ORANGE;
            }
            else
            // if the MIB variable does not have label
            {
                // Without enum labels, raw value 3 shows green, 2 shows orange, and anything else
                // shows red.
                if (port_status == 3)
                    iImageStatus = GREEN;
                else if (port_status == 2)
                    iImageStatus = ORANGE;
            }
        }

        _image = getPoeImage(iImageStatus);
    }

    public void setStatus(Array result, int nIndex, PhysicalView physicalElm)
    {
        // The PoE image is chosen before Port_1 processes the status bindings.
        setPoeStatus(result, nIndex, physicalElm);
        super.setStatus(result, nIndex, physicalElm);
    }

    public void disable()
    {
        // A disabled port shows the white image whatever its detection status, and this is set
        // before Port_1's own disable runs.
        _image = getPoeImage(WHITE);
        super.disable();
    }
}
