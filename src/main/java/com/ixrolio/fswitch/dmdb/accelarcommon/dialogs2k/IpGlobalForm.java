/*
 * Edit form for global IP settings in which the four ECMP path-list fields are edited through a
 * shared prefix-list picker. buildComponent turns each ECMP field into a FieldPanel with a "..."
 * button. Clicking the button records the field in _ecmpVarInx and opens a single
 * IdNameListEditor, created on first use and placed beside the button. The editor reports the
 * chosen rows through idNameListEditorCB, which writes the prefix-list names, joined by commas,
 * into the recorded field. _idNameList is rebuilt from the device on refresh or on an 'R' action
 * and passed to the editor if it exists.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.LicenseBit;
import com.ixrolio.fswitch.lib.jnm.IdName;
import com.ixrolio.fswitch.lib.jnm.IdNameList;
import com.ixrolio.fswitch.lib.jnm.IdNameListEditor;
import com.ixrolio.fswitch.lib.jnm.IdNameListEditorIf;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.FieldPanel;
import com.ixrolio.fswitch.lib.ui.Util;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;

public class IpGlobalForm extends EditForm implements ActionListener, 
IdNameListEditorIf{
	
	/**
	 * These are the variable indices of the four ECMP path lists. buildComponent and
	 * actionPerformed compare them with a field's index.
	 */
	int _Ecmp1;
	int _Ecmp2;
	int _Ecmp3; 
	int _Ecmp4;
	
	JButton _mEcmp1;
    JButton  _mEcmp2; 
    JButton  _mEcmp3; 
    JButton  _mEcmp4;
    
    IdNameListEditor _ePrefix = null;
    IdNameList _idNameList;
    int _ecmpVarInx; //index of the ECMP field being edited
    /**
     * Without a license array, the three-argument constructor receives null.
     */
    public IpGlobalForm (String[] data, DMDialog dia) {
        this(data, dia, null);
    }

    public IpGlobalForm (String[] data, DMDialog dia, LicenseBit[] license) {
        super(data, dia, license);
    	_Ecmp1 =getVarIndex("rcIpConfGlobalEcmp1PathList");
    	_Ecmp2 =getVarIndex("rcIpConfGlobalEcmp2PathList");
    	_Ecmp3 =getVarIndex("rcIpConfGlobalEcmp3PathList");
    	_Ecmp4 =getVarIndex("rcIpConfGlobalEcmp4PathList");
    	// The prefix list is first loaded here, using the rcIpPrefixListTableSize,
    	// rcIpPrefixListId and rcIpPrefixListName variables.
    	_idNameList = new IdNameList(Discover.getSession(),
        		"rcIpPrefixListTableSize",
        		"rcIpPrefixListId",
        		"rcIpPrefixListName",
        		true,
        		true,
        		getParent().getFirstPhysicalElement().getPEInfo().getMibNodes());
        
    }
    
    public JComponent buildComponent(String name, MibNode m, int inx){
    	// Each ECMP field is built as a FieldPanel holding a "..." button, and actionPerformed
    	// handles its click.
    	if ( inx == _Ecmp1) {
    		_mEcmp1 = new JButton("...");
    		_mEcmp1.setMargin(Util.getNoBorder());
    		_mEcmp1.addActionListener(this);
    		return new FieldPanel(15, _mEcmp1);
    		
    	} else if (inx == _Ecmp2) {
    		_mEcmp2 = new JButton("...");
    		_mEcmp2.setMargin(Util.getNoBorder());
    		_mEcmp2.addActionListener(this);
    		return new FieldPanel(15, _mEcmp2);
    		
    	} else if (inx == _Ecmp3) {
    		_mEcmp3 = new JButton("...");
    		_mEcmp3.setMargin(Util.getNoBorder());
    		_mEcmp3.addActionListener(this);
    		return new FieldPanel(15, _mEcmp3);

    	} else if (inx == _Ecmp4) {
    		_mEcmp4 = new JButton("...");
    		_mEcmp4.setMargin(Util.getNoBorder());
    		_mEcmp4.addActionListener(this);
    		return new FieldPanel(15, _mEcmp4);

    	}else {
    		return super.buildComponent(name, m, inx);
    	}
    }
    
    public void idNameListEditorCB(int[] indices, Object target) {

        // An empty selection clears the field and calls enableButton('A', true). Unlike a
        // non-empty selection, it does not call setChanged.
        if (indices == null || indices.length == 0) {
        	((FieldPanel)target).setText(new String(""));
        	enableButton('A', true);
            return;
        }

        IdName[] idNames = _idNameList.getIdNames();
        // The indices point into the current _idNameList, so the editor must hold that same list.
        // For example, indices {2,0} over the names a, b, c give "c,a".
        String tmpStr = new String(idNames[indices[0]]._name);
        for (int i = 1; i < indices.length; ++i) {
            IdName idn = idNames[indices[i]];
            tmpStr = tmpStr + "," + idn._name;
        }

            ((FieldPanel)target).setText(tmpStr);
            // Marking the field as changed records the new value as an edit on the form.
            setChanged(((FieldPanel)target).getField());

    }
    
    /**
     * Refreshes the idNameList.  The IdNameListEditor will be
     * updated if it has been created.
     */
    public void refreshIdNameListCB() {
        _idNameList = new IdNameList(getSession(),
                                     "rcIpPrefixListTableSize",
                                     "rcIpPrefixListId",
                                     "rcIpPrefixListName",
                                     true,
                                     true,
                                     getParent().getFirstPhysicalElement().getPEInfo().getMibNodes());
        // The editor is updated only if it has already been opened, and it reselects entries to
        // match the text of the current ECMP field.
        if (_ePrefix != null) {
            _ePrefix.updateDataList(_idNameList);
            _ePrefix.setSelected(((FieldPanel)getComponentAt(_ecmpVarInx)).getText());
        }
        
    }
    
    public void actionPerformed(ActionEvent event) {
    	JButton b = (JButton) event.getSource();
    	int prevEcmpVarInx = _ecmpVarInx;
    	// Zero acts as the "not an ECMP button" marker. The earlier index is saved so it can be
    	// restored for other buttons, which keeps the callback target correct.
    	_ecmpVarInx = 0;
    	String ecmpmethodstr = "";
    	if( b == _mEcmp1) {
    		_ecmpVarInx = _Ecmp1;
    		ecmpmethodstr = "Ecmp1path";
    	} else if (b == _mEcmp2) {
    		_ecmpVarInx = _Ecmp2;
    		ecmpmethodstr = "Ecmp2Path";
    	} else if (b == _mEcmp3) {
    		_ecmpVarInx = _Ecmp3;
    		ecmpmethodstr = "Ecmp3Path";
    	} else if (b == _mEcmp4) {
    		_ecmpVarInx = _Ecmp4;
    		ecmpmethodstr = "Ecmp4Path";
    	} else if (b.getActionCommand().charAt(0) == 'C') {
            if (_ePrefix != null) {
                _ePrefix.dispose();
            }
        } else if (b.getActionCommand().charAt(0) == 'R') {
            _idNameList = new IdNameList(Discover.getSession(),
                                         "rcIpPrefixListTableSize",
                                         "rcIpPrefixListId",
                                         "rcIpPrefixListName",
                                         true,
                                         true,
                                         getParent().getFirstPhysicalElement().getPEInfo().getMibNodes());
			if(_ePrefix != null) {
            	 _ePrefix.updateDataList(_idNameList);            	 
            }
        } 
    	if (_ecmpVarInx != 0 ) {
    		// A single editor is created once and reused by all four ECMP buttons, with this form
    		// as its callback target.
    		if (_ePrefix == null) {
    			_ePrefix = new IdNameListEditor(_parent, _idNameList,
                        2, false);
    			_ePrefix.setTarget(this);
    		}
            _ePrefix.setTitle(ecmpmethodstr);
            // The context and the selection are reset on every open, based on the field that was
            // clicked.
            _ePrefix.setContext(getComponentAt(_ecmpVarInx));
            _ePrefix.setSelected(((FieldPanel)getComponentAt(_ecmpVarInx)).getText());
            _ePrefix.setListSelectionMode(false);
           	Point p = new Point(0,0);
    		SwingUtilities.convertPointToScreen(p, b);
    		// The editor is placed at the button's right edge, offset by the button's width and
    		// sized to the editor.
    		_ePrefix.setLocation(DialogUtil.getPointOnScreen(new Point(b.getWidth(), 0),
                                                       b,
                                                       _ePrefix.getSize()));
    		_ePrefix.setVisible(true);
            _ePrefix.toFront();    		
    	 	
    	} else {
        	// Non-ECMP buttons keep the earlier ECMP index and pass the event to EditForm.
        	_ecmpVarInx = prevEcmpVarInx;
        	super.actionPerformed(event);	
        }
    }

    

}
