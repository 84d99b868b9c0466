/*
 * Dialog for creating a VLAN on a chosen set of discovered devices. Each form field sits in _value
 * at the index given by the ID through USR_DEFINED_PID constants, with the matching label in
 * _label. Picking a VLAN type enables the fields for that type and filters the device list. Ok
 * reads the form, fills in a default name and passes everything to VlanMgr.vlanInsertCB. Callers
 * should call setStg before Ok so the chosen tree node goes with the request.
 */
package com.ixrolio.fswitch.vm;

import com.ixrolio.fswitch.lib.browser.BrowserFrame;
import com.ixrolio.fswitch.lib.browser.DeviceList;
import com.ixrolio.fswitch.lib.jnm.IpUtil;
import com.ixrolio.fswitch.lib.snmp.MibEnum;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.ui.DialogKeyListener;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.FieldPanel;
import com.ixrolio.fswitch.lib.ui.GroupButtonPanel;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.tm.Node;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.tree.DefaultMutableTreeNode;

public class NewVlanDialog extends JDialog implements ActionListener, ItemListener {

	static final String[] _ButtonLabels = {"Ok","Cancel","Help..."};

	/**
	 * Indexes into _Labels, _value and _label; USR_DEFINED_PID must stay the last one, because
	 * itemStateChanged loops up to _value.length.
	 */
	static final int ID = 0, NAME = 1, QOS_LEVEL = 2, PRIORITY = 3, TYPE = 4,
			PROTOCOLID = 5, SUBNET = 6, MASK = 7, USR_DEFINED_PID = 8;

	/**
	 * The PRIORITY entry is null because its check box carries its own text.
	 */
	static final String[] _Labels =
		{ "Id:","Name:","QOS Level (8K):",null,"Type:","ProtocolId:","Subnet:","Mask:",
		  "UsrDefinedPId:" };
	static final String[] _QOSLevel = {"0","1","2","3","4","5","6","7"};
	static final String[] _Type = {"byPort","bySubnet","byProtocolId","bySrcMac"};

	/**
	 * Positions in _Type; the type sent to vlanInsertCB is the position plus one, so byPort is 1
	 * and bySrcMac is 4.
	 */
	static final int BYPORT=0, BYSUBNET=1, BYPROTOCOL=2, BYSRCMAC=3;
	/**
	 * Position of a button in the protocol-id panel, not a MIB value.
	 */
	static final int USR_DEFINED = 14;

	VlanMgr _vm;
	DefaultMutableTreeNode _node;
	JComponent[] _value;
	JLabel[] _label;
	RadioButtonPanel _type;
	DeviceList _list;
	/**
	 * Static, so the filtered list and the chosen type are shared by every instance and kept after
	 * the dialog closes.
	 */
	static Node[] _vlanNodes = null;
	static String _strVlanType = _Type[0]; //default byPort

	public NewVlanDialog(JFrame f){
		super(f,f.getTitle()+" - New VLAN");
		_vm = (VlanMgr)f;
		_value = new JComponent[_Labels.length];
		_value[ID] = new FieldPanel(5,new JLabel(" 1..4094"));
		_value[NAME] = new JTextField();
		_value[QOS_LEVEL] = new RadioButtonPanel(_QOSLevel,_QOSLevel.length);
		_value[PRIORITY] = new JCheckBox("High Priority (1K)");
		_value[TYPE] = new RadioButtonPanel(_Type, _Type.length, this);

		//protocolIds from mib
		MibEnum[] p = MibNode.get("rcVlanProtocolId").getEnums();
		// Entry 0 of the MIB enum is skipped, so button k stands for enum entry k+1; this is why
		// actionPerformed passes protocolId+1.
		String[] ss = new String[p.length-1];
		for (int i=1; i<p.length; i++){
			ss[i-1] = p[i].getLabel();
		}
		GroupButtonPanel b = new RadioButtonPanel(ss);
		_value[PROTOCOLID] = b;
		// Focus on this button enables the hex field. Nothing in this listener disables it again.
		b.getButton(USR_DEFINED).addFocusListener( new FocusAdapter() {
			public void focusGained ( FocusEvent e ) {
				_label[USR_DEFINED_PID].setEnabled ( true);
				_value[USR_DEFINED_PID].setEnabled ( true);
			}
		});

		_value[SUBNET] = new JTextField();
		_value[MASK] = new JTextField();
		// When the mask field gets focus it is filled with the mask derived from the subnet text,
		// and any mask typed earlier is replaced.
		_value[MASK].addFocusListener( new FocusAdapter() {
			public void focusGained ( FocusEvent e ) {
				((JTextField)_value[MASK]).setText(
					IpUtil.getMask
					(
						((JTextField)_value[SUBNET]).getText()
					)
				);
			}
		});
		_value[USR_DEFINED_PID] = new FieldPanel(8,new JLabel("hex"));
		_label = DialogUtil.buildLabels( _Labels );
		JPanel p1 = DialogUtil.buildPanel ( _label,_value);
		_list = new DeviceList(VMDiscover._Nodes,p1,_Labels.length);
		DialogUtil.buildDialog(this,f,p1,DialogUtil.buildButtons(_ButtonLabels,this));
		new DialogKeyListener(this);
		}

