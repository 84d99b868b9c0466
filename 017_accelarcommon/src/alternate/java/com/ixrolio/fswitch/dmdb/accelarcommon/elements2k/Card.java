package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * Chassis card. Enable and Disable write rc2kCardFrontAdminStatus to every selected element, and
 * setStatus colours the online LEDs from rc2kCardFrontOperStatus.
 */
public class Card extends PhysicalElement implements ActionListener {
//========================================================================================	
//	D A T A
//========================================================================================	

    static final String[] _StatusVar = { "rc2kCardFrontOperStatus" };
    /**
     * Shared by all cards and rebuilt on each getMenu call.
     */
    static JPopupMenu _Menu;

//========================================================================================	
// loads a class by name, used to look up the card positions in the chassis
//========================================================================================	

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException x) {
            throw new NoClassDefFoundError(x.getMessage());
        }
    }
    /**
     * Cached on the first setStatus call.
     */
    static Class cardClass;

    public String toString() {
        // Only the first index component names the card.
        return "Card " + getIndex()[0];
    }

	public String getEditDialog() {
       return "editCard";
   }
   
   public JPopupMenu getMenu() {
       _Menu = buildStandardMenu(this);
       _Menu.addSeparator();
       JMenuItem item;
       for (String label : new String[]{ "Enable", "Disable" }) {
           item = new JMenuItem(label);
           item.addActionListener(this);
           _Menu.add(item);
       }
       
       return _Menu;
   }


	public void actionPerformed(ActionEvent ae) {
    	String command = ((JMenuItem)ae.getSource()).getText();
    
        //if there are no selected items then do nothing
		if (((PhysicalElement)this).getView().getSelected().length == 0) {
			// With no selection nothing happens, even though the menu was opened on this card.
			return;
		}
		// "Enable" writes 1 and "Disable" writes 2. Any other label starting with E opens the edit
		// dialog, and other labels do nothing.
		switch (command.charAt(0)) {
        		case 'E':// Enable or edit
        			if( command.equals("Enable"))
        			{
	          			applyAll( "rc2kCardFrontAdminStatus", new SnmpInt(1));
						break;
        			}
	        		((PhysicalElement)this).getView().dialogAction( getEditDialog());
           			break;
        		case 'D':// Disable
                    applyAll("rc2kCardFrontAdminStatus", new SnmpInt(2));
                    break;
        	}
   }

//========================================================================================	
// apply the value to all of the selected items
//========================================================================================	

	public void applyAll(String name, SnmpVar value) {
   		// The value goes to the first index of every selected element, not only this card.
   		PhysicalElement[] items = ((PhysicalElement)this).getView().getSelected();
		for (int i = 0; i < items.length; i++) {
                PhysicalElement.apply(null, name, value, items[i].getIndex()[0]);
            }
        
   }

	public String[] getStatusVar() {
    	return _StatusVar;
    }

//========================================================================================	
public String getBitmap() {
//========================================================================================	
		if ((Discover.getDeviceType() == 2) || (Discover.getDeviceType() == 7)) {
        	// Device types 2 and 7 use the half-size image. Every other type gets the same
        	// full-size image.
        	return "unsupportedhalfcard.gif";
       } else if (DmId.is2400(Discover.getDeviceType())) {
           return "a2k_unsupportedcard.gif";
       } else {
           return "a2k_unsupportedcard.gif";
       }
}

//========================================================================================	
// this call is used to get the status from the vbPDU for this card, and change the 
// color of the Green led so that the user  can take visual notice
// the call is called on all of the cards in the chassis so a compair index is done
// to make sure that the led corespondes to the specific card
//========================================================================================	

	public void setStatus(Array vb, int varpos, PhysicalView view) {
		PhysicalElement val;
		// The varbind at varpos must hold an SnmpInt.
		int status = (int)((SnmpInt)(((SnmpVarBind)vb.elementAt(varpos)).getVar())).getValue();
 		Array children = view.getElements();// elements of the view
		
		// cardCount is the number of Card positions in the parent Chassis and caps how many LEDs
		// are updated.
		int cardCount = ((Chassis) getParent()).getChildPos(cardClass != null ? cardClass : 
					(cardClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon." +
					"elements2k.Card"))).length;
		int found = 0;
		for (int i = 0; i < children.size(); i++) {
			val = (PhysicalElement)children.elementAt(i);
			// Only online LEDs are considered. Other view elements are skipped.
			if ((val instanceof OnlineLed)||(val instanceof OnlineLedSmall)) {
				int[] index = val.getIndex();
				SnmpVarBind vbind = (SnmpVarBind)vb.elementAt(varpos);
				int[] oidDone = MibNode.get("rc2kCardFrontOperStatus").getOid();
				
				// A varbind for any other object updates no LED.
				boolean oidFound = vbind.getOid().startsWith(oidDone);
				if (oidFound)
				{
					// The first instance component of the OID is matched against the LED's first
					// index.
					int found_Index= vbind.getOid().getIndex(1)[0];
					if(found_Index == index[0])
					{
						// Status 5 paints cyan, 2 red and 1 green. Any other status paints black.
						Color color=Color.black;
						switch(status) {
							case  5: color=Color.cyan; break;
							case 2: color=Color.red; break;
							case 1: color=Color.green; break;
						}
						
						view.updateImage( val.getImage(), val.getRect(),color);

						// The scan stops once as many LEDs as cards have matched.
						if (++found >= cardCount) {
							break;
						}
					}
				}
			}
		}
	}

}
