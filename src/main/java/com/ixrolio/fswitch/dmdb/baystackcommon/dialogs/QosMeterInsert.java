/*
 * Builds the insert dialog for a meter row. It shows the committed rate in Kbps while the device
 * holds bytes, and it turns the typed maximum burst into a choice of burst durations. When the
 * rate or burst field loses focus, focusLost runs calculateBurstDuration once per bucket size and
 * fills the duration combo with durationEntry items. getComponentValue then sends the bucket size
 * behind the selected entry as the committed burst and no value for the duration column.
 * enableControls ties the metering fields to the data specification buttons, and insert checks the
 * fields before the inherited insert runs.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpUnsignedInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.FieldPanel;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.SwingUtilities;

/**
 * handles qos meter table 
 *
 */
public class QosMeterInsert extends LookupInc0Insert implements ActionListener, FocusListener
{
	int _qosMeterCommittedRate;
	int _qosMeterCommittedBurst;
	int _qosMeterDuration;
	int _qosMeterDataSpecification;	
	int _qosMeterMedConfAction;
		
	/**
	 * Bucket sizes in bytes; the _idx kept in a durationEntry picks one of these as the committed
	 * burst sent to the device.
	 */
	long _bucketSize[] = {2047, 4095, 8191, 16383, 32767, 65535, 131071};
	Object _burstSize[] = {"2047", "4095", "8191", "16383", "32767", "65535"};
	long _burstSizeLong[] = {2047, 4095, 8191, 16383, 32767, 65535};
	/**
	 * Lower bound applied to a computed duration; at 0 it never changes a positive result.
	 */
	int _minDuration = 0;

	JTextField _committedRateT;
	JTextField _committedBurstT;
	JComboBox _durationCBox;
	JLabel _durationUnits;
	JToggleButton _noMeteredDataTb;
	JToggleButton _meteredDataTb;
	JToggleButton _restrictedTb;
	
	int[] _version;
	int[] _baseVersion = {3, 1};
	/**
	 * May be null, in which case getComponentValue skips the class restriction check.
	 */
	MibNode ntnQosConfigIfcClassRestrictions;
	
