/*
 * Builds the insert dialog for a shaping parameters row. It keeps the rate a non-zero multiple of
 * 64 and turns the typed maximum burst into a choice of durations. Leaving the rate or burst field
 * calls focusLost, which rounds a bad rate up, runs calculateBurstDuration for each of the six
 * burst sizes and fills the duration combo with durationEntry items. getComponentValue then sends
 * the burst size behind the chosen entry and no value for the duration column.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpUnsignedInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.FieldPanel;

import java.awt.FlowLayout;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * handles qos shaper table 
 *
 */
public class QosShaperInsert extends LookupInc0Insert implements FocusListener
{
	int _ntnQosShapingParamsRate;
	int _ntnQosShapingParamsBurstSize;
	int _ntnQosShapingParamsDuration;
	
	/**
	 * _burstSize supplies only the length for loops and bounds; _burstSizeLong holds the byte
	 * values an entry's _idx selects.
	 */
	Object _burstSize[] = {"2047", "4095", "8191", "16383", "32767", "65535"};
	long _burstSizeLong[] = {2047, 4095, 8191, 16383, 32767, 65535};
	JComboBox _burstSizeCombobox;
	JComboBox _durationCBox;

	public QosShaperInsert(InsertDialog parent, EditTable table)
	{
		super(parent, table);
		_ntnQosShapingParamsRate = getVarIndex("ntnQosShapingParamsRate");
		_ntnQosShapingParamsBurstSize = getVarIndex("ntnQosShapingParamsBurstSize");
		_ntnQosShapingParamsDuration = getVarIndex("ntnQosShapingParamsDuration");
	}
	protected void build()
	{
		super.build();
		_labels[_ntnQosShapingParamsBurstSize].setText("MaximumBurstRate");
	}
	protected JComponent buildComponent(String indexName, MibNode varNode,  int column)
	{
		if (column == _ntnQosShapingParamsDuration)
		{
			_durationCBox = new JComboBox();
			_durationCBox.removeAllItems();
			// Not a durationEntry, so getComponentValue refuses the burst until focusLost fills
			// real entries.
			_durationCBox.addItem(new String("XXXXXXXX"));
			JPanel period = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
			period.add(_durationCBox);
			period.add(new JLabel("milliseconds"));
			period.revalidate();
			return period;
		}
		JComponent comp = super.buildComponent(indexName, varNode, column);		
		// Child 0 of the inherited FieldPanel gets the focus listener so that leaving the rate or
		// burst recomputes durations.
		if (column == _ntnQosShapingParamsRate)
		{
			((FieldPanel)comp).getComponent(0).addFocusListener(this);
		}
		if (column == _ntnQosShapingParamsBurstSize)
		{
			((FieldPanel)comp).getComponent(0).addFocusListener(this);
			JLabel units = (JLabel)((FieldPanel)comp).getComponent(1);
			units.setText("Kbps");
			
		}

		return comp;
	}
	protected SnmpVar getComponentValue(int index) throws NumberFormatException, SnmpException
	{
		if (index == _ntnQosShapingParamsRate)
		{
			SnmpVar snmpVar = super.getComponentValue(index);
			long rate = ((SnmpUnsignedInt)snmpVar).getValue();
			// e.g. 192 passes, while 100 and 0 are refused.
			if (rate == 0 || (rate % 64) != 0)
				throw new SnmpException("Shaping Rate must be non-zero and multiple of 64");
			return snmpVar;
		}
		if (index == _ntnQosShapingParamsBurstSize)
		{	
			// Sends the burst size at the selected entry's _idx, e.g. _idx 0 sends 2047, rather
			// than the typed burst.
			if ( (_durationCBox.getItemCount() < 1) || (_durationCBox.getSelectedIndex() >= _burstSize.length))
				throw new SnmpException("Must select one Duration");
			Object selected = _durationCBox.getSelectedItem();
			if (selected instanceof durationEntry)
			{
				durationEntry entry = (durationEntry)selected;
				return new SnmpUnsignedInt(_burstSizeLong[entry._idx]);
			}
			else
				throw new SnmpException("Please select a Duration.");
		
		}
		if (index == _ntnQosShapingParamsDuration)
		{
			// No value for this column; the duration only chooses the burst size.
			return null;
		}
		return super.getComponentValue(index);
	}
	/**
	 * Same rounding as in QosMeterInsert over six sizes, with no rate-based size check, and a
	 * bucket rounding below 1 gives -1 instead of an exception; for rate 64 and burst 1064 the
	 * sizes give 16, 33, 66, 131, 262 and 524.
	 */
	int calculateBurstDuration(long rate, long burst, int firstIdx) throws SnmpException
	{
		if (burst <= rate)
			throw new SnmpException("BurstRate should be greater than CommittedRate.");
		if (firstIdx < 0 || firstIdx >= _burstSize.length)
			firstIdx = 0;
		long b = -1;
		int i = firstIdx;
		boolean inc = false;
		for (i = firstIdx; i < _burstSize.length; i++)
		{
			// +0.5 to round properly
			b = (long)(0.5 + 8.0 * _burstSizeLong[i] / (burst * 1.0 - rate * 1.0));
			if (b < 1)
			{
				inc = true;
				firstIdx = i + 1;
			}
			else
				break;
		}
		if (b < 1)
			return -1;
		if (inc)
			return -1;
		if (b < 0)
			b = 0;
		return (int)b;
	}
	public void focusLost(FocusEvent e) 
	{
		if(e.isTemporary()) 
			return;
        int rate, burst;
        try
        {
			rate = Integer.parseInt(getComponentText(_ntnQosShapingParamsRate));
			// Warns, then rounds up to the next multiple of 64 and writes it back: 100 becomes
			// (100 + 64) / 64 * 64 = 128, and 0 becomes 64.
			if (rate % 64 != 0 || rate == 0)
			{
				JOptionPane.showMessageDialog(	(JFrame)SwingUtilities.windowForComponent(_parent), 
								"Shaping Rate must be non-zero and a multiple of 64", 
								DeviceManager._AppName, 
								JOptionPane.WARNING_MESSAGE);
				rate = (rate + 64) / 64;
				rate *= 64;
				String sRate = String.valueOf(rate);
				setComponentText(_ntnQosShapingParamsRate, sRate);
				// Re-reads the field so the steps below use the value now shown.
				rate = Integer.parseInt(getComponentText(_ntnQosShapingParamsRate));
			}
			burst = Integer.parseInt(getComponentText(_ntnQosShapingParamsBurstSize));
        }
        catch (Exception e0)
        {
        	rate = 0;
        	burst = 0;
        }
        int max = 0;
		int last = 0;
		_durationCBox.removeAllItems();
		// Non-numeric or non-positive input leaves only the initial string item.
		if (rate <= 0 || burst <= 0)
		{
			_durationCBox.addItem(new String("XXXXXXXX"));
			return;
		}
		try
		{
			int i;
			int d[] = new int[_burstSize.length];
			for (i = 0; i < _burstSize.length; i++)
			{
				int cDuration = calculateBurstDuration(rate, burst, i);
				d[i] = cDuration;
				if (cDuration <= 0)
					continue;
				// Marks a duration already produced by a lower index, so each entry keeps the
				// first index that gave its value.
				boolean b = false;
				for (int j = 0; j < i; j++)
				{
					if (cDuration == d[j])
					{
						b = true;
						break;
					}
				}
				if (b)
					continue;
				_durationCBox.addItem(new durationEntry(cDuration, i));
			}
		}
		catch (Exception ex)
		{
			// A burst not above the rate lands here: the list resets to the initial string and the
			// message is shown.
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

	/**
	 * Combo item pairing a duration with its index into _burstSizeLong; toString shows only the
	 * duration.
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
