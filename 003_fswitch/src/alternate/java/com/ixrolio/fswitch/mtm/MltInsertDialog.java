/*
 * Builds and runs a Swing dialog that creates a multi-link trunk on one or two discovered nodes,
 * with one form column per node. The columns hold the trunk id, name, ports, port type and VLAN
 * inputs. The constructor fills each column from the node's existing trunks, its VLAN data and its
 * links, then lays out the forms and buttons through buildDialog. While the user edits, listeners
 * copy name, port-type and linked-port choices across the columns, preselect the VLANs a chosen
 * port belongs to, and show a hover popup with a port's VLANs and link state. On Ok,
 * actionPerformed collects one row per node, asks for confirmation when the two ends differ in STG
 * or VLAN sets, and passes the rows to the trunk manager's createMlt.
 */
package com.ixrolio.fswitch.mtm;

import com.ixrolio.fswitch.lib.browser.BrowserFrame;
import com.ixrolio.fswitch.lib.jnm.IfIndexIf;
import com.ixrolio.fswitch.lib.jnm.PortSet;
import com.ixrolio.fswitch.lib.jnm.SnmpIdList;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.tm.Link;
import com.ixrolio.fswitch.tm.Node;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.MouseInputAdapter;

public class MltInsertDialog extends JDialog implements ActionListener {
	/**
	 * Row captions for each form column; their order fixes the column index used in _value[i], so
	 * index 2 is the name field, 3 the port editor, 4 the type radio panel and 5 the VLAN list.
	 */
	final static String[] _Labels     = { "Node:", "Id:", "Name:", "Ports:", "Type:", "VlanIds:" };
	/**
	 * Port-type radio labels; on Ok each label is matched by prefix against the rcMltPortType MIB
	 * enum labels to get the numeric type sent to the device.
	 */
	final static String[] _PortTypes  = { "access", "trunk" };
	/**
	 * Only index 0 is used here, as the background of a port cell that has a link to the other
	 * dialog node.
	 */
	final static Color[]  _StateColor = { Color.green, new Color(255,160,0), Color.blue };

	MTrunkMgr _mtm;
	/**
	 * One array of input components per node, indexed [node][row] in the order of _Labels; the
	 * listeners read and write the other node's column through it.
	 */
	JComponent[][] _value;
	/**
	 * Existing trunk data per node, used only to pick the first free trunk id.
	 */
	Mlt[] _mlt;
	MPortSetEditor[] _mPortField;
	JButton[] _actionButtons;
	JList[] _list;
	Array[] _listData;
	/**
	 * Per node, the port editor's cell array; each element is an Object[] of {toggle button,
	 * Integer interface index}.
	 */
	Array[] _cell;
	/**
	 * Entries of {cell on the node being scanned, matching cell on the other node} for every link
	 * between the two nodes; the item listener mirrors selection from element 0 to element 1.
	 */
	Array _linkPairs;
	/**
	 * One reused popup for the port hover details; it is filled on mouseEntered, emptied on
	 * mouseExited and disposed when any action button is pressed.
	 */
	JDialog _queryDialog = new JDialog();
	final static String[] _vlanColumns = { "VlanId", "VlanName", "PortMembers", "StgId" };
	MltInsertDialog _insertDialog;
	/**
	 * Ownership markers for copying text and radio choices between nodes: each starts as the
	 * dialog, and the first name field or radio panel the user touches claims it. Only that
	 * component's edits are copied to the other columns.
	 */
	Object _listenerOwner;
	Object _blistenerOwner;
	
