/*
 * Dialog for creating a spanning tree group on selected devices. The devices offered are
 * discovered nodes that are Accelar or BPS2000 at version "2.0" or above. Showing the dialog
 * resets the form to a new id and default timer values. Ok parses the fields and passes them to
 * VlanMgr.stgInsertCB.
 */
package com.ixrolio.fswitch.vm;

import com.ixrolio.fswitch.lib.browser.BrowserFrame;
import com.ixrolio.fswitch.lib.browser.DeviceList;
import com.ixrolio.fswitch.lib.ui.DialogKeyListener;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.FieldPanel;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.tm.Node;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class NewStgDialog extends JDialog implements ActionListener{

	static final String[] _ButtonLabels = {"Ok","Cancel","Help..."};
	/**
	 * Entries 7 and 8 are null because those slots hold check boxes with their own text.
	 */
	static final String[] _Labels =
		{ "Id:","TaggedBpduAddress:","TaggedBpduVlanId:",
		  "Priority:","BridgeMaxAge:","BridgeHelloTime:",
		  "BridgeForwardDelay:",null,null };
	/**
	 * Matches _value by index for the text fields 1 to 6. Index 0 is null because setVisible fills
	 * in the id.
	 */
	static final String[] _Defaults =
		{ null,"01:80:c2:00:00:00","4000",
		"32768","2000","200","1500"};

	JComponent[] _value;
	VlanMgr _vm;
	DeviceList _list;
	Node[] _stgNodes; //acc, acc1k or bps 2.0 or higher

	public NewStgDialog(JFrame f){
		super(f,f.getTitle()+" - New STG");
		_vm = (VlanMgr)f;
		_value = new JComponent[_Labels.length];
		_value[0] = new FieldPanel(3,1,25,null);
		// Creates text fields only for indexes 1 to 6, since the loop is bounded by _Defaults,
		// which has seven entries.
		for (int i=1;i<_Defaults.length;i++){
			_value[i] = new JTextField();
			}
		_value[7] = new JCheckBox("Enable Stp",true);
		_value[8] = new JCheckBox("Enable Stp Traps",true);
		JPanel p = DialogUtil.buildPanel(DialogUtil.buildLabels(_Labels),_value);
		// Computed here; updateDlg recomputes this array along with the list.
		_stgNodes = getStgNodes();
		_list = new DeviceList(_stgNodes,p,_Labels.length);
		DialogUtil.buildDialog(this,f,p,DialogUtil.buildButtons(_ButtonLabels,this));
		new DialogKeyListener(this);
		}

	public void actionPerformed(ActionEvent ev){
		AbstractButton b = (AbstractButton)ev.getSource();
		// The first letter of the button label picks the action. 'H' is the last case, so it needs
		// no break.
		switch(b.getText().charAt(0)){
			// Calls the JDialog method directly, skipping this class's form reset, which only runs
			// when the dialog is shown.
			case 'C': super.setVisible(false);
				break;
			case 'O':
				setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
				try{
					_vm.stgInsertCB(
						_list.getSelectedNodes(),
						((FieldPanel)_value[0]).getInt(),
						((JTextField)_value[1]).getText(),
						Integer.parseInt(((JTextField)_value[2]).getText()),
						Integer.parseInt(((JTextField)_value[3]).getText()),
						Integer.parseInt(((JTextField)_value[4]).getText()),
						Integer.parseInt(((JTextField)_value[5]).getText()),
						Integer.parseInt(((JTextField)_value[6]).getText()),
						((JCheckBox)_value[7]).isSelected(),
						((JCheckBox)_value[8]).isSelected()
					);
					super.setVisible(false);
				}
				catch(NumberFormatException e){
					// Any field 2 to 6 that is not a plain decimal integer ends here, and the
					// dialog stays open.
					Util.errorMessage(this,"Invalid number");
				}
				catch(Exception e){ Util.errorMessage(this,e); }
				setCursor(Cursor.getDefaultCursor());
				break;
			case 'H':
				BrowserFrame.helpAction(this,"newStg");
		}
	}
	//get node list Accelar or Accelar1k or bps 2.0 device only
	public Node[] getStgNodes(){
		// There are two passes over VMDiscover._Nodes with the same test: one counts the matches
		// to size the array, and the other fills it.
		int n = 0;
		for (int i=0;i<VMDiscover._Nodes.length; i++){
			if ( VMDiscover._Nodes[i].isAccelar() ) {n++;}
			else if ( VMDiscover._Nodes[i].isBPS2000() &&
				VMDiscover._Nodes[i].getVersion().compareTo( "2.0" ) >=0 ) {n++;}

		}
		Node[] nodes = new Node[n];
		n=0;
		for (int i=0;i<VMDiscover._Nodes.length; i++){
			if ( VMDiscover._Nodes[i].isAccelar() ) {
				nodes[n] = VMDiscover._Nodes[i];
				n++;
			}
			else if ( VMDiscover._Nodes[i].isBPS2000() &&
				VMDiscover._Nodes[i].getVersion().compareTo( "2.0" ) >=0 ) {
				nodes[n] = VMDiscover._Nodes[i];
				n++;
			}
		}

		return nodes;
	}

	public void setVisible(boolean visible){
		if (visible){
			((FieldPanel)_value[0]).getField().grabFocus();
			((FieldPanel)_value[0]).setText(String.valueOf(Stg.nextStgId()));
			// Fields 1 to 6 go back to their defaults, so each new group starts from the same
			// timer values.
			for (int i=1;i<_Defaults.length;i++){
				((JTextField)_value[i]).setText(_Defaults[i]);
				}
			((JTextField)_value[2]).setText(
				String.valueOf(Stg.nextStgId()+4000)
				);
			// Every offered device starts out selected.
			_list.setSelectionInterval(0,_stgNodes.length-1);
			}
		super.setVisible(visible);
		}

	//always refer to the parent VM nodes list
	public void updateDlg(){
		// Unlike the VLAN dialog, this list is not cached: each call re-filters the current
		// VMDiscover._Nodes.
		_stgNodes = getStgNodes();
		_list.setDevList(_stgNodes);
	}
}