	public QosMeterInsert(InsertDialog parent, EditTable table)
	{
		super(parent, table);
		_qosMeterCommittedRate = getVarIndex("qosMeterCommittedRate");
		_qosMeterCommittedBurst = getVarIndex("qosMeterCommittedBurst");
		_qosMeterDuration = getVarIndex("qosMeterDuration");
		_qosMeterDataSpecification = getVarIndex("qosMeterDataSpecification");
		_qosMeterMedConfAction = getVarIndex("qosMeterMedConfAction");
		_version = DmId.getVersion();
		ntnQosConfigIfcClassRestrictions = DMMibNode.get("ntnQosConfigIfcClassRestrictions", getParent().getFirstPhysicalElement());
	}
	/**
	 * A non-numeric rate or burst throws NumberFormatException from parseInt here, before any
	 * value is read from the other components.
	 */
	protected void insert() throws SnmpException, Exception 
	{
		int rate = Integer.parseInt(getComponentText(_qosMeterCommittedRate));
		int burst = Integer.parseInt(getComponentText(_qosMeterCommittedBurst));
		if (burst <= rate)
			throw new SnmpException("CommittedBurst cannot be less than CommittedRate");
		if (_durationCBox.getItemCount() < 1)
			throw new SnmpException("You must select a duration first.");
		super.insert();
	}
	protected void build()
	{
		// enableControls must run after super.build, because it reads the buttons and the combo
		// that buildComponent creates during the build.
		super.build();
		enableControls();
		_labels[_qosMeterCommittedBurst].setText("MaximumBurstRate");
		// When DmId.compareVersions(_baseVersion, _version) returns zero or more, the spec field
		// is relabelled MeterType, button 1 becomes "unrestricted" and button 0 is hidden.
		if (DmId.compareVersions(_baseVersion, _version) >= 0)
		{
			_labels[_qosMeterDataSpecification].setText("MeterType");
			_meteredDataTb.setText("unrestricted");
			_noMeteredDataTb.setVisible(false);
		}
	}
	protected JComponent buildComponent(String indexName, MibNode varNode,  int column)
	{
		if (column == _qosMeterDuration)
		{
			// The initial string item is not a durationEntry, so getComponentValue refuses the
			// burst until focusLost supplies real entries.
			_durationCBox = new JComboBox();
			_durationCBox.removeAllItems();
			_durationCBox.addItem(new String("XXXXXXXX"));
			_durationUnits = new JLabel("milliseconds");
			JPanel period = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
			period.add(_durationCBox);
			period.add(_durationUnits);
			period.revalidate();
			return period;
		}
		JComponent comp = super.buildComponent(indexName, varNode, column);		
		
		if (column == _qosMeterCommittedRate)
		{
			// Child 0 of the inherited FieldPanel gets the focus listener so that leaving the
			// field recomputes durations; child 1 is cast to JLabel for the units.
			FieldPanel textPanel = (FieldPanel)comp;
	     
			//Attach focus listener to be able to interactively respond to focus lost event.

	        textPanel.getComponent(0).addFocusListener(this);
	        JLabel units = (JLabel)textPanel.getComponent(1);
	        units.setText("Kbps");
		}
		if (column == _qosMeterCommittedBurst)
		{
			((FieldPanel)comp).getComponent(0).addFocusListener(this);
			JLabel units = (JLabel)((FieldPanel)comp).getComponent(1);
			units.setText("Kbps");
			
		}
		if (column == _qosMeterDataSpecification)
		{
			// Button 2 may be null, hence the check before adding its listener.
			_noMeteredDataTb = ((RadioButtonPanel)comp).getButton(0);
			_meteredDataTb = ((RadioButtonPanel)comp).getButton(1);
			_restrictedTb = ((RadioButtonPanel)comp).getButton(2);
			_noMeteredDataTb.addActionListener(this);
			_meteredDataTb.addActionListener(this);
			if (_restrictedTb != null)
				_restrictedTb.addActionListener(this);
		}
		return comp;
	}
	protected void setComponentValue(int index, SnmpVar value)
	{
		if (index == _qosMeterCommittedRate)
		{
			// The device holds bytes; dividing by 125 shows Kbps, e.g. 8000 becomes 64, and
			// integer division drops any remainder, so 1100 becomes 8.
			long rate = ((SnmpUnsignedInt)value).getValue()/125;
			setComponentText(_qosMeterCommittedRate, String.valueOf(rate));
		}
		else
			super.setComponentValue(index, value);
	}
	protected SnmpVar getComponentValue(int index) throws NumberFormatException, SnmpException
	{
		if (index == _qosMeterCommittedBurst)
		{
			// The typed burst is never sent: the value is the bucket size at the selected entry's
			// _idx, e.g. an entry with _idx 2 sends 8191.
			if ( (_durationCBox.getItemCount() < 1) || (_durationCBox.getSelectedIndex() >= _bucketSize.length))
				 throw new SnmpException("Please select a Duration.");
			Object selected = _durationCBox.getSelectedItem();
			if (selected instanceof durationEntry)
			{
				durationEntry entry = (durationEntry)selected;
				return new SnmpUnsignedInt(_bucketSize[entry._idx]);
			}
			else
				throw new SnmpException("Please select a Duration.");
		}
		if (index == _qosMeterCommittedRate)
		{
			// e.g. 64 Kbps becomes 8000.
			long rate = Long.parseLong( getComponentText(index)) * 125L;	// Kbps to bytes
			return new SnmpUnsignedInt(rate);
		}
		if (index == _qosMeterDuration)
		{
			// No value for this column; the duration only serves to choose the bucket size sent as
			// the burst.
			return null;
		}

		SnmpVar snmpVar = super.getComponentValue(index);
		if (index == _qosMeterDataSpecification)
		{
			// For value 4, reads ntnQosConfigIfcClassRestrictions.0 from the device and refuses
			// the insert unless the reply is the integer 1; a failed request or a non-integer
			// reply leaves classRestrictionVal at 1, so the check passes.
			if (((SnmpInt)snmpVar).getValue() == 4 && ntnQosConfigIfcClassRestrictions != null)
			{
				int classRestrictionVal = 1;
				try
				{
					SnmpPDU pdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array(1));	// GetRequest
					pdu.addNull(new SnmpOID(ntnQosConfigIfcClassRestrictions.getOid(), 0));
					SnmpPDU pdu2 = Discover.getSession().send(pdu);
					if (pdu2 != null)
					{
						SnmpVar varbind = pdu2.getVar(0);
						if (varbind instanceof SnmpInt)
							classRestrictionVal = ((SnmpInt)varbind).getValue();
					}
				}
				catch (Exception e)
				{
				}
				if (classRestrictionVal != 1)
					throw new SnmpException("For \"restricted\" MeterType, please make sure that\n" +
											"QoS/COPS>QoS Agent...>Configuration, \"IfcClassRestrictions\" field should\n" +
											"have \"unrestrictedOnly\" value.");
			}
		}
		return snmpVar;
	}
	/**
	 * Returns the duration in milliseconds for bucket index firstIdx, or -1 when that index cannot
	 * be used, computed as round(8 * bucket / (burst - rate)); for rate 1000 and burst 2000 the
	 * seven buckets give 16, 33, 66, 131, 262, 524 and 1049.
	 */
	int calculateBurstDuration(long rate, long burst, int firstIdx) throws SnmpException
	{
		if (burst <= rate)
			throw new SnmpException("MaximumBurstRate should be greater than CommittedRate.");
		if (firstIdx < 0 || firstIdx >= _bucketSize.length)
			firstIdx = 0;
		long b = -1;
		int i = firstIdx;
		boolean inc = false;
		// Bytes carried in 0.000615 seconds at rate Kbps; e.g. rate 100000 gives 61500 / 8 = 7687,
		// more than buckets 0 and 1, so those indexes return -1.
		long size = (long)(rate * 1000 * 0.000615) / 8;
		for (i = firstIdx; i < _bucketSize.length; i++)
		{
			// +0.5 to round properly
			b = (long)(0.5 + 8.0 * _bucketSize[i] / (burst * 1.0 - rate * 1.0));
			// A bucket too small for the gap rounds to 0; the loop moves on and sets inc, so this
			// call returns -1 even if a later bucket works, e.g. rate 100 and burst 40000 give 0
			// for 2047 but 1 for 4095.
			if (b < 1)
			{
				inc = true;
				firstIdx = i + 1;
			}
			else
				break;
		}
		// Thrown only when every bucket from firstIdx upward rounds below 1; focusLost shows the
		// message as a warning.
		if (b < 1)
			throw new SnmpException("Cannot calculate the Burst Duration.\nTry changing the MaximumBurstRate or CommittedRate");
		if (size > _bucketSize[firstIdx])
			return -1;
		if (inc)
			return -1;
		if (b < _minDuration)
			b = _minDuration;
		return (int)b;
	}
	public void focusLost(FocusEvent e) 
	{
		// Temporary focus loss, such as switching windows, leaves the list as it is.
		if(e.isTemporary()) 
			return;
        int rate, burst;
        try
        {
			rate = Integer.parseInt(getComponentText(_qosMeterCommittedRate));
			burst = Integer.parseInt(getComponentText(_qosMeterCommittedBurst));
        }
        catch (Exception e0)
        {
        	rate = 0;
        	burst = 0;
        }
        int max = 0;
		int last = 0;
		_durationCBox.removeAllItems();
		// Non-numeric or non-positive input leaves only the initial string item, which
		// getComponentValue refuses.
		if (rate <= 0 || burst <= 0)
		{
			_durationCBox.addItem(new String("XXXXXXXX"));
			return;
		}
		try
		{
			int d[] = new int[_bucketSize.length];
			for (int i = 0; i < _bucketSize.length; i++)
			{
				int cDuration = calculateBurstDuration(rate, burst, i);
				d[i] = cDuration;
				if (cDuration <= 0)
					continue;
				// Skips a duration already produced by a lower index, so each entry keeps the
				// first bucket index that gave its value.
				boolean dup = false;
				for (int j = 0; j < i; j++)
				{
					if (cDuration == d[j])
					{
						dup = true;
						break;
					}
				}
				if (dup)
					continue;
				_durationCBox.addItem(new durationEntry(cDuration, i));
			}
		}
		catch (Exception ex)
		{
			// Any exception, such as a burst not above the rate, resets the list to the initial
			// string and shows the message.
			_durationCBox.removeAllItems();
			_durationCBox.addItem(new String("XXXXXXXX"));
			JOptionPane.showMessageDialog(	(JFrame)SwingUtilities.windowForComponent(_parent), 
								ex.getMessage(), 
								DeviceManager._AppName, 
								JOptionPane.WARNING_MESSAGE);
		}
	}
	public void focusGained(FocusEvent e) 
	{
	}

	public void actionPerformed(ActionEvent ae)
	{
		if (ae.getSource() == _noMeteredDataTb || ae.getSource() == _meteredDataTb || 
		    (_restrictedTb != null && ae.getSource() == _restrictedTb))
			enableControls();
		else
			super.actionPerformed(ae);
	}
	/**
	 * While the first, no-metering button is selected, the rate, burst, duration, units and
	 * MedConfAction controls are disabled; otherwise they are enabled.
	 */
	protected void enableControls()
	{
		boolean noMetering = _noMeteredDataTb.isSelected();
		getComponentAt(_qosMeterCommittedRate).setEnabled(!noMetering);
		getComponentAt(_qosMeterCommittedBurst).setEnabled(!noMetering);
		_durationCBox.setEnabled(!noMetering);
		_durationUnits.setEnabled(!noMetering);
		getComponentAt(_qosMeterMedConfAction).setEnabled(!noMetering);
	}

	/**
	 * Combo item pairing a computed duration with the bucket index it came from; toString makes
	 * the combo show only the duration.
	 */
	class durationEntry
	{
		public int _duration;
		public int _idx;
		public durationEntry(int d, int i)
		{
			_duration = d;
			_idx = i;
		}
		public String toString()
		{
			return ("" + _duration);			
		}
	}

}