	/**
	 * The frame must be an MTrunkMgr, because the cast below fails otherwise. Each node in
	 * MTMDiscover._Nodes gets one form column, and the layout is built before listeners are
	 * attached to the action buttons.
	 */
	public MltInsertDialog(JFrame mtm) {
		super(mtm, mtm.getTitle() + " - Insert Mlt");

		_mtm = (MTrunkMgr)mtm;
		_insertDialog = this;
		_listenerOwner = this;
		_blistenerOwner = this;
		
		Listener listener = new Listener();
		QueryListener queryListener = new QueryListener(this);
		// Every per-node array is sized to the node count, so one index i addresses the same node
		// in all of them.
		_value = new JComponent [MTMDiscover._Nodes.length][];
		_list = new JList [MTMDiscover._Nodes.length];
		_listData = new Array [MTMDiscover._Nodes.length];
		_cell = new Array [MTMDiscover._Nodes.length];
		_linkPairs = new Array ( );
		_mlt = new Mlt [MTMDiscover._Nodes.length];
		_mPortField = new MPortSetEditor [MTMDiscover._Nodes.length];
		
		 //default available MLT id
		
		for ( int i = 0; i < MTMDiscover._Nodes.length; i++ )
		{
			_value[i] = new JComponent [_Labels.length];
			_value[i][0] = new JLabel (MTMDiscover._Nodes[i].getHostAddress());
			_mlt[i] = Mlt.find(MTMDiscover._Nodes[i].getAddress());
			
			// Scans ids 1 to 8 and stops at the first one not used by an existing trunk. For
			// example, existing ids 1, 2 and 4 give 3. With no trunk data the id stays 1, and if
			// all eight are taken the loop leaves id at 9.
			int id=1;
			if ((_mlt[i] != null) && (_mlt[i].getData() != null)) {
				for (; id <= 8; id++) {
					boolean avail=true;
					for (int j = 0; j < _mlt[i].getData().size(); j++) {
						// Element 1 of each trunk row is read as the trunk id.
						int mltId = ((SnmpInt)((Object[])_mlt[i].getData().elementAt(j))[1]).getValue();
						if (id == mltId) {
							avail = false;
							break;
						}
					}
					if (avail)
						break;
				}
			}
			
			_value[i][1] = new LabelPanel(this,"1..8",2,Integer.toString(id));
			_value[i][2] = new LabelPanel(this,null,16);
			
			// The name-copy listener is attached only when a second node exists to copy into.
			if(MTMDiscover._Nodes.length>1) {
				((LabelPanel)_value[i][2]).addCaretListener();
			}
			_mPortField[i] = new MPortSetEditor(MTMDiscover._Nodes[i]);
			_cell[i] = _mPortField[i].getCellArray();

			// Every port cell gets the hover popup listener and the item listener that drives VLAN
			// preselection and the mirroring of linked ports.
			for ( int j = 0; j < _cell[i].size(); j++ )
			{
				((JToggleButton)((Object[])_cell[i].elementAt(j))[0]).addMouseListener(queryListener);
				((JToggleButton)((Object[])_cell[i].elementAt(j))[0]).addItemListener(listener);
			}

			_value[i][3] = _mPortField[i];
			_value[i][4] = new RadioButtonPanel(this, _PortTypes);

			_listData[i] = new Array ( );
			Array data = _mtm.getVlanData();

			// A VLAN row is {node, VLAN id, name, port set, STG id}. Rows are matched to this node
			// by object identity, not by address.
			if ( data != null )
			{
				for ( int j = 0; j < data.size(); j++ )
				{
					Object[] vlan = (Object[])data.elementAt(j);
					if ( ((Node)vlan[0]) == MTMDiscover._Nodes[i] )
						_listData[i].addElement(vlan);
				}
			}
			else
			{
				// With no VLAN data at all, the list offers a single VLAN row with id 1, name
				// "Default" and STG 1, so the list is never empty.
				Object[] defaultVlan = new Object[5];
				defaultVlan[0] = MTMDiscover._Nodes[i];
				defaultVlan[1] = new SnmpInt(1);
				defaultVlan[2] = new SnmpString("Default");
				defaultVlan[3] = new PortSet(null,null);
				defaultVlan[4] = new SnmpInt(1);
				_listData[i].addElement(defaultVlan);
			}

			// Multiple selection lets one trunk carry several VLANs; the selected row indices are
			// turned into VLAN and STG ids on Ok.
			_list[i] = new JList(new MltInsertDialog.ListModel(this,_listData[i]));
			_list[i].setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
			JScrollPane scrollList = new JScrollPane(_list[i]);
			scrollList.setPreferredSize(new Dimension(200,55));
			_value[i][5] = scrollList;
		}

		JPanel panel0;
		JPanel panel1;

		// This branch assumes exactly two nodes, since 1 - i picks the other one; a third node
		// would index -1.
		if ( MTMDiscover._Nodes.length>1 )
		{
			for ( int i = 0; i < MTMDiscover._Nodes.length; i++ ) {
				Array links = Node.find(MTMDiscover._Nodes[i].getAddress()).getLinks();
				for(int j=0;j<links.size();j++) {
					Link link = (Link)links.elementAt(j);
					Node srcNode = link.getSrcNode();
					Node dstNode = link.getDstNode();
					// Node.find is compared by identity with each link end to decide which end of
					// the link is the node being scanned.
					if (srcNode == Node.find(MTMDiscover._Nodes[i].getAddress())) {
						if (dstNode == Node.find(MTMDiscover._Nodes[1 - i].getAddress())) {
							// Link from this node to the other dialog node: both end cells are
							// paired, and only this side's cell is colored here, since the other
							// side is colored when its own node is scanned.
							JToggleButton comp0 = _mPortField[i].getCell(srcNode, link.getIf0());
							JToggleButton comp1 = _mPortField[1 - i].getCell(dstNode, link.getIf1());
							comp0.setBackground(_StateColor[0]);
							Object[] larray = new Object[2];
							larray[0] = comp0;
							larray[1] = comp1;
							_linkPairs.addElement(larray);
						}
						else
							_mPortField[i].getCell(srcNode, link.getIf0()).setEnabled(false);
					}
					else if (srcNode == Node.find(MTMDiscover._Nodes[1 - i].getAddress())) {
						// The link was recorded from the other node's side, so its destination
						// interface is the one on this node.
						JToggleButton comp0 = _mPortField[i].getCell(dstNode, link.getIf1());
						JToggleButton comp1 = _mPortField[1 - i].getCell(srcNode, link.getIf0());
						comp0.setBackground(_StateColor[0]);
						Object[] larray = new Object[2];
						larray[0] = comp0;
						larray[1] = comp1;
						_linkPairs.addElement(larray);
					}
					else {
						// The link's source is neither dialog node, so the port on this node leads
						// to a third device and cannot be chosen.
						_mPortField[i].getCell(dstNode, link.getIf1()).setEnabled(false);
					}
				}
				// Rows of the trunk manager's table are read as {node, ..., ..., port set}. Ports
				// that appear in this node's rows are passed to setEnabled with false.
				Array data = _mtm.getTableModel().getData();
				if ( data != null ) {
					for(int j=0;j<data.size();j++) {
						Object[] values = (Object[])data.elementAt(j);
						Node instN = (Node)values[0];
						if ( instN == MTMDiscover._Nodes[i] ) {
							PortSet ports = (PortSet)values[3];
							_mPortField[i].setEnabled(new MPortSet(ports.getValue(),instN), false);
						}
					}
				}
			}
			// Both forms share the same captions; buildDialog places them as Node 1 and Node 2.
			panel0 = DialogUtil.buildPanel (DialogUtil.buildLabels (_Labels), _value[0]);
			panel1 = DialogUtil.buildPanel (DialogUtil.buildLabels(_Labels), _value[1]);
			buildDialog(this,mtm,panel0,panel1);
		}
		else
		{
			// Single-node layout: with no partner there are no link pairs or name copying, and
			// only the port disabling from existing table rows applies.
			for(int i=0;i<MTMDiscover._Nodes.length;i++) {
				Array data = _mtm.getTableModel().getData();
				if ( data != null ) {
					for(int j=0;j<data.size();j++) {
						Object[] values = (Object[])data.elementAt(j);
						Node instN = (Node)values[0];
						if ( instN == MTMDiscover._Nodes[i] ) {
							PortSet ports = (PortSet)values[3];
							_mPortField[i].setEnabled(new MPortSet(ports.getValue(),instN), false);
						}
					}
				}
			}
			panel0 = DialogUtil.buildPanel (DialogUtil.buildLabels (_Labels), _value[0]);
			// buildDialog also fills _actionButtons, which the loop below needs, so it must run
			// first.
			buildDialog(this,mtm,panel0,null);
		}
		
		// Each port editor is registered as an extra listener on Ok, Cancel and Help, so it sees
		// every button press as well as this dialog.
		for(int i=0;i<_actionButtons.length;i++) {
			for(int j=0;j<MTMDiscover._Nodes.length;j++) {
				_actionButtons[i].addActionListener(((MPortSetEditor)_value[j][3]));
			}
		}
	}