	public void actionPerformed(ActionEvent ev){
		JButton b = (JButton)ev.getSource();
		// Buttons are told apart by the first letter of their label: Ok, Cancel or Help.
		switch(b.getText().charAt(0)){
			case 'C': setVisible(false);
				break;
			case 'O':
				setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
				try{
					int id = Integer.parseInt(((FieldPanel)_value[ID]).getText());
					String name = ((JTextField)_value[NAME]).getText();
					int qosLevel =
						((RadioButtonPanel)_value[QOS_LEVEL]).getSelected();
					// Always 1; the High Priority check box is passed to vlanInsertCB as a
					// separate flag.
					int priority = 1;
					int type = ((RadioButtonPanel)_value[TYPE]).getSelected()+1;
					int protocolId =
						((RadioButtonPanel)_value[PROTOCOLID]).getSelected();
					int usrDefinedPID = 0x0000;
					// The hex field is read only for byProtocolId with the user-defined button
					// picked. Otherwise it stays 0, even if the field holds text.
					if(( type == 3 ) && ( protocolId == USR_DEFINED )) {
						usrDefinedPID = Integer.parseInt
							(( (FieldPanel)_value[USR_DEFINED_PID]).getText(),16);
					}
					String imtSubnet = ((JTextField)_value[SUBNET]).getText();
					// A blank name gets a prefix for its type plus the id. For example, id 12
					// gives "Vlan12" for byPort, and for a protocol VLAN the prefix is that
					// button's label.
					if (name.equals("")){
						if (type == 1) name = new String("Vlan"+id);
						else if (type == 2) name = new String("Subnet"+id);
						else if (type == 3) {
							String s =
								((RadioButtonPanel)_value[PROTOCOLID]).getButton
									( protocolId).getText();
							name = new String(s+id);
							}
						else if (type == 4) name = new String("SrcMac"+id);
					}
					_vm.vlanInsertCB(
						_list.getSelectedNodes(),_node, id, name,
						qosLevel,priority,((JCheckBox)_value[PRIORITY]).isSelected(),
						type,protocolId+1,imtSubnet,
						((JTextField)_value[MASK]).getText(),usrDefinedPID
					);
					setVisible(false);
				}
				catch(NumberFormatException e){
					// Any NumberFormatException, including one from the hex field, shows this
					// message. The dialog stays open so the user can correct it.
					Util.errorMessage(this,"Invalid id");
					}
				catch(Exception e){Util.errorMessage(this,e);}
				setCursor(Cursor.getDefaultCursor());
				break;
			case 'H':
				BrowserFrame.helpAction(this,"newVlan");
				break;
		}
	}

	public void itemStateChanged(ItemEvent ev){
		// Each change of radio selection also sends a DESELECTED event for the old button; only
		// the SELECTED one is handled.
		if (ev.getStateChange() != ItemEvent.SELECTED) return;
		String s = ((JRadioButton)ev.getSource()).getText();
		if (s.equals(_Type[BYPORT])){
			// byPort disables every field from PROTOCOLID to USR_DEFINED_PID, which are indexes 5
			// to 8.
			for (int i = PROTOCOLID;i<_value.length;i++){
				_label[i].setEnabled(false);
				_value[i].setEnabled(false);
				}
			}
		else{
			boolean b = s.equals(_Type[BYPROTOCOL]);
			_label[PROTOCOLID].setEnabled(b);
			_value[PROTOCOLID].setEnabled(b);
			// The loop stops before the last index, so only SUBNET and MASK follow bySubnet; this
			// branch leaves USR_DEFINED_PID as it was.
			for (int i = SUBNET;i<_value.length-1;i++){
				_label[i].setEnabled(s.equals(_Type[BYSUBNET]));
				_value[i].setEnabled(s.equals(_Type[BYSUBNET]));
				}
			}
		// The device list is filtered again only when the type actually changes.
		if (!_strVlanType.equals(s)){
			_strVlanType = s;
			updateNodesList(VMDiscover._Nodes);
			}
		}

