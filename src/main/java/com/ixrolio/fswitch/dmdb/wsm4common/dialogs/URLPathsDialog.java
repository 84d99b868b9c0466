/*
 * Dialog for editing which URL path strings belong to the entry given by index. The constructor
 * reads every path (index and string) from the device and turns the urlPaths bitmap into the
 * current indexes. It then splits the paths into selected and available lists for a
 * ListChooserPanel. On Modify, actionPerformed compares the chosen paths with the original
 * indexes. It sends one SET PDU with an add var for each new path and a remove var for each
 * dropped one, then refreshes the parent panel.
 */
package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpTable;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.lib.util.BitMap;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class URLPathsDialog extends JDialog implements
                               ActionListener {
ListChooserPanel _pathChooser;

SnmpSession _session;

byte[] _urlPaths;
int _index = 0;
String _addVar;
String _removeVar;

DMPanel _parentPanel;

Path[] _allPaths;
Path[] _availablePaths;

Object[] _selectedPaths;
Integer[] _currentIndexes;

public URLPathsDialog ( JFrame parentFrame,
	int index,
	byte[] urlPaths,
	SnmpSession session,
	String addPathAttr,
	String removePathAttr,
	DMPanel parentPanel ) {
    super(parentFrame, new String(index + " URL Path Membership"));
    _session = session;
    _index = index;
    _urlPaths = urlPaths;
    _parentPanel = parentPanel;
    String urlPathAttr[] = {
	"slbNewCfgUrlLbPathIndex",
	"slbNewCfgUrlLbPathString"
    };
    Array pathVals = (new SnmpTable(_parentPanel.getParent().getFirstPhysicalElement().getPEInfo().getMibNodes())).get(_session, urlPathAttr);
    int size = pathVals.size();
    // With no paths defined, the constructor stops after the error message, before any chooser or
    // buttons are built.
    if ( size == 0 ) {
	    JOptionPane.showMessageDialog ( this, "No Url Path Strings Defined.\nPlease define the URL paths then try again.", "Error", JOptionPane.ERROR_MESSAGE );
	    return;
    }
    _allPaths = new Path[size];
    for ( int i = 0;i < size;i++ ) {
	SnmpVarBind[] sva = (SnmpVarBind[])pathVals.elementAt ( i );
	int pindex = ( (SnmpInt)sva[0].getVar() ).getValue();
	String label = ( (SnmpString)sva[1].getVar() ).toString();
	_allPaths[i] = new Path ( pindex, label );
    }
    _currentIndexes = BitMap.getIndexes( urlPaths );
    int currentLen = _currentIndexes.length;
    _selectedPaths = new Path[currentLen];
    int missCount = 0;
    // determine current path selections
    int barray_index = 0;
    int skip_all_array = 0;
    // The scan over _allPaths only moves forward, so a current index is found only at or after the
    // previous match. Each match is nulled, so the entries left over become the available list.
    // Example: with paths 1, 3, 5 and current 3, 5, index 3 matches at position 1 and 5 at
    // position 2, leaving 1 available.
    for(int i = 0; i < currentLen; i++)
    {
	int curIndex = _currentIndexes[i];
	for( ; barray_index < size; barray_index++)
		if(_allPaths[barray_index].getIndex() == curIndex)
		{
			_selectedPaths[i] = _allPaths[barray_index];
			_allPaths[barray_index++] = null;
			skip_all_array = barray_index;
			break;
		}
	// When the scan runs off the end, the index is counted as missing (its slot stays null) and
	// the scan resumes just past the last match.
	if(_selectedPaths[i] == null)
	{
	    missCount++;
	    // Example: with current 2, 5 against paths 1, 3, 5, the scan for 2 finds nothing and
	    // resets to 0, then 5 matches.
	    barray_index = skip_all_array; // reset so that we won't skip over any
	}
    }
    // possibility that there is a index that is in the selected paths that doesn't
    // exist in the set of all paths. if so, then tell the user that some of the
    // indexes have been deleted and select only those for which we found the
    // URL path objects
    if(missCount != 0)
    {
	    Path[] tpath = new Path[currentLen - missCount];
	    int tptr = 0;
	    for(int i = 0; i < currentLen; i++)
	    	if(_selectedPaths[i] != null)
			tpath[tptr++] = (Path)_selectedPaths[i];
	    _selectedPaths = tpath;
	    currentLen -= missCount;
	    JOptionPane.showMessageDialog(this, "Some referenced URL Path Strings have been deleted.", "Warning", JOptionPane.WARNING_MESSAGE);
    }
    // Each match nulled exactly one entry of _allPaths, so size - currentLen equals the number of
    // non-null entries left.
    if ( size > currentLen ) {
	_availablePaths = new Path[size-currentLen];
	int aptr = 0;
	for ( int i = 0;i < size;i++ )
	    if ( _allPaths[i] != null )
		    _availablePaths[aptr++] = _allPaths[i];
    } else
	    _availablePaths = new Path[0];

    _pathChooser = new ListChooserPanel ( _availablePaths, _selectedPaths );
    _addVar = addPathAttr;
    _removeVar = removePathAttr;
    DialogUtil.buildDialog(this, parentFrame, _pathChooser);
    getRootPane().getDefaultButton().setText("Modify");
}
public void actionPerformed(final ActionEvent ae) {
    // The default button was relabelled Modify; a command that starts with any other letter just
    // hides the dialog.
    if(((JButton)ae.getSource()).getActionCommand().charAt(0) == 'M')
	{
	   int stuff[] = DMMibNode.get ( _addVar, _parentPanel.getParent().getFirstPhysicalElement() ).getOid();
	   int stuff1[] = DMMibNode.get ( _removeVar, _parentPanel.getParent().getFirstPhysicalElement() ).getOid();
	   // SNMP SetRequest PDU
	   SnmpPDU pdu = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array());
	   _selectedPaths = _pathChooser.getSelectedItems();
	   int origCount = _currentIndexes.length;
	   // Starts with the original indexes. Each chosen path already in the table is removed, so
	   // afterwards only deselected indexes remain. Example: original 1, 3 and chosen 3, 4 give an
	   // add var for 4 and a remove var for 1.
	   Hashtable selTable = new Hashtable(origCount);
	   for ( int i=0; i< origCount; i++ )
		selTable.put ( _currentIndexes[i], _currentIndexes[i] );

	   int selCount = _selectedPaths.length;
	   for ( int i=0; i < selCount; i++ ) {
		int gplen = ((Path)_selectedPaths[i]).getIndex();
		Integer key = new Integer ( gplen );
		if ( selTable.containsKey ( key ) ) {
		   selTable.remove(key);
		} else {
		   pdu.addVar(new SnmpOID(stuff, _index), new SnmpInt ( gplen ) );
		   selTable.remove(key);
		}
	   }

	   Enumeration keys = selTable.keys();
	   while ( keys.hasMoreElements() ) {
		Integer key =  (Integer)keys.nextElement();
		pdu.addVar(new SnmpOID(stuff1, _index), new SnmpInt ( key.intValue() ) );
	   }

	   try {
		// If the send fails, the error is shown and the dialog stays open, so the change can be
		// tried again.
		_session.send(pdu);
		if (_parentPanel != null)
		{
			_parentPanel.refresh();
		}
		setVisible( false );
	   }
	   catch (SnmpException forward) {
		Util.errorMessage(forward);
	   }
	} else setVisible( false );
}
}