	/**
	 * Dispatches on the first letter of the button text: 'O' for Ok, 'H' for Help..., and anything
	 * else, which is Cancel, just hides the dialog.
	 */
	public void actionPerformed (ActionEvent ev)
	{
		// Any hover popup still showing is closed before the dialog acts or hides.
		this._queryDialog.dispose();
		JButton button = (JButton)ev.getSource();

		switch ( button.getText().charAt(0) )
		{
			case 'O':
				this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

				try
				{
					Array data = new Array();
					Array portSetList = new Array();

					//check whether the end-points belong to different STG ids
					Array stgIdList = new Array();
					
					for ( int i = 0; i < MTMDiscover._Nodes.length; i++ )
					{
						// Each node contributes one row {node, trunk id, name, port set, port
						// type, VLAN id list}, in the order createMlt receives them.
						Object[] values = new Object[6];
						values[0] = MTMDiscover._Nodes[i];
						String text = ((LabelPanel)_value[i][1]).getInsertText();
						// An empty or non-numeric id throws NumberFormatException here; it is
						// reported below and the dialog stays open.
						values[1] = new SnmpInt(Integer.parseInt(text));
						text = ((LabelPanel)_value[i][2]).getInsertText();
						values[2] = new SnmpString(text);
						values[3] = ((MPortSetEditor)_value[i][3]).getPortSet();
						String cmd = ((RadioButtonPanel)_value[i][4]).getSelectedCommand();

						// Type 1 is kept when no enum label prefixes the selected command. When
						// several labels match, the last one wins.
						int port = 1;
						for ( int j = 0; j < MibNode.get("rcMltPortType").getEnums().length; j++ )
						{
							if ( cmd.startsWith(MibNode.get("rcMltPortType").getEnums()[j].getLabel()))
								port = (MibNode.get("rcMltPortType").getEnums())[j].getValue();
						}

						values[4] = new SnmpInt(port);
						int[] indices = _list[i].getSelectedIndices();

						int[] stgIds;
						if ( indices.length == 0 )
						{
							// nothing selected: VLAN id 1 in STG 1
							indices = new int[1];
							stgIds = new int[1];
							indices[0] =1;
							stgIds[0] = 1;
						} else
						{
							stgIds = new int[indices.length];
							for ( int j = 0; j < indices.length; j++ )
							{
								int ix = indices[j];
								// Each selected list row index is replaced in place by that row's
								// VLAN id, and the row's STG id goes into the matching slot of
								// stgIds. For example, rows 0 and 2 holding VLANs 1 and 20 become
								// {1, 20}.
								indices[j] = ((SnmpInt)((Object[])_listData[i].elementAt(ix))[1]).getValue();
								stgIds[j] = ((SnmpInt)((Object[])_listData[i].elementAt(ix))[4]).getValue();
							}
						}
						values[5] = new SnmpIdList(SnmpIdList.valueOf(indices));
						data.addElement(values);
						// portSetList holds each node's VLAN id array, not port sets; the pairwise
						// check below compares these arrays.
						portSetList.addElement(indices);
						stgIdList.addElement(stgIds);
					}
				
					// Compares every pair of nodes; with one node there are no pairs, so no
					// confirmation is asked. Any pair whose STG id sets differ is recorded.
					Array couple = new Array();
					for (int i =0; i < stgIdList.size(); i++){
						for (int j =i+1; j < stgIdList.size(); j++){
							if (!isSetEqual((int [])stgIdList.elementAt(i),(int [])stgIdList.elementAt(j))){								
								int [] tcouple = new int[2]; 
								tcouple[0]=i;tcouple[1]=j;
								couple.addElement(tcouple);
							}
						}   
					}

					//check whether the end-points belong to different VLAN ids
					Array vlanCouple = new Array();
					for (int i =0; i < portSetList.size(); i++){
						for (int j =i+1; j < portSetList.size(); j++){
							if (!isSetEqual((int [])portSetList.elementAt(i),(int [])portSetList.elementAt(j))){								
								int [] tcouple = new int[2]; 
								tcouple[0]=i;tcouple[1]=j;
								vlanCouple.addElement(tcouple);
							}
						}   
					}

					// Builds the mismatch text: "Stg" for STG differences, "/VLAN" for VLAN
					// differences, or "Stg/VLAN" for both; an empty string means no question is
					// asked.
					String errStr = new String();
					if(couple.size()>0) {
						errStr = errStr.concat("Stg");
					}
					if (vlanCouple.size()>0) {
						errStr = errStr.concat("/VLAN");
					}
					
					if(errStr.length()>0) {
						int comfirmInsert = JOptionPane.showConfirmDialog(this,"The two end-points does not belong to the same\n"+errStr+"\n Really insert?","Insert Mlt", JOptionPane.YES_NO_OPTION);
						// Only an explicit Yes inserts. No or closing the confirm box cancels, and
						// it also closes the insert dialog.
						if (comfirmInsert != JOptionPane.YES_OPTION) {
							setVisible(false);
							this.setCursor(Cursor.getDefaultCursor());
							return;
						}
					}

					// Reached only when the ends match or the user confirmed; the dialog hides
					// only if createMlt does not throw.
					_mtm.createMlt(data);
					setVisible(false);
				}
				catch (NumberFormatException ex)
				{
					// A failure keeps the dialog open with its inputs, so the user can correct
					// them and press Ok again.
					Util.errorMessage("Invalid Number: " + ex.getMessage());
				}
				catch (Exception ex)
				{
					Util.errorMessage(ex);
				}

				// Restores the cursor after both success and failure, since both catch blocks fall
				// through to here.
				this.setCursor(Cursor.getDefaultCursor());
			break;

			case 'H':
				BrowserFrame.helpAction(this, "newMlt");
			break;

			default:
				setVisible(false);
			break;
		}
	}