	public final void setStg(DefaultMutableTreeNode node){
		_node=node;
		}

	public void setVisible(boolean visible){
		if (visible){
			((FieldPanel)_value[ID]).getField().grabFocus();
			((FieldPanel)_value[ID]).setText(String.valueOf(Vlan.nextVlanId()));
			((JTextField)_value[NAME]).setText("");
			((RadioButtonPanel)_value[QOS_LEVEL]).setSelected(0);
			((RadioButtonPanel)_value[TYPE]).setSelected(0);
			((RadioButtonPanel)_value[PROTOCOLID]).setSelected(0);
			((JTextField)_value[SUBNET]).setText("");
			((JTextField)_value[MASK]).setText("");
			((FieldPanel)_value[USR_DEFINED_PID]).setText("");
			// Selects rows 0 through the count of all discovered nodes minus one.
			_list.setSelectionInterval(0,VMDiscover._Nodes.length-1);
			}
		super.setVisible(visible);
		}

	// refresh node list
	public void updateDlg() {
		// The first call builds and caches the filtered list. Later calls reuse the cache until a
		// type change rebuilds it.
		if ( _vlanNodes == null ) {
			updateNodesList(VMDiscover._Nodes);

		}
		else	_list.setDevList(
				_vlanNodes
		);
	}

	//update vlan Nodes list
	public void updateNodesList(Node[] nodes) {
		// There are two passes: the first counts the matching nodes to size the array, and the
		// second fills it. Both must test the same conditions, or the array is the wrong size.
		int n = 0;
		for (int i=0;i<nodes.length; i++) {
			if ( _strVlanType.equals(_Type[BYPORT]) ||
				_strVlanType.equals(_Type[BYPROTOCOL])) {
					n++;
			}
			else if ( _strVlanType.equals(_Type[BYSUBNET]))  {
				// For bySubnet, a node counts if it is an Accelar 1K, or an Accelar 8K for which
				// isMarvinGarden is false. For example, a 1K, an 8K with isMarvinGarden true and a
				// third node give a list of one.
				if ((nodes[i].isAccelar8K() && !Node.isMarvinGarden(nodes[i].getDeviceType()))
					|| nodes[i].isAccelar1K()) {
						n++;
				}
			}
			else if ( _strVlanType.equals(_Type[BYSRCMAC]) ) {
				// bySrcMac also accepts a node whose device type is 64 and which is not mixed.
				if ((nodes[i].isAccelar8K() && !Node.isMarvinGarden(nodes[i].getDeviceType()))
					|| nodes[i].isAccelar1K()
					|| ((nodes[i].getDeviceType() == 64) && !nodes[i].isMixed())
				) {
					n++;
				}
			}
		}
		_vlanNodes = new Node[n];
		n=0;
		for (int i=0;i<nodes.length; i++){
			if ( _strVlanType.equals(_Type[BYPORT]) ||
				_strVlanType.equals(_Type[BYPROTOCOL])) {
				_vlanNodes[n] = nodes[i];
				n++;
			}
			else if ( _strVlanType.equals(_Type[BYSUBNET]))  {
				if ((nodes[i].isAccelar8K() && !Node.isMarvinGarden(nodes[i].getDeviceType()))
					|| nodes[i].isAccelar1K()
				) {
					_vlanNodes[n] = nodes[i];
					n++;
				}
			}
			else if ( _strVlanType.equals(_Type[BYSRCMAC]) ) {
				if ((nodes[i].isAccelar8K() && !Node.isMarvinGarden(nodes[i].getDeviceType()))
					|| nodes[i].isAccelar1K()
					|| ((nodes[i].getDeviceType() == 64) && !nodes[i].isMixed())
				) {
					_vlanNodes[n] = nodes[i];
					n++;
				}
			}
		 }

		_list.setDevList(_vlanNodes);
		// The rebuilt list starts with every device selected.
		_list.setSelectAll(true);
  }
}
