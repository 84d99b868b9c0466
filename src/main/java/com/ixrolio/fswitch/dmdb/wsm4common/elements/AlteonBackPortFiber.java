/*
 * Fiber port whose colour shows the combined operational and administrative state read over SNMP.
 * The variable names it polls depend on the parent TigonIf's version. setStatus reads the two
 * values in getStatusVar order, packs them as oper shifted left 3 OR admin, and applies the
 * StatusRule table. Its Edit and Graph menu opens one dialog per distinct dialog name across all
 * selected ports of this type.
 */
package com.ixrolio.fswitch.dmdb.wsm4common.elements;

import com.ixrolio.fswitch.dm.AbstractPort;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.dm.StatusRule;
import com.ixrolio.fswitch.dm.TigonIf;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/** Port of the bfm */
public class AlteonBackPortFiber extends AbstractPort implements ActionListener
 {
    /**
     * Built on the first getMenu call and reused afterwards.
     */
    JPopupMenu _Menu;

    /**
     * Order matters: setStatus takes the first value as oper status and the second as admin
     * status.
     */
    static final String[] _StatusVar = { "ifOperStatus",
				 "ifAdminStatus"}; 
    
    /**
     * Used in place of _StatusVar when the version test in getStatusVar selects it.
     */
    static String[] _StatusVar10 = { "portInfoPhyIfOperStatus",
				 "agPortCurCfgState"}; 
    
    public String[] getStatusVar() 
    {
        // When the parent declares no status variables, this port polls none either.
        if (getParent().getStatusVar() == null) {
            return null;
        }
        else {
            // The parent must be a TigonIf. The version-10 names are chosen when
            // DmId.compareVersions of 10.0.0 against the parent's version is zero or positive.
            if (DmId.compareVersions(SnmpOID.stringToOid("10.0.0"),
                              ((TigonIf)getParent()).getVersion()) >= 0 ) {
             return _StatusVar10;
            }
            else { 
             return _StatusVar;
            }
        }
    }   

    // Status value is (operStatus << 3) | adminStatus
    public static StatusRule[] _Status = {
        new StatusRule(9, StatusRule._Colors[0]),
        new StatusRule(17, StatusRule._Colors[2]),

        new StatusRule(10, StatusRule._Colors[2]),
        new StatusRule(18, StatusRule._Colors[1]),
	
        new StatusRule(11,StatusRule._Colors[4]),
        new StatusRule(19,StatusRule._Colors[4]),
        new StatusRule(27,StatusRule._Colors[4]),
        new StatusRule(25,StatusRule._Colors[4])
	};

    /**
     * The rules match the packed value. For example, oper 2 and admin 1 give (2 << 3) | 1 = 17,
     * and oper 1 and admin 2 give 10.
     */
    public StatusRule[] getStatusRule() { return _Status;}


    public String getBitmap() 
    {
      if(DmId.isCO(Discover.getDeviceType())){
	return "co_fiber.gif";
      }
      else{
        return "a2k_fiber.gif"; 
     }
    }

    public Class[] getChildren() { return null; }

    /** Get position of childs */
    public int[][] getChildPos(Class childType) { return null; }

    public JPopupMenu getMenu()
    {
	if(_Menu == null)
	    _Menu = buildMenu(new String[]{null,"Edit","Graph"},this);
	return _Menu;
    }


    public void actionPerformed(ActionEvent e)
    {
	// Implement action for multiply selected objects
	switch(((JMenuItem)e.getSource()).getText().charAt(0))
	{
	case 'C':
	case 'E':
	    {
		// Collect all selected dialogs
		PhysicalElement[] sel = getView().getSelected();
		// Holds the dialog names already opened. If three selected ports share one edit dialog,
		// dialogAction runs once, not three times.
		Vector v = new Vector();
		for(int i = 0; i<sel.length; i++)
		{
		    // Selected elements of other types are skipped.
		    if(sel[i] instanceof AlteonBackPortFiber)
		    {
			boolean f = false;
			for(int j = 0; j<v.size(); j++)
			{
			    if(((String)v.elementAt(j)).equals(sel[i].getEditDialog()))
			    {
				f = true;
				break;
			    }
			}
			if(f==false)
			{
			    getView().dialogAction(sel[i].getEditDialog(), "");
			    v.addElement(sel[i].getEditDialog());
			}
		    }
		}
		break;
	    }
	case 'G':
	case 'M':
	    {
		// Collect all selected dialogs
		PhysicalElement[] sel = getView().getSelected();
		Vector v = new Vector();
		for(int i = 0; i<sel.length; i++)
		{
		    if(sel[i] instanceof AlteonBackPortFiber)
		    {
			boolean f = false;
			for(int j = 0; j<v.size(); j++)
			{
			    if(((String)v.elementAt(j)).equals(sel[i].getGraphDialog()))
			    {
				f = true;
				break;
			    }
			}
			if(f==false)
			{
			    getView().dialogAction(sel[i].getGraphDialog(), "");
			    v.addElement(sel[i].getGraphDialog());
			}
		    }
		}
		break;
	    }
	// Any other command is ignored and is not passed to the superclass.
	default:
	    break;
	}
    }
    public void setStatus(Array v, int idx, PhysicalView view)
    {
	// The two values must arrive as consecutive SnmpInt bindings starting at idx.
	int vl1 = ((SnmpInt)((SnmpVarBind)v.elementAt(idx)).getVar()).getValue();
	int vl2 = ((SnmpInt)((SnmpVarBind)v.elementAt(idx+1)).getVar()).getValue();
        
	// Uses the same version test as getStatusVar, so the decrement happens exactly when the
	// version-10 variables were polled.
	if (DmId.compareVersions(SnmpOID.stringToOid("10.0.0"),
                              ((TigonIf)getParent()).getVersion()) >= 0 ) {
            vl2--;
        }

	// For example, oper 1 and admin 2 become 8 | 2 = 10, which matches one of the _Status rules.
	_status = (vl1 << 3) | vl2;

        Rectangle bounds = getRect();
        // The image is redrawn in black before applyStatusRule runs, so the rule colour is applied
        // to a fresh image.
        view.updateImage(getImage(),bounds.x, bounds.y, Color.black);

	applyStatusRule(_status, view, getStatusRule());

      view.repaint();
      
    }
    public void disable()
    {
        // Greys the port image and repaints at once.
        getView().updateImage(getImage(), getRect(), Color.lightGray);
        getView().repaint(); 
    }

    /* Draw port number*/
    void drawPortNumber()
    {
        // Offscreen graphics context to drawImage
        Graphics g = getView().getOffscreenImage().getGraphics();
        // Set font to dra port number
        Font f = new Font("Serif",Font.PLAIN,16);
        // Draws the first index at 2 pixels right and a 16-pixel baseline inside the port's
        // rectangle on the offscreen image.
        g.setFont(f);
        // Set color to draw port number
        g.setColor(Color.black);
	Rectangle bounds = getRect();
	g.drawString(Integer.toString(getIndex()[0]),bounds.x + 2,bounds.y +16);

        // The Graphics object comes from getGraphics, so it is released here.
        g.dispose();
    }

    /** Get index to constract SnmpVar(see PhysicalElement.refresh)*/
    public int[] getStatusIndex(int[] index)
    {
	int[] ret = new int[1];
	if(index.length == 2)
	{
	    // The port number is offset by 4, so place index slot 1, port 2 gives status index 6. Any
	    // other index length leaves 0.
	    ret[0] = index[1] + 4;
	}
	return ret;
    }


  /** name*/
  public String toString()
  {
    int[] index = getPlaceIndex();
    // Uses the same offset of 4, so slot 1, port 2 shows as "Port 1/6".
    return new String("Port " + index[0] +
		      "/" + (index[1] + 4));
  }

    public SnmpSession getSession() 
     {
      // The session is taken from the parent, so the parent must be set.
      return getParent().getSession();
    }

    /** Is element bounded on it's slot */
    public boolean isSlotBounded()
    {
	return true;
    }

}