	/**
	 * Creates the Ok, Cancel and Help... buttons with superDlg as their listener and stores them
	 * in _actionButtons, which the constructor reads afterwards.
	 */
	public void buildDialog (JDialog superDlg, JFrame frame, JPanel form1, JPanel form2)
	{
		_actionButtons = DialogUtil.buildButtons(new String[] { "Ok", "Cancel", "Help..." }, (ActionListener)superDlg);
		buildDialog(superDlg, frame, form1, form2, _actionButtons);
	}

	/**
	 * Places form1 west and form2 east, each optional, with the buttons along the bottom. It then
	 * packs the dialog, centers it on the frame and fixes its size, so it must be called after the
	 * forms are fully populated.
	 */
	void buildDialog (JDialog superDlg, JFrame frame, JPanel form1, JPanel form2, JButton[] actionButtons)
	{
		JPanel panel = new JPanel(new BorderLayout());
		panel.setBorder(new EmptyBorder(DialogUtil.getInsets()));
		if(form1 != null) {
			form1.setBorder(BorderFactory.createTitledBorder("Node 1"));
			panel.add("West", form1);
		}

		if(form2 != null) {
			form2.setBorder(BorderFactory.createTitledBorder("Node 2"));
			panel.add("East", form2);
		}

		JComponent buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 7, 7));
		for ( int i = 0; i < actionButtons.length; i++ )
			buttonPanel.add((Component)actionButtons[i]);

		// The first button, Ok, becomes the default, so Enter triggers the insert.
		superDlg.getRootPane().setDefaultButton(actionButtons[0]);
		panel.add("South", buttonPanel);

		superDlg.getContentPane().add(panel);
		superDlg.pack();
		superDlg.setLocationRelativeTo(frame);
		superDlg.setResizable(false);
	}

	/**
	 * Set equality by mutual containment, ignoring order and repeats. For example, {1,2,2} and
	 * {2,1} are equal, while {1} and {1,3} are not because 3 has no match. Two empty arrays are
	 * equal.
	 */
	public boolean isSetEqual(int [] set1,int [] set2) {
		for(int i=0;i<set1.length;i++) {
			int j=0;
			while((j<set2.length)&&set1[i]!=set2[j]) {
				j++;
			}
			if (j>=set2.length)
				return false;
		}

		for(int i=0;i<set2.length;i++) {
			int j=0;
			while((j<set1.length)&&set2[i]!=set1[j]) {
				j++;
			}
			if (j>=set1.length)
				return false;
		}

		return true;
	}

	/**
	 * A thin etched horizontal rule: a shadow band above the middle and a highlight band below it.
	 */
	static class Separator extends Component
	{
		final MltInsertDialog dialog;

		int thickness;

		Separator (MltInsertDialog superDialog)
		{
			dialog = superDialog;
			thickness = 2;
		}

		/**
		 * Keeps the current width and asks only for a height equal to the thickness.
		 */
		public Dimension getPreferredSize ()
		{
			Dimension d = getSize();
			d.height = thickness;
			return d;
		}

		public void paint (Graphics g)
		{
			Dimension d = getSize();

			g.setColor(SystemColor.controlShadow);

			// With thickness 2 and height 10, row 4 is drawn in shadow and row 5 in highlight. An
			// odd thickness loses its remainder to integer division.
			for ( int i = d.height / 2 - thickness / 2; i < d.height / 2; i++ )
				g.drawLine (0, i, d.width, i);

			g.setColor(SystemColor.controlLtHighlight);

			for ( int i = d.height / 2; i < d.height / 2 + thickness / 2; i++ )
				g.drawLine (0, i, d.width, i);
		}
	}

	/**
	 * A horizontal row of mutually exclusive radio buttons whose action commands are their labels.
	 * In the multi-node dialog, a choice made on the owning panel is copied to the other nodes'
	 * panels.
	 */
	static class RadioButtonPanel extends JPanel
	{
		final MltInsertDialog dialog;
		ButtonGroup _group;
		JRadioButton[] _buttons;
		ActionListener[] _actionListeners;
		RadioButtonPanel instance;
		String[] _labels;

		public RadioButtonPanel(MltInsertDialog mltDlg, String[] labels)
		{
			dialog = mltDlg;
			instance = this;
			_labels = labels;
			_group = new ButtonGroup();
			setLayout(new BoxLayout(instance, BoxLayout.X_AXIS));

			setAlignmentX(Component.LEFT_ALIGNMENT);
			setAlignmentY(Component.TOP_ALIGNMENT);
			_buttons = new JRadioButton[labels.length];
			_actionListeners = new ActionListener[labels.length];
			for ( int i = 0; i < labels.length; i++ )
			{
				// The first label starts selected, so getSelectedCommand always has a selection to
				// read.
				_buttons[i] = i > 0 ? new JRadioButton(labels[i]) : new JRadioButton(labels[i], true);
				_buttons[i].setActionCommand(labels[i]);
				// The first panel clicked claims ownership and copies the chosen label to every
				// other panel. A later click on a non-owner panel removes that panel's listeners,
				// so from then on its choices stay local.
				_actionListeners[i] = new ActionListener(){
						public void actionPerformed (ActionEvent e) {
							if(dialog._blistenerOwner == dialog._insertDialog) {
								dialog._blistenerOwner = instance;
							}
							if (dialog._blistenerOwner == instance) {
								for(int j=0;j<MTMDiscover._Nodes.length;j++) {
									if(dialog._value[j][4]!=instance)
										((RadioButtonPanel)dialog._value[j][4]).setSelected(e.getActionCommand());
								}
							}
							else {
								instance.removeActionListener();
							}
						}
					};

				_buttons[i].addActionListener(_actionListeners[i]);
				_group.add(_buttons[i]);
				add(_buttons[i]);
			}
		}

		/**
		 * Returns the selected button's label; the group always has one button selected from
		 * construction.
		 */
		public String getSelectedCommand ()
		{
			return _group.getSelection().getActionCommand();
		}

		public void removeActionListener() {
			for (int i =0; i < _buttons.length; i++) {
				_buttons[i].removeActionListener(_actionListeners[i]);
			}
		}

		/**
		 * Selects the button whose label equals the given text; an unknown label leaves the
		 * selection unchanged.
		 */
		public void setSelected(String label) {
			for(int i=0;i<_labels.length;i++) {
				if(_labels[i].equals(label)) {
					_buttons[i].setSelected(true);
					break;
				}
			}
		}

	}

	/**
	 * A text field followed by a caption label, used for the trunk id with a "1..8" hint and for
	 * the name without a caption.
	 */
	static class LabelPanel extends JPanel
	{
		final MltInsertDialog dialog;
		JTextField _tf;
		LabelPanel instance;
		CaretListener _caretListener;

		public LabelPanel(MltInsertDialog dialog, String text, int charWidth)
		{
			this(dialog, text, charWidth, null);
		}

		public LabelPanel(MltInsertDialog mltDlg, String labelText, int charWidth, String insertText)
		{
			dialog = mltDlg;
			instance = this;
			setLayout(new BoxLayout(instance, BoxLayout.X_AXIS));
			setAlignmentX(Component.LEFT_ALIGNMENT);
			setAlignmentY(Component.TOP_ALIGNMENT);
			setOpaque(false);
			JLabel label = new JLabel(labelText);
			label.setHorizontalTextPosition(SwingConstants.RIGHT);
			// The width is given in columns: 2 for the id and 16 for the name.
			_tf = new JTextField(charWidth);
			_tf.setText(insertText);
			label.setLabelFor(_tf);
			add(_tf);
			add(label);
		}
		
		/**
		 * Installed only in the multi-node dialog. The first name field whose caret moves claims
		 * ownership and copies its text to the other nodes' name fields on every later caret
		 * update.
		 */
		public void addCaretListener() {
			_caretListener = new CaretListener(){
					public void caretUpdate(CaretEvent e) {
						if(dialog._listenerOwner == dialog._insertDialog) {
							dialog._listenerOwner = instance;
						}
						if (dialog._listenerOwner == instance) {
							for(int j=0;j<MTMDiscover._Nodes.length;j++) {
								if(dialog._value[j][2]!=instance)
									((LabelPanel)dialog._value[j][2]).setInsertText(instance.getInsertText());
							}
						}
						else {
							// A non-owner whose caret fires, whether from the user or from the
							// owner's setInsertText, detaches its listener, so copying runs in one
							// direction only.
							instance.removeCaretListener();
						}
					}
				};
			_tf.addCaretListener(_caretListener);
		}
		
		public String getInsertText ()
		{
			return _tf.getText();
		}
		
		public void removeCaretListener() {
			_tf.removeCaretListener(_caretListener);
		}

		public void setInsertText(String text) {
			_tf.setText(text);
		}
	}

	/**
	 * Shows the shared popup while the pointer is over a port cell and hides it when the pointer
	 * leaves.
	 */
	static class QueryListener extends MouseInputAdapter
	{
		private final MltInsertDialog dialog;

		QueryListener(MltInsertDialog superDlg)
		{
			dialog = superDlg;
		}

		/**
		 * Finds which node owns the hovered cell, then fills the popup with that port's VLAN rows
		 * and link state. It places the popup 10 pixels right of and below the pointer in screen
		 * coordinates and returns after the first match.
		 */
		public void mouseEntered (MouseEvent ev)
		{
			JToggleButton button = (JToggleButton)ev.getComponent();

			for ( int i = 0; i < dialog._cell.length; i++ )
			{
				Array cell = dialog._cell[i];

				for ( int j = 0; j < cell.size(); j++ )
				{
					Object[] array = (Object[])cell.elementAt(j);
					if ( button == (JToggleButton)array[0] )
					{
						dialog._queryDialog.getContentPane().setLayout(new BorderLayout());
						JPanel vlanPanel = new JPanel(new GridBagLayout());
						GridBagConstraints con = new GridBagConstraints();
						JLabel[] labels = new JLabel[_vlanColumns.length];
						for(int m=0;m<_vlanColumns.length;m++) {
							labels[m] = new JLabel(_vlanColumns[m]);
						}							
						con.anchor = GridBagConstraints.WEST;
						con.gridwidth = 1;
						vlanPanel.add(labels[0],con);
						vlanPanel.add(Box.createHorizontalStrut(3),con);
						vlanPanel.add(labels[1],con);
						vlanPanel.add(Box.createHorizontalStrut(3),con);
						vlanPanel.add(labels[2],con);
						vlanPanel.add(Box.createHorizontalStrut(3),con);
						con.gridwidth = GridBagConstraints.REMAINDER;
						vlanPanel.add(labels[3],con);

						// The cell's interface index selects VLANs through bit index+1 of each
						// VLAN's port set, the same offset the item listener uses.
						int ifI = ((Integer)array[1]).intValue();
						for(int m=0;m<dialog._listData[i].size();m++) {
							array = (Object [])dialog._listData[i].elementAt(m);
							PortSet ports = (PortSet)array[3];
							if(ports.getBit(ifI+1)) {
								String[] values = new String[_vlanColumns.length];
								values[0] = ((SnmpInt)array[1]).toString();
								values[1] = ((SnmpString)array[2]).toString();
								values[2] = ports.toString();
								values[3] = ((SnmpInt)array[4]).toString();
								con.gridwidth = 1;
								vlanPanel.add(new JLabel(values[0]),con);
								vlanPanel.add(Box.createHorizontalStrut(3),con);
								vlanPanel.add(new JLabel(values[1]),con);
								vlanPanel.add(Box.createHorizontalStrut(3),con);
								vlanPanel.add(new JLabel(values[2]),con);
								vlanPanel.add(Box.createHorizontalStrut(3),con);
								con.gridwidth = GridBagConstraints.REMAINDER;
								vlanPanel.add(new JLabel(values[3]),con);
							}
						}
						vlanPanel.setBorder(BorderFactory.createTitledBorder("Port Vlan"));
						dialog._queryDialog.getContentPane().add("North",vlanPanel);

						// The port counts as Up if any link of the node has it as the source
						// interface on this node or as the destination interface on this node. The
						// far end is shown as node - card/port; with no such link the port is Down
						// and N/A.
						Node instN = MTMDiscover._Nodes[i];
						JLabel[] details = new JLabel[2];
						int detailI = 1;
						Array links = instN.getLinks();
						for(int m=0;m<links.size();m++) {
							Link link = (Link)links.elementAt(m);
							IfIndexIf srcNode = link.getSrcNode();
							IfIndexIf dstNode = link.getDstNode();
							if(srcNode == instN &&
							   link.getIf0() == ifI) {
								details[0] = new JLabel("Up");
								details[1] = new JLabel(dstNode+" - "+new Integer(dstNode.ifIndex2Card(link.getIf1()))+"/"+new Integer(dstNode.ifIndex2Port(link.getIf1())));
								detailI = 0;
								break;
								}
							else if(dstNode == instN &&
									link.getIf1() == ifI) {
								details[0] = new JLabel("Up");
								details[1] = new JLabel(srcNode+" - "+new Integer(srcNode.ifIndex2Card(link.getIf0()))+"/"+new Integer(srcNode.ifIndex2Port(link.getIf0())));
								detailI = 0;
								break;
							}
						}
						if (detailI!=0) {
							details[0] = new JLabel("Down");
							details[1] = new JLabel("N/A");
						}
						JPanel detailPanel = new JPanel(new BorderLayout());
						detailPanel.add("North",new JLabel("Status: " + details[0].getText()));
						detailPanel.add("Center",new JLabel("Connected To: " + details[1].getText()));
						detailPanel.setBorder(BorderFactory.createTitledBorder("Port Link"));
						dialog._queryDialog.getContentPane().add("Center",detailPanel);
						
						dialog._queryDialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
						dialog._queryDialog.setTitle("Port "+instN+" - "+new Integer(instN.ifIndex2Card(ifI))+"/"+new Integer(instN.ifIndex2Port(ifI)));
						Point point = new Point(ev.getX() + 10, ev.getY() + 10);
						SwingUtilities.convertPointToScreen(point, button);
						dialog._queryDialog.setLocation(point.x,point.y);
						dialog._queryDialog.pack();
						dialog._queryDialog.setVisible(true);
						return;
					}
				}
			}
		}

		/**
		 * Clears the content pane as well as hiding the popup, because mouseEntered adds new
		 * panels each time and they would otherwise pile up.
		 */
		public void mouseExited (MouseEvent ev)
		{
			dialog._queryDialog.getContentPane().removeAll();
			dialog._queryDialog.setVisible(false);
		}
	}

	/**
	 * Reacts to any port cell toggling. First it preselects the VLANs of a newly selected port in
	 * that node's list, then it mirrors the toggle to the partner cell when the cell is element 0
	 * of a link pair.
	 */
	class Listener implements ItemListener {
		public void itemStateChanged(ItemEvent e) {
			Object ob = e.getItem();
			for(int i=0;i<_cell.length;i++) {
				Array cell = MltInsertDialog.this._cell[i];
				int j=0;
				for ( ; j < cell.size(); j++ )
				{
					Object[] array = (Object[])cell.elementAt(j);
					if (ob != array[0])
						continue;
					
					// On selection the list is cleared and reselected to exactly the VLANs
					// containing the port. On deselection the list keeps whatever is selected.
					if (((AbstractButton)array[0]).isSelected()) {
						_list[i].clearSelection();
						int index = ((Integer)array[1]).intValue();
						int[] vlans = new int[MltInsertDialog.this._listData[i].size()];
						int k=0;
						for(int m=0;m<MltInsertDialog.this._listData[i].size();m++) {
							Object[] vlan = (Object [])MltInsertDialog.this._listData[i].elementAt(m);
							PortSet ports = (PortSet)vlan[3];
							// For example, if list rows 0 and 2 contain the port, vlans holds {0,
							// 2} with k = 2, and those two rows are selected.
							if(ports.getBit(index+1)) {
								vlans[k++] = m;
							}
						}
						if (k>0) {
							int[] vlanIndices = new int[k];
							for(int m=0;m<k;m++) {
								vlanIndices[m] = vlans[m];
							}
							_list[i].setSelectedIndices(vlanIndices);
						}
					}
					break;
				}
				// Stops searching other nodes once the cell has been found in this one.
				if (j < cell.size())
					break;
			}
			
			// Only the first pair whose element 0 is the toggled cell is handled, through the
			// break at the end of the loop.
			for(int i=0;i<_linkPairs.size();i++) {
				Object[] pair = (Object[])_linkPairs.elementAt(i);
				if(ob != pair[0])
					continue;
				if(((AbstractButton)pair[0]).isSelected()) {
					// Selecting one end of a link selects the partner cell on the other node and
					// preselects that node's VLANs for the partner port in the same way.
					if(!((AbstractButton)pair[1]).isSelected()) {
						((AbstractButton)pair[1]).setSelected(true);
				
						for(int j=0;j<_cell.length;j++) {
							Array cell = MltInsertDialog.this._cell[j];
							int k = 0;
							for(;k<cell.size();k++) {
								Object[] array = (Object[])cell.elementAt(k);
								if(pair[1] != array[0])
									continue;
								
								if (((AbstractButton)array[0]).isSelected()) {
									_list[j].clearSelection();
									int index = ((Integer)array[1]).intValue();
									int[] vlans = new int[MltInsertDialog.this._listData[j].size()];
									int l=0;
									for(int m=0;m<MltInsertDialog.this._listData[j].size();m++) {
										Object[] vlan = (Object [])MltInsertDialog.this._listData[j].elementAt(m);
										PortSet ports = (PortSet)vlan[3];
										if(ports.getBit(index+1)) {
											vlans[l++] = m;
										}
									}
									if (l>0) {
										int[] vlanIndices = new int[l];
										for(int m=0;m<l;m++) {
											vlanIndices[m] = vlans[m];
										}
										_list[j].setSelectedIndices(vlanIndices);
									}
								}								
								break;
							}
							if (k<cell.size())
								break;
						}
					}
				}
				else {
					// Deselecting one end also deselects its partner, keeping both ends of the
					// link in step.
					if(((AbstractButton)pair[1]).isSelected())
						((AbstractButton)pair[1]).setSelected(false);
				}
				break;
			}
		}
	}

	/**
	 * List contents are a "name(id)" string per VLAN row, copied once at construction; for
	 * example, the default row shows as "Default(1)". The display comes from _list, not from
	 * DefaultListModel's own storage.
	 */
	static class ListModel extends DefaultListModel
	{
		private final MltInsertDialog dialog;
		Array _list;

		public ListModel(MltInsertDialog superDlg, Array array)
		{
			dialog = superDlg;
			_list = new Array();

			if ( array != null )
			{
				for ( int i = 0; i < array.size(); i++ )
				{
					Object[] data = (Object[])array.elementAt(i);
					String _vlanAndIndex = new String(String.valueOf((SnmpString)data[2])+"("+Integer.toString(((SnmpInt)data[1]).getValue())+")");
					_list.addElement(_vlanAndIndex);
				}
			}
		}

		/**
		 * Serves entries from the snapshot taken at construction, so later changes to the source
		 * rows are not reflected.
		 */
		public Object getElementAt(int index)
		{
			return _list.elementAt(index); 
		}

		public final int getSize ()
		{
			return _list.size();
		}

		/**
		 * Tells views that every entry, from 0 to getSize() - 1, may have changed.
		 */
		void update()
		{
			fireContentsChanged(this, 0, getSize() - 1);
		}
	}
}
