/*
 * Models a card slot that can be enabled or disabled from its popup menu, with an online LED child
 * coloured from rc2kCardFrontOperStatus. Menu actions act on every Card in the view's current
 * selection. Each action asks for confirmation and refuses if isSlaveCPU matches any selected
 * card; otherwise it writes rc2kCardFrontAdminStatus through applyAll. setChildSubclass must
 * record the OnlineLed child before setStatus can paint anything.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

public class Card extends PhysicalElement 
                    implements ActionListener {

    public String getBitmap() 		
{
	// device types 2 and 7 use half-size cards
	if ( Discover.getDeviceType() == 2 
	    ||  Discover.getDeviceType() == 7 
        )
	    return "unsupportedhalfcard.gif";
       else if( DmId.is2400( Discover.getDeviceType() ) )
		return "a2k_unsupportedcard.gif";
	else
		return "a2k_unsupportedcard.gif";
    }

    static JPopupMenu _Menu = null; 
    /**
     * Rebuilt on every call; Enable and Disable are appended after the standard items, with this
     * card as their listener.
     */
    public JPopupMenu getMenu() {
        _Menu = buildStandardMenu(this);
        _Menu.addSeparator();                   
        String[] itemText = {
            "Enable",
            "Disable"
        };
        JMenuItem item;                         
        for (int x = 0; x < itemText.length; x++) {
            item = new JMenuItem(itemText[x]);    
            item.addActionListener(this);         
            _Menu.add(item);                      
        }
        return _Menu; 
    }

    /**
     * Queries type and operational status for each selected Card, one at a time, and returns true
     * as soon as one has either listed type code together with status 5; a failed query is
     * ignored, so that card counts as not matching.
     */
    public boolean isSlaveCPU( PhysicalElement[] targets ) 
      {
	// SNMP get request
	SnmpPDU pdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG,new Array(2));
	int type = 0;
	int status = 0;
	int[] typeOid = DMMibNode.get("rc2kCardFrontType",this).getOid();
	int[] statusOid = DMMibNode.get("rc2kCardFrontOperStatus",this).getOid();
	
	for( int i = 0 ; i < targets.length ; i++ ){
        if( targets[i] instanceof Card) {
          int index = targets[i].getIndex()[0];

          try{
	  pdu.addNull(new SnmpOID(typeOid,index));
	  pdu.addNull(new SnmpOID(statusOid,index));
	  SnmpPDU response = Discover.getSession().send(pdu);

	  if( response != null ){
		type=((SnmpInt)response.getVar(0)).getValue();
		status=((SnmpInt)response.getVar(1)).getValue();
		if( type == 537788672 || type == 1342316808 )
			type = 1;
		else 
			type = 0;
		if( status == 5 )
			status = 1;
		else
			status = 0;

		if( type == 1 && status == 1)
			return true;
	  }
	}catch(SnmpException se){}
	// Clears the two varbinds so the next card's request carries only its own OIDs.
	pdu.reset();
	}
	}
	return false;
      }

    public void actionPerformed(ActionEvent e) {

        String text = ((JMenuItem) e.getSource()).getText();
	PhysicalElement[] targets = getView().getSelected();

	JFrame frame = (JFrame) SwingUtilities.windowForComponent(Discover.getInstance().getView());

	// An empty selection does nothing, which also keeps the targets[0] access for graphs in range.
	if (targets.length == 0)
	    return;

	// Dispatches on the first letter of the item text, so any item starting with E other than
	// exactly Enable opens the edit dialog.
	switch(text.charAt(0)) {
	    case 'G':
		if (targets[0].getGraphDialog() != null)
	            getView().dialogAction(targets[0].getGraphDialog(), "", this);
		break;
 
	    case 'E':
		if (text.equals("Enable")) {
		    if	(JOptionPane.showConfirmDialog(
			    frame,
			    "Are you sure you want to enable the selected card?", 
			    frame.getTitle(), 
			    JOptionPane.YES_NO_OPTION
	    		) != JOptionPane.YES_OPTION)
	    		return;
		    else {
			if( isSlaveCPU( targets ) ){
			    Util.errorMessage( frame, "Action cannot be performed on the inactive CPU card" );
			    return;
			}else
	    		    applyAll("rc2kCardFrontAdminStatus", new SnmpInt(1));
		    }
		} else { 
		    getView().dialogAction(getEditDialog(), "", this);
		}
		break;
    
	    case 'D':
	    	if	(JOptionPane.showConfirmDialog(
			    frame,
			    "Are you sure you want to disable the selected card?",
			    frame.getTitle(), 
			    JOptionPane.YES_NO_OPTION
	    		) != JOptionPane.YES_OPTION)
	    	    return;
		else if( isSlaveCPU( targets ) ){
			    Util.errorMessage( frame, "Action cannot be performed on the inactive CPU card" );
			    return;
		    }
	    	    // Admin status 2 disables each selected card, and 1, above, enables it.
	    	    applyAll("rc2kCardFrontAdminStatus", new SnmpInt(2));
		break;

	}

    }

    /**
     * Non-Card elements in the selection are skipped, and each card's first index component
     * addresses its row.
     */
    public void applyAll(String property, SnmpVar value) {
      PhysicalElement[] targets = getView().getSelected();
      for (int i = 0; i < targets.length; i++) {
        if (targets[i] instanceof Card) {
          apply(null, property, value, targets[i].getIndex()[0], targets[i]);
        }
      }
    }


    public String getEditDialog() {
        return "editCard";
    }

    public String toString() {
        return "Card " + getIndex()[0];
    }

    static final String _StatusVar[] =  {  
		"rc2kCardFrontOperStatus"
        };

    public String[] getStatusVar() {  return _StatusVar; }

    /**
     * Paints only the recorded online LED, and only when the varbind's OID lies under
     * rc2kCardFrontOperStatus and its row index equals the LED's first index component; 1 is
     * green, 2 red, 5 cyan and any other value black.
     */
    public void setStatus(Array list, int status, PhysicalView view) {
        int value = ((SnmpInt) ((SnmpVarBind) list.elementAt(status)).getVar()).getValue();

	OnlineLed dstCard = _onlineLed;

	if (dstCard == null) return;

        int[] dstIndex = dstCard.getIndex();

        SnmpVarBind got = (SnmpVarBind)list.elementAt(status);

	int[] targetOid = DMMibNode.get("rc2kCardFrontOperStatus",this).getOid();


	Color color = Color.black;
	if (got.getOid().startsWith(targetOid)){
	  if ( got.getOid().getIndex(1)[0] == dstIndex[0]) {

	    switch (value) {
	      case 1:
		color = Color.green;
		break;
	      case 2:
        	color = Color.red;
		break;
	      case 5:
        	color = Color.cyan;
		break;
            }

	    view.updateImage(dstCard.getImage(), dstCard.getRect(), color);
	  }
	}
    }

    OnlineLed _onlineLed = null;	

    /**
     * Keeps the last OnlineLed child passed in; other child types are ignored.
     */
    public void setChildSubclass(Class clz, int index, PhysicalElement child) {
        if (child instanceof OnlineLed)
          _onlineLed = (OnlineLed) child;
    }


}
