/*
 * Presents and validates a form for inserting one multi-field classifier row over SNMP. Generic
 * field widgets are replaced by composite panels for the source and destination address, the two
 * layer-4 port ranges and the protocol, and the column values are derived back from those panels.
 * The constructor resolves column indexes and creates the radio groups, which buildComponent then
 * places into panels. build hides the columns that the panels supply. getComponentValue turns the
 * panel state into SNMP values, actionPerformed keeps each panel's enabled controls in step with
 * its radio choice, and focusLost recomputes which port-range ends are allowed.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpUnsignedInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.FieldPanel;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.StringTokenizer;

import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.EtchedBorder;

public class NtnDSMultiFieldClfrInsert extends InsertForm implements ActionListener,
		FocusListener {
	/**
	 * Column indexes looked up by MIB name in the constructor; each method compares its index
	 * argument against these to decide whether a column gets custom handling, and build also uses
	 * them to index _labels.
	 */
	int _ntnDsMultiFieldClfrAddrType, _ntnDsMultiFieldClfrDstAddr, _ntnDsMultiFieldClfrSrcAddr,
		_ntnDsMultiFieldClfrDscp, _ntnDsMultiFieldClfrFlowId, _ntnDsMultiFieldClfrProtocol,
		_ntnDsMultiFieldClfrDstL4PortMin, _ntnDsMultiFieldClfrDstL4PortMax,
		_ntnDsMultiFieldClfrSrcL4PortMin, _ntnDsMultiFieldClfrSrcL4PortMax,
		_ntnDsMultiFieldClfrDstPrefixLength, _ntnDsMultiFieldClfrSrcPrefixLength,
		_ntnDsMultiFieldClfrStorage;

	/**
	 * The start of a user-defined port range is typed freely, but the end can only be picked from
	 * the combo box, whose items calcPortMaxRanges rebuilds from the start value.
	 */
	JTextField _srcPortMinT, _dstPortMinT;
	JComboBox _srcPortMaxCbox, _dstPortMaxCbox;
	JRadioButton _ignoreSrcPortRb, _ignoreDstPortRb, _ignoreProtocolRb, _useUserDefinedSrcPortRb,
		_useUserDefinedDstPortRb, _useUserDefinedProtocolRb, _usePredefinedSrcPortRb,
		_usePredefinedDstPortRb, _usePredefinedProtocolRb;
	ButtonGroup _srcButtonGroup, _dstButtonGroup, _protocolButtonGroup;
	JLabel _srcToL, _dstToL, _srcRangeL, _dstRangeL, _protocolRangeL;

	JTextField _srcAddrT, _dstAddrT, _protocolT, _srcMaskLenT, _dstMaskLenT;
	JComboBox _predefinedSrcPortCbox, _predefinedDstPortCbox, _predefinedProtocolCbox;

	/**
	 * portStrs and portVals are parallel: a predefined-port combo's selected index is used
	 * directly into portVals, so both arrays must keep the same order and length. Choosing "HTTP
	 * (80)" at index 5, for example, yields 80.
	 */
	String[] portStrs = { "TFTP (69)", "FTP Control (21)", "FTP Data (20)", "Telnet (23)",
			"SMTP (25)", "HTTP (80)", "HTTPS (443)" };
	int[] portVals = { 69, 21, 20, 23, 25, 80, 443 };

	/**
	 * protocolStrs and protocolVals are parallel in the same way. Index 1 is special:
	 * getComponentValue swaps its value for IPv6, and actionPerformed replaces its label, so ICMP
	 * must stay at index 1.
	 */
	String[] protocolStrs = { "TCP (6)", "ICMP (1)", "IGMP (2)", "UDP (17)", "RSVP (46)" };
	int[] protocolVals = { 6, 1, 2, 17, 46 };

	/**
	 * Creates the radio buttons and predefined-value combos here, because buildComponent adds
	 * these existing objects to its panels rather than creating them.
	 */
	public NtnDSMultiFieldClfrInsert(InsertDialog d, EditTable t) {
		super(d, t);
		_ntnDsMultiFieldClfrAddrType = getVarIndex("ntnDsMultiFieldClfrAddrType");
		_ntnDsMultiFieldClfrSrcAddr = getVarIndex("ntnDsMultiFieldClfrSrcAddr");
		_ntnDsMultiFieldClfrDstAddr = getVarIndex("ntnDsMultiFieldClfrDstAddr");
		_ntnDsMultiFieldClfrSrcPrefixLength = getVarIndex("ntnDsMultiFieldClfrSrcPrefixLength");
		_ntnDsMultiFieldClfrDstPrefixLength = getVarIndex("ntnDsMultiFieldClfrDstPrefixLength");
		_ntnDsMultiFieldClfrDscp = getVarIndex("ntnDsMultiFieldClfrDscp");
		_ntnDsMultiFieldClfrFlowId = getVarIndex("ntnDsMultiFieldClfrFlowId");
		_ntnDsMultiFieldClfrProtocol = getVarIndex("ntnDsMultiFieldClfrProtocol");
		_ntnDsMultiFieldClfrDstL4PortMin = getVarIndex("ntnDsMultiFieldClfrDstL4PortMin");
		_ntnDsMultiFieldClfrDstL4PortMax = getVarIndex("ntnDsMultiFieldClfrDstL4PortMax");
		_ntnDsMultiFieldClfrSrcL4PortMin = getVarIndex("ntnDsMultiFieldClfrSrcL4PortMin");
		_ntnDsMultiFieldClfrSrcL4PortMax = getVarIndex("ntnDsMultiFieldClfrSrcL4PortMax");
		_ntnDsMultiFieldClfrStorage = getVarIndex("ntnDsMultiFieldClfrStorage");

		// Each three-way group starts on Ignore, and its ButtonGroup keeps exactly one button
		// selected. That default is why buildComponent disables the other controls.
		_predefinedProtocolCbox = new JComboBox(protocolStrs);
		_predefinedProtocolCbox.setSelectedIndex(0);
		_ignoreProtocolRb = new JRadioButton("Ignore   ");
		_ignoreProtocolRb.addActionListener(this);
		_ignoreProtocolRb.setSelected(true);
		_usePredefinedProtocolRb = new JRadioButton("Pre-defined:");
		_usePredefinedProtocolRb.addActionListener(this);
		_useUserDefinedProtocolRb = new JRadioButton("User-defined:");
		_useUserDefinedProtocolRb.addActionListener(this);
		_protocolButtonGroup = new ButtonGroup();
		_protocolButtonGroup.add(_ignoreProtocolRb);
		_protocolButtonGroup.add(_usePredefinedProtocolRb);
		_protocolButtonGroup.add(_useUserDefinedProtocolRb);

		_predefinedSrcPortCbox = new JComboBox(portStrs);
		_predefinedSrcPortCbox.setSelectedIndex(0);
		_predefinedDstPortCbox = new JComboBox(portStrs);
		_predefinedDstPortCbox.setSelectedIndex(0);

		_ignoreSrcPortRb = new JRadioButton("Ignore   ");
		_ignoreSrcPortRb.addActionListener(this);
		_ignoreSrcPortRb.setSelected(true);
		_usePredefinedSrcPortRb = new JRadioButton("Pre-defined Port:");
		_usePredefinedSrcPortRb.addActionListener(this);
		_useUserDefinedSrcPortRb = new JRadioButton("User-defined Range:");
		_useUserDefinedSrcPortRb.addActionListener(this);
		_srcButtonGroup = new ButtonGroup();
		_srcButtonGroup.add(_ignoreSrcPortRb);
		_srcButtonGroup.add(_usePredefinedSrcPortRb);
		_srcButtonGroup.add(_useUserDefinedSrcPortRb);

		_ignoreDstPortRb = new JRadioButton("Ignore   ");
		_ignoreDstPortRb.addActionListener(this);
		_ignoreDstPortRb.setSelected(true);
		_usePredefinedDstPortRb = new JRadioButton("Pre-defined Port:");
		_usePredefinedDstPortRb.addActionListener(this);
		_useUserDefinedDstPortRb = new JRadioButton("User-defined Range:");
		_useUserDefinedDstPortRb.addActionListener(this);
		_dstButtonGroup = new ButtonGroup();
		_dstButtonGroup.add(_ignoreDstPortRb);
		_dstButtonGroup.add(_usePredefinedDstPortRb);
		_dstButtonGroup.add(_useUserDefinedDstPortRb);
	}

	/**
	 * Hides the end-port, prefix-length and storage rows. End ports come from the range combo
	 * boxes and prefix lengths from the mask-length fields that buildComponent places beside each
	 * address.
	 */
	protected void build() {
		super.build();

		_labels[_ntnDsMultiFieldClfrDstL4PortMax].setVisible(false);
		_labels[_ntnDsMultiFieldClfrSrcL4PortMax].setVisible(false);
		_labels[_ntnDsMultiFieldClfrStorage].setVisible(false);
		_labels[_ntnDsMultiFieldClfrSrcPrefixLength].setVisible(false);
		_labels[_ntnDsMultiFieldClfrDstPrefixLength].setVisible(false);
		getComponentAt(_ntnDsMultiFieldClfrDstL4PortMax).setVisible(false);
		getComponentAt(_ntnDsMultiFieldClfrSrcL4PortMax).setVisible(false);
		getComponentAt(_ntnDsMultiFieldClfrStorage).setVisible(false);
		getComponentAt(_ntnDsMultiFieldClfrSrcPrefixLength).setVisible(false);
		getComponentAt(_ntnDsMultiFieldClfrDstPrefixLength).setVisible(false);
		// Assumes the FieldPanel's second child is a JLabel; the casts fail with
		// ClassCastException otherwise. The label text is extended to show that -1 means ignore
		// for the flow id, and then the same is done for the DSCP.
		String s = ((JLabel) ((FieldPanel) getComponentAt(_ntnDsMultiFieldClfrFlowId))
				.getComponent(1)).getText();

		((JLabel) ((FieldPanel) getComponentAt(_ntnDsMultiFieldClfrFlowId)).getComponent(1))
				.setText(new String(new StringBuffer().append(s).append(", -1 = ignore")
						.toString()));

		String temp = ((JLabel) ((FieldPanel) getComponentAt(_ntnDsMultiFieldClfrDscp))
				.getComponent(1)).getText();

		((JLabel) ((FieldPanel) getComponentAt(_ntnDsMultiFieldClfrDscp)).getComponent(1))
				.setText(new String(new StringBuffer().append(temp).append(", -1 = ignore")
						.toString()));

		((RadioButtonPanel) getComponentAt(_ntnDsMultiFieldClfrAddrType)).getButton(0)
				.addActionListener(this);
		((RadioButtonPanel) getComponentAt(_ntnDsMultiFieldClfrAddrType)).getButton(1)
				.addActionListener(this);
	}

	/**
	 * Only emptiness of the address text is checked here, and the first empty field aborts with an
	 * SnmpException before the base insert runs. The address format is checked only when
	 * getAddrVar parses the text.
	 */
	protected void insert() throws SnmpException, Exception {
		String s = null;

		if (_srcAddrT.getText().length() < 1) {
			s = new String("SrcAddr is required.");
			throw new SnmpException(s);
		}
		if (_dstAddrT.getText().length() < 1) {
			s = new String("DstAddr is required.");
			throw new SnmpException(s);
		}
		super.insert();
	}

	/**
	 * Returns custom panels for the source and destination address, both L4 port minimum columns
	 * and the protocol column, and the base widget for every other column. These panels create the
	 * text fields and combos that the other methods read, so those fields stay null until this has
	 * run for the matching column.
	 */
	protected JComponent buildComponent(String name, MibNode nd, int index) {
		JComponent comp;

		// The mask-length field next to the address supplies the hidden prefix-length column in
		// getComponentValue.
		if (index == _ntnDsMultiFieldClfrSrcAddr) {
			_srcAddrT = new JTextField(14);
			_srcAddrT.setText("0.0.0.0");
			_srcMaskLenT = new JTextField(5);
			_srcMaskLenT.setText("0");
			JPanel p = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));

			p.add(_srcAddrT);
			p.add(new JLabel("    MaskLength: "));
			p.add(_srcMaskLenT);
			comp = p;
			return comp;
		}

		if (index == _ntnDsMultiFieldClfrDstAddr) {
			_dstAddrT = new JTextField(14);
			_dstAddrT.setText("0.0.0.0");
			_dstMaskLenT = new JTextField(5);
			_dstMaskLenT.setText("0");
			JPanel p = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));

			p.add(_dstAddrT);
			p.add(new JLabel("    MaskLength: "));
			p.add(_dstMaskLenT);
			comp = p;
			return comp;
		}

		// The item added just above is discarded, because calcPortMaxRanges starts by clearing the
		// box. With a start of 0 it lists 1, 3, 7 and so on up to 65535. The range controls start
		// disabled to match the default Ignore selection.
		if(index == _ntnDsMultiFieldClfrSrcL4PortMin){
			_srcPortMinT = new JTextField(5);
			_srcPortMinT.setText("0");
			_srcPortMinT.addFocusListener(this);
			_srcPortMaxCbox = new JComboBox();
			_srcPortMaxCbox.removeAllItems();
			_srcPortMaxCbox.addItem(new Integer(1));

			JPanel p = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
			p.setBorder(new EtchedBorder());
			p.add(_ignoreSrcPortRb);
			p.add(_usePredefinedSrcPortRb);
			p.add(_predefinedSrcPortCbox);
			p.add(new JLabel("      "));
			p.add(_useUserDefinedSrcPortRb);
			p.add(_srcPortMinT);
			_srcToL = new JLabel(" to ");
			p.add(_srcToL);
			calcPortMaxRanges(0, _srcPortMaxCbox);
			p.add(_srcPortMaxCbox);
			_srcRangeL = new JLabel(" (0..65535) ");
			p.add(_srcRangeL);
			_predefinedSrcPortCbox.setEnabled(false);
			_srcPortMinT.setEnabled(false);
			_srcToL.setEnabled(false);
			_srcPortMaxCbox.setEnabled(false);
			_srcRangeL.setEnabled(false);
			p.revalidate();
       		comp = p;
       		return comp;
		}

		if (index == _ntnDsMultiFieldClfrDstL4PortMin) {
			_dstPortMinT = new JTextField(5);
			_dstPortMinT.setText("0");
			_dstPortMinT.addFocusListener(this);
			_dstPortMaxCbox = new JComboBox();
			_dstPortMaxCbox.removeAllItems();
			_dstPortMaxCbox.addItem(new Integer(1));

			JPanel p = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
			p.setBorder(new EtchedBorder());
			p.add(_ignoreDstPortRb);
			p.add(_usePredefinedDstPortRb);
			p.add(_predefinedDstPortCbox);
			p.add(new JLabel("      "));
			p.add(_useUserDefinedDstPortRb);
			p.add(_dstPortMinT);
			_dstToL = new JLabel(" to ");
			p.add(_dstToL);
			calcPortMaxRanges(0, _dstPortMaxCbox);
			p.add(_dstPortMaxCbox);
			_dstRangeL = new JLabel(" (0..65535) ");
			p.add(_dstRangeL);
			_predefinedDstPortCbox.setEnabled(false);
			_dstPortMinT.setEnabled(false);
			_dstToL.setEnabled(false);
			_dstPortMaxCbox.setEnabled(false);
			_dstRangeL.setEnabled(false);
			p.revalidate();

			comp = p;
			return comp;
		}

		// Same layout as the port panels, with a single free-text protocol number and no end
		// value.
		if (index == _ntnDsMultiFieldClfrProtocol) {
			_protocolT = new JTextField(5);

			JPanel p = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
			p.setBorder(new EtchedBorder());
			p.add(_ignoreProtocolRb);
			p.add(_usePredefinedProtocolRb);
			p.add(_predefinedProtocolCbox);
			p.add(new JLabel("      "));
			p.add(_useUserDefinedProtocolRb);
			p.add(_protocolT);
			_protocolRangeL = new JLabel(" (0..255) ");
			p.add(_protocolRangeL);
			_predefinedProtocolCbox.setEnabled(false);
			_protocolT.setEnabled(false);
			_protocolRangeL.setEnabled(false);
			p.revalidate();

			comp = p;
			return comp;
		}

	   	comp = super.buildComponent(name, nd, index);

	   	return comp;
	}

	/**
	 * For each port column, Ignore means the full range 0..65535 and a predefined port gives min =
	 * max = that port. For example, HTTPS at index 6 writes 443 to both columns. A user-defined
	 * range takes the minimum from the text and the maximum from the combo. Text that is not a
	 * number can fail inside the SnmpUnsignedInt constructor.
	 */
	protected SnmpVar getComponentValue(int index) throws NumberFormatException, SnmpException {
		SnmpVar ret;

		if (index == _ntnDsMultiFieldClfrSrcL4PortMin) {
			if(_ignoreSrcPortRb.isSelected())
			 	 ret = new SnmpUnsignedInt(0L);
			 else if (_usePredefinedSrcPortRb.isSelected())
				 ret = new SnmpUnsignedInt(portVals[_predefinedSrcPortCbox.getSelectedIndex()]);
			 else
			 	 ret = new SnmpUnsignedInt(_srcPortMinT.getText());
			return ret;
		}
		else if (index == _ntnDsMultiFieldClfrSrcL4PortMax){
			 if(_ignoreSrcPortRb.isSelected())
			 	 ret = new SnmpUnsignedInt(65535L);
			 else if (_usePredefinedSrcPortRb.isSelected())
			 	 ret = new SnmpUnsignedInt(portVals[_predefinedSrcPortCbox.getSelectedIndex()]);
			 else
			 	 ret = new SnmpUnsignedInt(((Integer) _srcPortMaxCbox.getSelectedItem()).longValue());
			 return ret;
		}
		else if (index == _ntnDsMultiFieldClfrDstL4PortMin) {
			 if(_ignoreDstPortRb.isSelected())
			 	 ret = new SnmpUnsignedInt(0L);
			 else if (_usePredefinedDstPortRb.isSelected())
			 	  ret = new SnmpUnsignedInt(portVals[_predefinedDstPortCbox.getSelectedIndex()]);
			 else
		    	 ret = new SnmpUnsignedInt(_dstPortMinT.getText());
			 return ret;
		}
		else if (index == _ntnDsMultiFieldClfrDstL4PortMax) {
			 if(_ignoreDstPortRb.isSelected())
			 	 ret = new SnmpUnsignedInt(65535L);
			 else if (_usePredefinedDstPortRb.isSelected())
			 	 ret = new SnmpUnsignedInt(portVals[_predefinedDstPortCbox.getSelectedIndex()]);
			 else
			 	 ret = new SnmpUnsignedInt(((Integer) _dstPortMaxCbox.getSelectedItem()).longValue());

    		 return ret;
		}
		else if (index == _ntnDsMultiFieldClfrProtocol) {
			// Ignore is encoded as 255. For the ICMP entry, the value depends on the address-type
			// column's value read through this same method, which falls through to the base class.
			// A value whose string form is "1" gives protocol 1, and any other gives 58. Other
			// predefined entries come from protocolVals.
			if(_ignoreProtocolRb.isSelected())
			 	 ret = new SnmpUnsignedInt(255L);
			 else if(_usePredefinedProtocolRb.isSelected() && _predefinedProtocolCbox.getSelectedIndex() == 1)
				 if(getComponentValue(_ntnDsMultiFieldClfrAddrType).toString().equals("1"))
			 	 	ret = new SnmpUnsignedInt(1L); // ICMP
				 else
			 	 	ret = new SnmpUnsignedInt(58L); // ICMPv6
			 else if (_usePredefinedProtocolRb.isSelected())
			 	 ret = new SnmpUnsignedInt(protocolVals[_predefinedProtocolCbox.getSelectedIndex()]);
			 else
		   		ret = new SnmpUnsignedInt(_protocolT.getText());

        	return ret;
		}
		else if(index == _ntnDsMultiFieldClfrSrcAddr)
			return getAddrVar(_srcAddrT.getText());
		else if(index == _ntnDsMultiFieldClfrSrcPrefixLength)
			return new SnmpUnsignedInt(_srcMaskLenT.getText());
		else if(index == _ntnDsMultiFieldClfrDstAddr)
			return getAddrVar(_dstAddrT.getText());
		else if(index == _ntnDsMultiFieldClfrDstPrefixLength)
			return new SnmpUnsignedInt(_dstMaskLenT.getText());
		else
	 		return super.getComponentValue(index);
	}

	/**
	 * Each radio group enables only the controls belonging to its selected option and moves focus
	 * to the newly enabled one. Events from any other source fall through to the base class.
	 */
	public void actionPerformed(ActionEvent e) {
		 int[] nValues = { 0, 0, 0 };
		 Object o = e.getSource();

		 if(o == _ignoreSrcPortRb || o == _usePredefinedSrcPortRb
		 	 || o == _useUserDefinedSrcPortRb) {
			 boolean bIgnore = _ignoreSrcPortRb.isSelected();
			 boolean bPredefined = _usePredefinedSrcPortRb.isSelected();
			 boolean bUserDefined = _useUserDefinedSrcPortRb.isSelected();

			 _predefinedSrcPortCbox.setEnabled(bPredefined);
			 _srcPortMinT.setEnabled(bUserDefined);
			 _srcToL.setEnabled(bUserDefined);
			 _srcPortMaxCbox.setEnabled(bUserDefined);
			 _srcRangeL.setEnabled(bUserDefined);

			 if(bUserDefined)
				 _srcPortMinT.requestFocus();

			 if(bPredefined)
				 _predefinedSrcPortCbox.requestFocus();
		 }
		 else if(o == _ignoreDstPortRb || o == _usePredefinedDstPortRb
		 	 || o == _useUserDefinedDstPortRb) {
	         boolean bIgnore = _ignoreDstPortRb.isSelected();
			 boolean bPredefined = _usePredefinedDstPortRb.isSelected();
			 boolean bUserDefined = _useUserDefinedDstPortRb.isSelected();

			 _predefinedDstPortCbox.setEnabled(bPredefined);
			 _dstPortMinT.setEnabled(bUserDefined);
			 _dstToL.setEnabled(bUserDefined);
			 _dstPortMaxCbox.setEnabled(bUserDefined);
			 _dstRangeL.setEnabled(bUserDefined);

			 if(bUserDefined)
				 _dstPortMinT.requestFocus();

			 if(bPredefined)
			  	 _predefinedDstPortCbox.requestFocus();
		 }
		 else if(o == _ignoreProtocolRb || o == _usePredefinedProtocolRb
		 	 || o == _useUserDefinedProtocolRb) {
			 boolean bIgnore = _ignoreProtocolRb.isSelected();
			 boolean bPredefined = _usePredefinedProtocolRb.isSelected();
			 boolean bUserDefined = _useUserDefinedProtocolRb.isSelected();

			 _predefinedProtocolCbox.setEnabled(bPredefined);
			 _protocolT.setEnabled(bUserDefined);
			 _protocolRangeL.setEnabled(bUserDefined);

			 if(bUserDefined)
				 _protocolT.requestFocus();

			 if(bPredefined)
			 	 _predefinedProtocolCbox.requestFocus();
		}
		else if((e.getSource() == ((RadioButtonPanel) getComponentAt(_ntnDsMultiFieldClfrAddrType)).getButton(0))
			|| (e.getSource() == ((RadioButtonPanel) getComponentAt(_ntnDsMultiFieldClfrAddrType)).getButton(1))){

			int sel = ((RadioButtonPanel) getComponentAt(_ntnDsMultiFieldClfrAddrType)).getSelected();
			// The index is saved because removing and reinserting item 1 can change the combo's
			// selection. Restoring it keeps the user's protocol choice.
			int protSel = _predefinedProtocolCbox.getSelectedIndex();

			if(sel == 0){
				_srcAddrT.setText("0.0.0.0");
				_dstAddrT.setText("0.0.0.0");
				_predefinedProtocolCbox.removeItemAt(1);
				_predefinedProtocolCbox.insertItemAt(new String("ICMP (1)"), 1);
				_predefinedProtocolCbox.setSelectedIndex(protSel);
				_predefinedProtocolCbox.getParent().validate();
			} else {
				_srcAddrT.setText("0:0:0:0:0:0:0:0");
				_dstAddrT.setText("0:0:0:0:0:0:0:0");
				_predefinedProtocolCbox.removeItemAt(1);
				_predefinedProtocolCbox.insertItemAt(new String("ICMP (58)"), 1);
				_predefinedProtocolCbox.setSelectedIndex(protSel);
				_predefinedProtocolCbox.getParent().validate();
			}
		}
		else
			super.actionPerformed(e);
	}

	public void focusGained(FocusEvent e) {};

	/**
	 * Temporary focus losses are ignored so that a transient focus change does not trigger
	 * validation. An empty start field leaves the end-value list unchanged.
	 */
	public void focusLost(FocusEvent e) {
	 	int portVal = 0;

	 	if (e.isTemporary())
            return;

		if(e.getSource() == _srcPortMinT) {
			if(_srcPortMinT.getText().length() > 0){
			 try {
			 	// A non-numeric entry becomes -1, so it falls into the same out-of-range branch.
			 	// There a warning is shown, the field is reset to 0 and the end list is rebuilt
			 	// for 0.
			 	portVal = Integer.parseInt(_srcPortMinT.getText());
			 } catch (NumberFormatException ex) {
			 	portVal = -1;
			 }
			 if(portVal < 0 || portVal > 65535){
               JOptionPane.showMessageDialog((JFrame)SwingUtilities.windowForComponent(_parent), "Src L4 Port range must start between 0-65535", DeviceManager._AppName, JOptionPane.WARNING_MESSAGE);
               _srcPortMinT.setText("0");
               portVal = 0;
             }
             calcPortMaxRanges(portVal, _srcPortMaxCbox);
            }
		}
		if(e.getSource() == _dstPortMinT) {
			if(_dstPortMinT.getText().length() > 0) {
				try {
					portVal = Integer.parseInt(_dstPortMinT.getText());
				} catch (NumberFormatException ex) {
					portVal = -1;
				}
			 	if(portVal < 0 || portVal > 65535){
               JOptionPane.showMessageDialog((JFrame)SwingUtilities.windowForComponent(_parent), "Dst L4 Port range must start between 0-65535", DeviceManager._AppName, JOptionPane.WARNING_MESSAGE);
               _dstPortMinT.setText("0");
               portVal = 0;
             }
             calcPortMaxRanges(portVal, _dstPortMaxCbox);
            }
		}
	 }

	 /**
	  * Fills cbox with the end values that make startVal..end an aligned block of ports. Each such
	  * block has a size that is a power of two, and its start is a multiple of that size. The
	  * first item is selected.
	  */
	 protected void calcPortMaxRanges(int startVal, JComboBox cbox) {
		int lowVal = 0, highVal = 65535;
		boolean foundStart = false;
		int val = lowVal, val2 = 0, bitCnt = 0;

		cbox.removeAllItems();

		/* if the start was odd, then the only allowed end
		 * port value is the same.
		 */
		if((startVal % 2) == 1) {
			cbox.addItem(new Integer(startVal));
			return;
		}

		/* if the start was 0, then the valid range values will be:
		 * startVal - 2^x-1: for all 1<=x<=16
		 */
		if(startVal == 0) {
			val = 0;
			int pow2 = 1;
			// The test against startVal is never true, because startVal is 0 here. The loop
			// therefore adds 2^k - 1 for k = 1..16, giving 16 items from 1 through 65535, and the
			// break is never reached.
			for(bitCnt = 0; bitCnt < 16; bitCnt++) {
				pow2 *= 2;
				val2 = pow2 - 1;
				if((val < startVal) && (startVal < val2)) {
					cbox.addItem(new Integer(startVal));
					foundStart = true;
				}
				val = val2;
				if(val > highVal)
					break;
				cbox.addItem(new Integer(val));
			}
			cbox.setSelectedIndex(0);
			return;
		}

		/* can only get here if start val is even and not 0. represent
		 * this number as (2^x * n) where x>=1 and n is odd. the other
		 * valid range value is the start with its x low bits set.
		 */
		val = startVal;
		bitCnt = 0;
		// Counts the trailing zero bits of startVal. For a start of 1024, this gives 10.
		while((val > 0) && (val % 2 != 1)) {
			val >>= 1;
			bitCnt++;
		}
		val2 = 0;
		// Builds a mask of bitCnt low one-bits and ORs it into the start. For a start of 1024 that
		// is 1024 | 1023 = 2047, so the items are 1024 and 2047. For a start of 6 the items are 6
		// and 7.
		for(val = 0; val < bitCnt; val++)
			val2 |= (1 << val);
		val2 |= startVal;

		cbox.addItem(new Integer(startVal));
		if(val2 <= 65535)
			cbox.addItem(new Integer(val2));
		cbox.setSelectedIndex(0);
	}

	 /**
	  * For address type 0, the text is parsed as IPv4 by SnmpIpAddress. Otherwise it must be
	  * exactly eight colon-separated hex groups, each packed big-endian into 16 bytes. Either way
	  * the bytes are returned as an SnmpString.
	  */
	 protected SnmpVar getAddrVar(String addr) throws SnmpException {
      SnmpIpAddress ia;
      SnmpString ipstr;
      new SnmpInt(4);
      String s = "0.0.0.0";
      byte[] val;

      int addrType = ((RadioButtonPanel) getComponentAt(_ntnDsMultiFieldClfrAddrType)).getSelected();
      if(addrType == 0){
        ia = new SnmpIpAddress(addr);
        val = ia.getValue();
      } else {
        // StringTokenizer skips empty tokens, so compressed forms such as "fe80::1" produce two
        // tokens and are rejected by the count check.
        StringTokenizer st = new StringTokenizer(addr, ":");
        int cnt = st.countTokens();

        if( cnt != 8)
          throw new SnmpException("Malformed IPv6 Address: format must be x:x:x:x:x:x:x:x, where x=0..ffff (hex-decimal)");
        val = new byte[cnt * 2];
        cnt = 0;
        while(st.hasMoreTokens()) {
          // A group that is not hex throws NumberFormatException rather than SnmpException. A
          // negative group such as "-1" parses to -1 and is caught by the range check. For
          // example, "fe80:0:0:0:0:0:0:1" yields the bytes fe 80, then twelve zero bytes, then 00
          // 01.
          int v = Integer.parseInt(st.nextToken(), 16);

          if(v < 0 || v > 65535)
            throw new SnmpException("Malformed IPv6 Address. Valid range is 0..ffff (hex-decimal) per subfield");

          val[cnt++] = (byte) (v>>8);
          val[cnt++] = (byte) (v);
        }
      }
      ipstr = new SnmpString(val);
      return ipstr;
    }
}
