/*
 * Extends the ACT table with a "Pattern..." button and extra checks on Apply. The button is
 * enabled only while a row is selected. It opens the pattern dialog for the selected ACT and puts
 * that ACT's id in the dialog title. On Apply, the changed cells are scanned and the action is
 * stopped, with a warning and no call to the superclass, in two cases: Apply was changed and the
 * selected row now reads "false", or the ethernet attributes were changed and contain both port
 * and vlan. Every other event, including Delete after its button update, goes to
 * EditTable.actionPerformed.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.DialogListener;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.ui.Cell;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.util.StringTokenizer;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.table.TableCellEditor;

public class PrActTable extends EditTable {

    /**
     * Position of the Pattern button in _button, matching its place in _Labels.
     */
    static final int ACT_PATTERN = 0;
    static final String[] _Labels = {"Pattern..."};

    static int _actId;
    static int _apply;
    int   _ethernetAttrs;

    JButton[] _button;

    public PrActTable(String[] mibNames, DMDialog parent) {
        super(mibNames, parent);
        _actId = getVarIndex("rcPrFilterActId");
       _apply = getVarIndex("rcPrFilterActApply");
       _ethernetAttrs=getVarIndex("rcPrFilterActEthernetAttrs");

    }

    /**
     * The custom button is created before the standard buttons, and _button stays null until this
     * method runs.
     */
    public void buildButtons() {
        _button = createCustomButtons(_Labels, this);

        super.buildButtons();
    }

    public void valueChanged(ListSelectionEvent evt) {

        // Selection events can arrive before buildButtons has run, so the null check avoids
        // touching a missing button.
        if (_button != null) {
            DefaultListSelectionModel src = (DefaultListSelectionModel)evt.getSource();
            boolean isSelected = !src.isSelectionEmpty();
            _button[ACT_PATTERN].setEnabled(isSelected);        
    	}

       	super.valueChanged(evt);
    }
   
    public void actionPerformed(ActionEvent evt) {

        String actionCmd = ((JButton)evt.getSource()).getActionCommand();
        char actionChar = actionCmd.charAt(0);

        DMDialog d = null;          
        if (actionChar == 'P') {

            // The button is enabled only when a row is selected, so the selected row holds the ACT
            // id that is passed, in a one-element array, to the "editACTPattern" dialog.
            int[] pgId = { ((SnmpInt)getValueAt(_table.getSelectedRow(),
                _actId)).getValue() };

	    String actPgId = getValueAt(_table.getSelectedRow(), _actId).toString();

            d = DialogListener.getInstance().dialogAction("editACTPattern", pgId,null, getSession() );
 
	    if (d  != null) {
                String devName = Discover.getDeviceName();
                // PrActPatternInsert takes the text after the last "ACT " in this title as the ACT
                // number, so the title format must stay in step with it.
                d.setTitle(devName+" - Pattern,"+" ACT "+ actPgId);
                Point loc = DialogUtil.getPointOnScreen(new Point(0,0),
                    (JButton)evt.getSource(), d.getSize());
                d.setLocation(loc);

            }
	    // Returning here keeps the superclass from handling the Pattern command as well.
	    return;

        } else if (actionChar == 'D') {

            // The size is read before the superclass deletes, so a size of 1 means the table will
            // be empty and the Pattern button is disabled.
            int size = this.getTableSize();
            if (size == 1) {
                _button[ACT_PATTERN].setEnabled(false);
            }
        } else if (actionChar == 'A') {

		boolean isPort = false; 
		boolean isVlan = false; 

        	if (_table.isEditing()) {
            		TableCellEditor cellEditor = _table.getDefaultEditor((objectClass == null) ? (objectClass = classForName("java.lang.Object")) : objectClass);
            		cellEditor.stopCellEditing();
        	}
	
			
		if (_tableModel.isChanged() ) {

                // Because the loop breaks at the first match, only one flag is set: if both the
                // Apply and ethernet-attribute cells changed, whichever comes first in the changed
                // list wins.
                int apply=0;
                int eAttrs=0;
		    Array arr = _tableModel.getChanged();
		    for(int i=0; i<arr.size(); i++){
			    Cell cell = (Cell)arr.elementAt(i);
			    if ((cell._col == _apply) )  { 
				    apply = 1;
				    break;
                        } else if((cell._col == _ethernetAttrs) ) {
				    eAttrs=1;
				    break;
			     }
		    }

			// The values are read from the selected row, not from the row of the changed cell.
			String applyStr = getValueAt(_table.getSelectedRow(), _apply).toString();	
			// Returning without calling the superclass means the changes are not applied.
			if (apply == 1 && applyStr.equals("false") ) {
					JOptionPane.showMessageDialog(null,
					 "Warning: Apply field cannot be changed from true to false.  Please Refresh screen.",
				"Warning", JOptionPane.WARNING_MESSAGE);
					 return;
			} else if ( applyStr.equals("false")) {
                        
                    // The attribute value is split on commas and tokens are compared exactly, so
                    // "port,vlan" sets both flags while a token such as " vlan" sets neither.
                    String eAttrsStr = getValueAt(_table.getSelectedRow(), _ethernetAttrs).toString();
                    StringTokenizer st = new StringTokenizer(eAttrsStr,",");
                    while( st.hasMoreTokens() ) {
                        String tempStr=st.nextToken();
			if ( tempStr.equals("port") == true ) {
				isPort = true;
			}
                        if ( tempStr.equals("vlan") == true) {
				isVlan = true;
			}
                    }
				// The warning is shown only when the ethernet-attribute column was the changed
				// cell found and both tokens are present.
				if ( eAttrs  == 1 && isPort == true && 
				    isVlan == true ) {
			    		JOptionPane.showMessageDialog(
						(JFrame)SwingUtilities.windowForComponent(_parent),
						"Warning: Please select either port or vlan.",
			                 	DeviceManager._AppName,
			                    	JOptionPane.WARNING_MESSAGE);
				return;
		 
				
	
		}
		}
	}
        }
       	// Reached by every command except Pattern, and by Apply when neither check returned.
       	super.actionPerformed(evt);
    }

   static Class objectClass;  
   static Class classForName(String s) {
        try {
            return Class.forName(s);
        } catch(ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

 }
