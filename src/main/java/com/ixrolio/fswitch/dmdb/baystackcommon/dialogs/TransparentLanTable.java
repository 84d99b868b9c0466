/*
 * Lists transparent LAN interfaces and adds a DSCP Mapping button. The button reads the selected
 * row's DSCP-to-priority map from the switch with an SNMP GET and shows it in a shared
 * DscpMapEditor. The edited map is written back with an SNMP SET when the editor calls
 * mapEditorCB. mapEditorCB uses the row index that actionPerformed saved in _index, so a map can
 * only be saved after it was opened through the button. The button is enabled only when the
 * selected row's priority-map column reads "dscp".
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.jnm.DscpMap;
import com.ixrolio.fswitch.lib.jnm.DscpMapEditor;
import com.ixrolio.fswitch.lib.jnm.DscpMapEditorIf;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.event.ListSelectionEvent;

public class TransparentLanTable
    extends EditTable
    implements DscpMapEditorIf
{
    JButton[] _button;
 
    /**
     * One editor shared by every instance of this table, created on first use by getDscpMapEditor.
     */
    static DscpMapEditor _dscpMapEditor = null;

    final int _usingL2Map = 0;
    final int _usingDSCPMap = 1;

    int _tlsTDIfDSCPToTDPriorityMap;
    /**
     * OID of the map column without a row index, taken from the MIB node of the parent's first
     * physical element.
     */
    int[] _tlsTDIfDSCPToTDPriorityMapOid;
    /**
     * Field initializers run after the superclass constructor returns, so getVarIndex already sees
     * this table's vars.
     */
    int _tlsTDIfUseTDPriorityMap = getVarIndex("tlsTDIfUseTDPriorityMap");
    /**
     * Row index of the last row opened through the button. It is appended to the column OID for
     * both the GET and the SET.
     */
    int[] _index;
    SnmpString _mapStr;

    public static DscpMapEditor getDscpMapEditor()
    {
	if (_dscpMapEditor == null)
	    _dscpMapEditor = new DscpMapEditor(Discover._Dm);
	return _dscpMapEditor;
    }

    public TransparentLanTable(String[] vars, DMDialog parent)
    {
	super(vars, parent);
	_tlsTDIfDSCPToTDPriorityMap = getVarIndex("tlsTDIfDSCPToTDPriorityMap");
	_tlsTDIfDSCPToTDPriorityMapOid = DMMibNode.get("tlsTDIfDSCPToTDPriorityMap", getParent().getFirstPhysicalElement()).getOid();
	// Placeholder until the first read. A string reply replaces it, and any other reply type sets
	// it to null.
	byte ba[] = new byte[64];
	for (int i=0; i<64; i++)
	    ba[i] = 0;
	_mapStr = new SnmpString(ba);
    }

    public void buildButtons()
    {
	_button = createCustomButtons(new String[] {"DSCP Mapping..."}, this);
	super.buildButtons();
    }


    public void valueChanged(ListSelectionEvent e)
    {
	boolean b = !((DefaultListSelectionModel)e.getSource()).isSelectionEmpty();
        // only enable the button when the selected row uses the DSCP map
        if (b) {
          b = getValueAt(_table.getSelectedRow(),
          _tlsTDIfUseTDPriorityMap).toString().equalsIgnoreCase("dscp");
        }
	_button[0].setEnabled(b);
	super.valueChanged(e);
    }

    public boolean mapEditorCB(DscpMap map, Object tableObject)
    {
        boolean retvalue = true;
	// SET request
	SnmpPDU pdu = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array());

	// The OID is the map column followed by the saved row index.
	pdu.addVar(new SnmpOID(_tlsTDIfDSCPToTDPriorityMapOid, _index), new SnmpString(map.getValue()));
	try
	{
	    if (pdu.getVariableSize() > 0)
		getSession().send(pdu);
	} 
	catch(SnmpException e)
	{
            // report the failure back to the editor
            retvalue = false;
	    // On an SNMP failure the user sees an error, and false goes back to the editor, which was
	    // given this table as its target.
	    Util.errorMessage(new String("An error was returned by the switch. The DSCP mapping was not saved."));
	    System.err.println(pdu.getHostAddress()+": "+e);
	}
        return retvalue;
    }

    public void actionPerformed(ActionEvent evt)
    {
	if (evt.getSource() == _button[0])
	{
	    if (_table.getSelectedRow() == -1)
	    	return;

	    _index = getIndex(_table.getSelectedRow());
	    try
	    {
		// GET request
		SnmpPDU pdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array(1));
		// The null value asks for the selected row's map.
		SnmpOID oid = new SnmpOID(_tlsTDIfDSCPToTDPriorityMapOid, _index);
		pdu.addNull(oid);
		pdu = getSession().send(pdu);
		// A null reply means no response arrived, so the problem is reported and the editor is not
		// opened.
		if (pdu==null)
		{
		    Util.errorMessage("Unable to read DSCP priority map from switch.");
		    SnmpLog.println(new String("No response back for GET on OID: "+oid));
		    return;
		}
		else  // response  
		{
		    SnmpVar var = pdu.getVar(0);
		    // octet string
		    if (var.getType() == SnmpVar.STRING)
		    {
			// Any other response type sets _mapStr to null.
			_mapStr = (SnmpString) var; 
		    }
		    else
			_mapStr = null;
		}
	    } 
	    catch(SnmpException e)
	    {
		Util.errorMessage("Unable to read DSCP priority map from switch.");
		SnmpLog.println(e);
		return;
	    }
	    // Reached when the reply's variable was not an octet string. For index {5,2} the dotted
	    // suffix is "5.2.", so the log reads "RESP on tlsTDIfUsePriorityMap.5.2. had NULL var."
	    if (_mapStr == null)
	    {
		StringBuffer sb = new StringBuffer("");
		for(int i=0; _index != null && i < _index.length; i++)
		{
		    sb.append(_index[i]);
		    sb.append('.');
		}
		SnmpLog.println(new String(new StringBuffer().append("RESP on tlsTDIfUsePriorityMap.").append(sb.toString()).append(" had NULL var.").toString()));
		return;
	    }
	    DscpMap map = new DscpMap(_mapStr.getValue());
	    DscpMapEditor dme = getDscpMapEditor();
	    dme.getDscpMapPanel().setValues(map);
	    dme.setEnabled(true);
	    // index[0] is turned into a port name through ifIndexToName, and index[1] is shown as the
	    // frames tag, so the index needs at least two parts.
	    String portName = Discover.getRoot().ifIndexToName(_index[0]);
	    String str = new String("  DSCP Mapping:  Port "+portName+"   Frames Tag "+_index[1]);
	    dme.setTitle(Discover.getDeviceName()+str);
	    // Makes this table the receiver of the editor's save callback, mapEditorCB.
	    dme.setTarget(this);
	    Dimension scrSize = Toolkit.getDefaultToolkit().getScreenSize();
	    Dimension cmpSize = dme.getSize();

	    // Clamping to the screen keeps the centering offsets from going negative. For example, a
	    // 600x400 editor on a 1280x1024 screen is placed at (340, 312).
	    if (cmpSize.height > scrSize.height)
		cmpSize.height = scrSize.height;
	    if (cmpSize.width > scrSize.width)
		cmpSize.width = scrSize.width;

	    dme.setLocation((scrSize.width      - cmpSize.width) / 2,
			    (scrSize.height - cmpSize.height) / 2);
	    dme.setVisible(true);
	    return; 
	}
	else	
	    super.actionPerformed(evt);
    }

}
