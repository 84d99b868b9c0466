/*
 * Draws an RJ45 port with Power over Ethernet, whose image shows the PSE detection status as
 * white, green, orange or red. refreshPoeStatus batches a GET of pethPsePortDetectionStatus for
 * every PoE port in a view and passes each reply varbind to that port's setPoeStatus. setPoeStatus
 * maps the value to a colour through setImageBaseOnSnmpVar and getPoeImage, and the view is then
 * repainted. The four images sit in a static array shared by all instances and are loaded on first
 * use.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.snmp.MibEnum;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Image;
import java.io.IOException;

public class Port_Rj45Poe extends com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1
{

	public Port_Rj45Poe() {
		super();
	}

    /**
     * These values also index _ImagePoePort, and MIN and MAX bound the range that getPoeImage
     * accepts.
     */
    static final int WHITE = 0;
    static final int GREEN = 1;
    static final int ORANGE = 2;
    static final int RED = 3;
    static final int POE_STATUS_MIN = WHITE;
    static final int POE_STATUS_MAX = RED;
    // Display Power over Ethernet Port
    static Image[] _ImagePoePort = {	null,
                                        null,
                                        null,
                                        null
                                        };

   	public String getBitmap()
		{
	      	return "rj45_poe_white.gif";
		} 

    public Image getPoeImage(int i) {
        try {
            // Out-of-range ids keep the current image rather than indexing past the array.
            if (i < POE_STATUS_MIN || i > POE_STATUS_MAX) {
                return _image;
            }
            switch (i) {
                case WHITE:
                    if (_ImagePoePort[WHITE] == null) {
                        _ImagePoePort[WHITE] = Discover.getInstance().getImage("rj45_poe_white.gif");
                    }
                    return _ImagePoePort[WHITE]; 
                case GREEN:
                    if (_ImagePoePort[GREEN] == null) {
                        _ImagePoePort[GREEN] = Discover.getInstance().getImage("rj45_poe_green.gif");
                    }
                    return _ImagePoePort[GREEN]; 
                case ORANGE:
                    if (_ImagePoePort[ORANGE] == null) {
                        _ImagePoePort[ORANGE] = Discover.getInstance().getImage("rj45_poe_orange.gif");
                    }
                    return _ImagePoePort[ORANGE]; 
                case RED:
                    if (_ImagePoePort[RED] == null) {
                        _ImagePoePort[RED] = Discover.getInstance().getImage("rj45_poe_red.gif");
                    }
                    return _ImagePoePort[RED]; 
            }
        } catch (IOException ioe) {
            // A failed load leaves the slot null, so the next call for that colour tries again;
            // until then the current image stays.
            return _image;
        }    
        return _image;
    }

	static String[] _StatusVar =	{
									"ifOperStatus",
									"ifAdminStatus"
									};
	public String[] getStatusVar()
		{
		return _StatusVar;
		}

    static String[] _poeStatusVar = {   
									"pethPsePortDetectionStatus"
                                        };

    public String[] getPoeStatusVar() {
        return _poeStatusVar;
    }

	public int[] getpoeStatusVarIndex(int[] index)
		{
		// Card and port come from this port's own _index[0] through the root's ifIndex
		// conversions, and they form the instance suffix of the pethPsePortDetectionStatus OID.
		int[] portIndex = new int[2];
		portIndex[0] = Discover.getRoot().ifIndex2Card(_index[0]);
		portIndex[1] = Discover.getRoot().ifIndex2Port(_index[0]);
		return portIndex; 
		}

    /**
     * Reads pethPsePortDetectionStatus of every PoE port in the view and redraws the ports, one
     * GET for as many ports as a PDU may carry.
     */
    public static void refreshPoeStatus(PhysicalView view) {
        Array elements = view.getElements();
        int max = Discover.getRootElement().getPEInfo().getMaxVarBindInPDU();
        Array ports = new Array();
        SnmpPDU pdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array());
        // The loop runs one step past the last element so the final, partly filled PDU is flushed.
        // E.g. with max 2 and three PoE ports, the first two go out when i reaches the third, and
        // the third goes out at i == size.
        for (int i = 0; i <= elements.size(); i++) {
            // A full PDU, or the last one, is sent and its replies go to the ports it asked for.
            if (ports.size() > 0 && (i == elements.size() || ports.size() == max)) {
                try {
                    SnmpPDU reply = Discover.getSession().send(pdu);
                    // Replies are matched by position, with varbind j answering ports[j], so the
                    // addNull order must match the ports order. On a null reply or an SNMP error,
                    // no port in the batch is updated.
                    if (reply != null && reply.getError() == 0)
                        for (int j = 0; j < ports.size(); j++)
                            ((Port_Rj45Poe)ports.elementAt(j)).setPoeStatus(reply.getVariables(), j);
                } catch (SnmpException e) {
                    SnmpLog.println(e);
                }
                // Reset after every send, even a failed one, so a batch is never resent.
                ports = new Array();
                pdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array());
            }
            // This check comes after the flush, so when a PDU is full the current port starts the
            // next one; non-PoE elements are skipped.
            if (i < elements.size() && elements.elementAt(i) instanceof Port_Rj45Poe) {
                Port_Rj45Poe port = (Port_Rj45Poe)elements.elementAt(i);
                pdu.addNull(new SnmpOID(DMMibNode.get(_poeStatusVar[0], port).getOid(), port.getpoeStatusVarIndex(port._index)));
                ports.addElement(port);
            }
        }
        view.repaint();
    }

    public void setPoeStatus(Array result, int offset) {

        SnmpVar value = null;
        // A missing varbind and an SNMP NULL value both become null, which setImageBaseOnSnmpVar
        // shows as white.
        if ( result.elementAt(offset) != null )
            value = ((SnmpVarBind)result.elementAt(offset)).getVar();
        if ( value != null ){
            if ( value.getType() == SnmpVar.NULL )
                value = null;
        }
        setImageBaseOnSnmpVar(value);
        super.setPoeStatus(result, offset);
    }

    protected void setImageBaseOnSnmpVar(SnmpVar value) {
        // No integer value gives white. With the enum table, deliveringPower gives green,
        // searching gives orange, and anything else gives red. Without the table, raw 3 gives
        // green, 2 gives orange, and others give red.
        int poeImageID = RED;
        if ( value != null && value instanceof SnmpInt ) {
                int v = ((SnmpInt)value).getValue();
                MibEnum[] pethPortStatusEnum = BayStack.getPethPsePortDetectionStatusEnum();
                if ( pethPortStatusEnum != null ){
                    // If v is absent from the table, the label stays empty and falls to red; e.g.
                    // a value labelled deliveringPower, in any letter case, gives green.
                    String label = "";
                    for(int i = 0 ; i < pethPortStatusEnum.length; i++){
                        if ( pethPortStatusEnum[i].getValue() == v ) {
                            label = pethPortStatusEnum[i].getLabel();
                            break;
                        }
                    }
                    if ( label.compareToIgnoreCase("deliveringPower") == 0 )
                        poeImageID = GREEN;
                    else if( label.compareToIgnoreCase("searching") == 0 )
                        poeImageID = ORANGE;
                    else
                        poeImageID = RED;
                }
                else
                    if ( v == 3 )
                        poeImageID = GREEN;
                    else if( v == 2 )
                        poeImageID = ORANGE;
                    else
                        poeImageID = RED;
        } else
            poeImageID = WHITE;
        // getPoeImage may return the current image if the file for that colour fails to load.
        _image = getPoeImage(poeImageID);
    }

    public void disable() {
        // A disabled port shows the white, no-power image.
        _image = getPoeImage(WHITE);
        super.disable();
    }
}
