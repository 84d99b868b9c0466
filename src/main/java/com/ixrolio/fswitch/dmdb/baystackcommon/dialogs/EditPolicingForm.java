package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.FieldPanel;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JCheckBox;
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
 * Edit form for a token bucket row. It adds CoS and shared port checkbox panels, and a duration
 * combo box whose choices are derived from the committed and burst rates.
 */
public class EditPolicingForm 
	extends EditForm
	implements ActionListener, FocusListener

	{

	int _qosMeterCommittedRate;
	int _qosMeterCommittedBurst;
	int _qosMeterDuration;
    int _qosMeterDataSpecification;
    int _qosMeterMedConfAction;
    int _qosMeterEnabled;
    int _portIndex;
    int _tlsExtendQoSBucketCoSIndex;
    int _tlsExtendQoSBucketSharedPriority;
    int _tlsExtendQoSBucketSharedPort;

    /*
     * Available token bucket sizes, used to derive the burst duration.
     */
    int[]  _bucketSize = new int[]{2047, 4095, 8191, 16383, 32767, 65535, 131071};

    /*
     * Minimum burst duration
     */
    int _minDuration = 0;

    int _portPolicingState;
    final static int POLICING_DISABLED      = 1;
    final static int POLICING_BY_PORT       = 2;
    final static int POLICING_BY_ALL_TDS    = 3;
    final static int POLICING_BY_SOME_TDS   = 4;
    final static int POLICING_BY_SOME_COS   = 5;
    final static int POLICING_BY_GROUP_OF_UNI  = 6;
    JTextField _committedRateT;
    JTextField _committedBurstT;
    JTextField _portIndexT;

    JComboBox  _durationCBox;
    private boolean _fillingDuration = false;


	public static Font _font = new Font("Dialog",Font.BOLD,12);

	JPanel _cosPanel;
    JPanel _durationPanel;
    JPanel _sharedPortPanel;
	JCheckBox cosCbs[] = new JCheckBox[8];
    JCheckBox sharedPortCbs[];
	JLabel _durationUnits;
    int _numUniPorts = 12;
    int numMappedPorts = 1;

	

	public EditPolicingForm(String names[], DMDialog parent)
		{
		super(names,parent);


        _tlsExtendQoSBucketCoSIndex  = getVarIndex("tlsExtendQoSBucketCoSIndex");
        _tlsExtendQoSBucketSharedPriority = getVarIndex("tlsExtendQoSBucketSharedPriority");
		_tlsExtendQoSBucketSharedPort = getVarIndex("tlsExtendQoSBucketSharedPort");
        _portIndex                    = getVarIndex("tlsExtendQoSBucketIfIndex");
		_qosMeterCommittedRate        = getVarIndex("tlsExtendQoSBucketRate");
		_qosMeterEnabled              = getVarIndex("tlsExtendQoSBucketEnabled");
		_qosMeterCommittedBurst       = getVarIndex("tlsExtendQoSBucketBurstRate");
		_qosMeterDuration             = getVarIndex("tlsExtendQoSBucketMaxBurstDuration");

		}

	/*
	 * Override the set() function.
	 */
	protected void set() throws SnmpException
		{


		/*
		 * Check that BurstRate > CommittedRate
		 */
        int committedRate = Integer.parseInt(getComponentText(_qosMeterCommittedRate));

		// Equal values are rejected too, so the burst must be strictly greater. Non-numeric text
		// throws NumberFormatException.
		if (Integer.parseInt(getComponentText(_qosMeterCommittedBurst)) <=
			committedRate)
			{
			throw new SnmpException("CommittedBurst cannot be less than " +
				"CommittedRate");
			}
		
		if (_durationCBox.getItemCount() < 1 ||
			"XXXXXXXX".equals(_durationCBox.getSelectedItem()))
			{
			throw new SnmpException("You must select a duration first.");
			}

		super.set();
		}

	/*
	 * Override the build() function to also read the port policing
	 * state from the switch.
	 */
	protected void build()
		{
		super.build();

        _portPolicingState = portPolicingState(getIndex()[0]);

        /*
         * Gray out the controls that do not apply to the current
         * policing mode: the sharedPort panel is only used for group
         * of UNI policing, the CoS panel only for policing by CoS.
         */

        if (_portPolicingState != POLICING_BY_GROUP_OF_UNI)
            {
            // The checkboxes are created in buildComponent, so they must exist before
            // super.build() returns.
            _labels[_tlsExtendQoSBucketSharedPort].setEnabled(false);
            for (int i=0; i<_numUniPorts; i++)
                sharedPortCbs[i].setEnabled(false);
            }

        if (_portPolicingState != POLICING_BY_SOME_COS)
            {
            _labels[_tlsExtendQoSBucketSharedPriority].setEnabled(false);
            for (int i=0; i<8; i++)
                cosCbs[i].setEnabled(false);
            }

		_labels[_qosMeterCommittedRate].setText("CommittedRate");

        }

	/**
     * Reset the font of the CoS and shared port checkboxes in this form.
     * @see EditForm
     **/
	protected void resetChanges()
		{
		super.resetChanges();

		// Clears the bold font that actionPerformed sets on changed CoS and shared port checkboxes.
		for (int i=0; i<8; i++)
			cosCbs[i].setFont(null);
		for (int i=0; i<_numUniPorts; i++)
			sharedPortCbs[i].setFont(null);

		}

    /**
     * Builds the component for the given property.
     *
     * @param title           The string on the Border
     * @param parentMibNode   The mib node for this property
     * @param index           The index of this property
     *
     * @return 		          The component to be displayed.
    **/
	protected JComponent buildComponent(String title, MibNode parentMibNode,
		int index)
		{

		if (index == _tlsExtendQoSBucketSharedPriority)
			{
			_cosPanel = new JPanel(new GridBagLayout());
			GridBagConstraints gbc = new GridBagConstraints();

			Insets dis = new Insets(2,2,2,2);
			Insets hor = new Insets(2,0,2,12);
			Insets ver = new Insets(10,2,14,4);

			gbc.gridy = 0;
			gbc.gridheight = 1;
	
			for (int i=0; i<8; i++) 
				{
				gbc.gridx = i;
				cosCbs[i] = new JCheckBox(Integer.toString(i));
				cosCbs[i].addActionListener(this);
				_cosPanel.add(cosCbs[i], gbc);
				}
			_cosPanel.revalidate();
			return _cosPanel;
			}

		else
		if (index == _tlsExtendQoSBucketSharedPort)
			{
			_sharedPortPanel = new JPanel(new GridBagLayout());
			GridBagConstraints gbc = new GridBagConstraints();

			Insets dis = new Insets(2,2,2,2);
			Insets hor = new Insets(2,0,2,12);
			Insets ver = new Insets(10,2,14,4);

            /*
             * These device types have 14 UNI ports.
             */
            if (DmId.getType() == 12 ||
                DmId.getType() == 11)
                _numUniPorts = 14;
            // The array is sized only after _numUniPorts is settled. Every loop over sharedPortCbs
            // uses _numUniPorts as its bound, so the two must stay equal.
            sharedPortCbs = new JCheckBox[_numUniPorts];

			gbc.gridy = 0;
			gbc.gridheight = 1;
	
			for (int i=0; i<_numUniPorts; i++) 
				{
				gbc.gridx = i;
				// Labels are 1-based: checkbox i is port i+1 and bit i of the bitmap.
				sharedPortCbs[i] = new JCheckBox(Integer.toString(i+1));
				sharedPortCbs[i].addActionListener(this);
				_sharedPortPanel.add(sharedPortCbs[i], gbc);
				}
			_sharedPortPanel.revalidate();
			return _sharedPortPanel;
			}

        if (index == _qosMeterDuration)
            {
            _durationCBox = new JComboBox();
            _durationCBox.removeAllItems();
			_durationCBox.addActionListener(this);
            // Placeholder shown until calcDuration can compute durations from both rates.
            _durationCBox.addItem(new String("XXXXXXXX"));
            _durationUnits = new JLabel("milliseconds");

            _durationPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,
                                              0, 0));
            _durationPanel.add(_durationCBox);
            _durationPanel.add(_durationUnits);

            _durationPanel.revalidate();
            return _durationPanel;
            }

		JComponent composite = super.buildComponent(title, parentMibNode, 
			index);


        if (index == _portIndex)
            {
            // Assumes the first child of the FieldPanel is the text field.
            _portIndexT = (JTextField) ((FieldPanel)composite).getComponent(0);
            _portIndexT.addFocusListener(this);
            }

		if (index == _qosMeterEnabled)
			{
			// Any other component type keeps its own text.
			try
			{
			((JToggleButton) composite).setText("TokenBucketEnabled");
			}
			catch (Exception e)
			{}
			}

		// Leaving either rate field recomputes the duration choices in focusLost.
		if (index == _qosMeterCommittedRate)
			{
			((FieldPanel) composite).getComponent(0).addFocusListener(this);
			((JLabel) ((FieldPanel) composite).getComponent(1)).setText("Mbps");
			}

		if (index == _qosMeterCommittedBurst)
			{
			((FieldPanel) composite).getComponent(0).addFocusListener(this);
			((JLabel) ((FieldPanel) composite).getComponent(1)).setText("Mbps");
			}

        return composite;
		}


    /**
     * Shows the given value in the component for this property.
     * @param index The index of this component in the property block list.
     * @param value The value to set for this property.
    **/
	protected void setComponentValue(int index, SnmpVar value)
		{
		// The bits of the first byte, most significant first,
		// map to CoS 0 - 7.
        if (index == _tlsExtendQoSBucketSharedPriority)
            {
			// Only the first octet is read; an empty octet string throws here.
			byte arr[] = ((SnmpString)value).getValue();
			int bitmap = arr.length;
			int check;

			if ((check = (arr[0] & 0x80)) > 0) 
				cosCbs[0].setSelected(true);
			if ((check = (arr[0] & 0x40)) > 0) 
				cosCbs[1].setSelected(true);
			if ((check = (arr[0] & 0x20)) > 0) 
				cosCbs[2].setSelected(true);
			if ((check = (arr[0] & 0x10)) > 0) 
				cosCbs[3].setSelected(true);
			if ((check = (arr[0] & 0x08)) > 0) 
				cosCbs[4].setSelected(true);
			if ((check = (arr[0] & 0x04)) > 0) 
				cosCbs[5].setSelected(true);
			if ((check = (arr[0] & 0x02)) > 0) 
				cosCbs[6].setSelected(true);
			if ((check = (arr[0] & 0x01)) > 0) 
				cosCbs[7].setSelected(true);
            } 
		else if (index == _tlsExtendQoSBucketSharedPort)
			{
			// Bit i, least significant first, is port i+1, so 5 selects ports 1 and 3. The CoS
			// octet is read most significant bit first instead.
			int bitmap = ((SnmpInt)value).getValue();

            for (int i=0; i<_numUniPorts; i++)
                {
				// Equals 1 << i for the 12 or 14 ports used.
				int mask = (int) Math.pow(2.0, (double)i);
				if ((bitmap & mask) > 0)
					sharedPortCbs[i].setSelected(true);
                }
			}
		/*
		 * For the duration cbox, rebuild the choices and select
		 * the current value.
		 */
		else if (index == _qosMeterDuration)
			{
			// The choices are rebuilt from the current rate fields before selecting.
			// setSelectedItem matches by string equality, and a value not among the choices leaves
			// the first choice selected.
            _fillingDuration = true;
			calcDuration();

            try
			{
			int num = ((SnmpInt)value).getValue();

            _durationCBox.setSelectedItem(new String(Integer.toString(num)));
			}
            catch (Exception e)
			{
			}
            _fillingDuration = false;
			}
		else
			{
			super.setComponentValue(index, value);
			}
		}

    /** 
     * Returns the value of the given component for a SNMP-SET PDU.
     *
     * @param  index	The index identifying the component
    **/
	protected SnmpVar getComponentValue(int index)
			throws NumberFormatException, SnmpException
		{
		if (index == _qosMeterDuration)
			{
			// Returns null when the box is empty.
			if ((_durationCBox.getItemCount() >= 1) &&
                (_durationCBox.getSelectedIndex() < _bucketSize.length))
				{
				 return new SnmpInt((String)_durationCBox.getSelectedItem());
				}
			else
				{
				return null;
				}
			}

		/*
		 * Bitmap of the selected shared ports.
		 */
		else if (index == _tlsExtendQoSBucketSharedPort)
			{
			// Inverse of setComponentValue: ports 1 and 3 give 5.
			int bitmap = 0;
			int mask;

            for (int i=0; i<_numUniPorts; i++)
                {
				mask = (int) Math.pow(2.0, (double)i);
				if (sharedPortCbs[i].isSelected())
					bitmap = bitmap | mask;
                }
			return new SnmpInt(bitmap);
			}

		else if (index == _tlsExtendQoSBucketSharedPriority)
			{
			// CoS 0 is the top bit, so CoS 0 and 7 together give 0x81.
			byte[] val = new byte[1];

			if (cosCbs[0].isSelected()) 
				val[0] |= 0x80;
			if (cosCbs[1].isSelected()) 
				val[0] |= 0x40;
			if (cosCbs[2].isSelected()) 
				val[0] |= 0x20;
			if (cosCbs[3].isSelected()) 
				val[0] |= 0x10;
			if (cosCbs[4].isSelected()) 
				val[0] |= 0x08;
			if (cosCbs[5].isSelected()) 
				val[0] |= 0x04;
			if (cosCbs[6].isSelected()) 
				val[0] |= 0x02;
			if (cosCbs[7].isSelected())
				val[0] |= 0x01;

			new SnmpString(val).toString();
			return new SnmpString(val);
			}

		else
			{
			return super.getComponentValue(index);
			}
		}


    /*
     * Given the committedRate and the burstRate, find the closest
     * (equal or next higher) size from the table _bucketSize, starting
     * at _bucketSize[startIndex], and compute the duration from it.
     * If the duration is < 1, skip to the next entry in the table and
     * repeat until a value >= 1 is found.
     */
    int calculateBurstDuration(long committedRate,
                               long burstRate, int startIndex)
        throws SnmpException
        {

        long bucketSize     = -1;
        long burstDuration  = -1;

        /*
         * Validate: We need Burst > Committed rate, and *not*
         * burst >= committed rate !!
         */
        if (burstRate <= committedRate)
            throw new SnmpException("BurstRate should be greater than " +
                                    "CommittedRate.");

        if (startIndex < 0)
            startIndex = 0;

        /*
         * Required bucket size for the committed rate.
         */
        bucketSize = committedRate * 615 / 8;
        // Example: committedRate 10 needs 10*615/8 = 768 (integer division), so from index 0 the
        // first fitting size is 2047. With burstRate 20 the duration is 8*2047/(20000-10000) = 1.
        // The later sizes give 3, 6, 13, 26, 52 and 104.
        for (int i = startIndex; i < _bucketSize.length; i++)
            {
            // Entries smaller than the required size are skipped, so every startIndex at or below
            // the first fitting entry gives the same result.
            if (bucketSize <= _bucketSize[i])
                {
                /*
                 * Compute the burst duration.
                 */
                burstDuration = 8 * _bucketSize[i] /
                             (1000*burstRate - 1000*committedRate);

                /*
                 * If the burst duration computed is valid (i.e >= 1),
                 * stop; else try the next bucket size.
                 */

                if (burstDuration >= 1)
                    break; // comes out of the for loop
                }
            }

        /*
         * Adjust the burst duration.
         */

        if (burstDuration < 1)
            {
            // Reached when no entry fits the committed rate or startIndex is past the table. For
            // example, any committedRate above 1705 needs more than 131071.
            throw new SnmpException("Cannot calculate the Burst Duration." +
                                    "\nTry changing the BurstRate or " +
                                    "CommittedRate");
            }

        if (burstDuration < _minDuration)
            burstDuration = _minDuration;

        // Durations are capped at 1000, so the cast below cannot overflow.
        if (burstDuration > 1000)
            burstDuration = 1000;

        return (int)burstDuration;
        }

	/**
	 * Reads the policing state of the port from the switch.
	 * @param index The interface index, may be null.
	 * @return One of the POLICING_* values; POLICING_DISABLED if
	 *	   index is null or the state cannot be read.
	 */
	protected int portPolicingState(String index)
		{
		// 1 is POLICING_DISABLED.
		if (index == null)
			return 1;
		// Text that is not a number throws NumberFormatException to the caller.
		return portPolicingState(Integer.parseInt(index));
		}

	/**
	 * Reads the policing state of the port from the switch.
	 * @param index The interface index.
	 * @return One of the POLICING_* values; POLICING_DISABLED if
	 *	   the state cannot be read.
	 */
	protected int portPolicingState(int index)
		{
		// Stays POLICING_DISABLED when there is no reply or the value is not an INTEGER.
		int reply = 1;

		try
		{
		// GetRequest PDU
		SnmpPDU pdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array(1));

        // The interface index is appended as the instance of the tlsIfPolicingState column.
        SnmpOID oid = new SnmpOID(DMMibNode.get("tlsIfPolicingState",
			getParent().getFirstPhysicalElement()).getOid(), index);

		pdu.addNull(oid);
		SnmpPDU response = getSession().send(pdu);
		if (response != null)
			{
			SnmpVar var = response.getVar(0);
			// Type 2 is the ASN.1 INTEGER tag.
			if (var.getType() == SnmpVar.INTEGER)
				{
				reply = ((SnmpInt) var).getValue();
				}
			}
		else
			{
			Util.errorMessage("Unable to read port policing state " +
				"from switch.");
            SnmpLog.println("No response back for GET on OID: " + oid);
			}
		}
		catch (SnmpException e)
		{
		Util.errorMessage("Unable to read port policing state " +
			"from switch.");
		SnmpLog.println(e);
		}

		return reply;
		}


    /**
     * Determines if the index is mapped or unmapped.
     *
     * @param  index  The index
	 * @return 'true' if the port at 'index' is a mapped port
	 */
	protected boolean isMappedPort(String index)
		{
		boolean reply = false;

		try
		{
		// GetRequest PDU
		SnmpPDU pdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array(1));
		// A NumberFormatException here is not an SnmpException, so it reaches the caller.
		int parsedIndex = Integer.parseInt(index);

		SnmpOID oid = new SnmpOID(DMMibNode.get("tlsIfType",
			getParent().getFirstPhysicalElement()).getOid(), parsedIndex);

		pdu.addNull(oid);
		SnmpPDU response = getSession().send(pdu);
		if (response != null)
			{
			SnmpVar var = response.getVar(0);
			// Type 4 is the ASN.1 OCTET STRING tag; the text is compared ignoring case.
			if (var.getType() == SnmpVar.STRING)
				{
				reply = ((SnmpString) var)._value.equalsIgnoreCase("mapped");
				}
			}
		else
			{
			Util.errorMessage("Unable to read port type " +
				"from switch.");
            SnmpLog.println("No response back for GET on OID: " + oid);
			}
		}
		catch (SnmpException e)
		{
		Util.errorMessage("Unable to read port type " +
			"from switch.");
		SnmpLog.println(e);
		}

		return reply;
		}



    /*
     * This method is required for the FocusListener.
     */
    public void focusGained(FocusEvent e)
        {
        }

	
    /*
     * This method is required for the FocusListener.
     * On the port index field, read the port type and policing
     * state; on the CommittedRate and BurstRate fields, recompute
     * the duration.
     */
    public void focusLost(FocusEvent e)
        {
        // Temporary losses, such as focus moving to another window or to the warning dialog, are
        // ignored. Durations are recomputed only when focus moves within the form.
        if (e.isTemporary())
            return;

		if (e.getSource() == _portIndexT)
			{
			try
			{
			isMappedPort(_portIndexT.getText());
			_portPolicingState = portPolicingState(_portIndexT.getText());
			// The panels follow the new port's policing state, as build() sets them for the first.
			_labels[_tlsExtendQoSBucketSharedPort].setEnabled(_portPolicingState == POLICING_BY_GROUP_OF_UNI);
			for (int i=0; i<_numUniPorts; i++)
				sharedPortCbs[i].setEnabled(_portPolicingState == POLICING_BY_GROUP_OF_UNI);
			_labels[_tlsExtendQoSBucketSharedPriority].setEnabled(_portPolicingState == POLICING_BY_SOME_COS);
			for (int i=0; i<8; i++)
				cosCbs[i].setEnabled(_portPolicingState == POLICING_BY_SOME_COS);
			}
			catch (NumberFormatException ex)
			{
			}
			return;
			}

		/*
		 * BurstRate and CommittedRate are the values that determine
		 * what the duration will be. Leaving them unedited keeps the choices and the selection.
		 */
		if (!isChanged(_qosMeterCommittedRate) && !isChanged(_qosMeterCommittedBurst))
			return;
		calcDuration();
		}

	public void calcDuration()
		{
        int committedRate = 0;
        int burstRate = 0;
        long duration;

        try
            {
            /*
             * Check if both committedRate and burstRate
             * are > 0.
             */
            committedRate = Integer.parseInt(getComponentText(
                                             _qosMeterCommittedRate));

            burstRate = Integer.parseInt(getComponentText(
                      _qosMeterCommittedBurst));
            }
        catch (Exception err)
            {
            // Text that is not a number is treated as zero.
            committedRate = burstRate = 0; // bad value - will be zapped below
            }

        /*
         * If either is 0, then the duration cbox will have "XXXXXXXX"
         */
        _durationCBox.removeAllItems();
        // Zero, negative or unparsable rates show the placeholder without a warning.
        if ((committedRate <= 0) || (burstRate) <= 0)
            {
            _durationCBox.addItem(new String("XXXXXXXX"));
            return;
            }
        try
            {

            /*
             * Now populate the ComboBox with possible duration
             * values
             */
            long previous = -1;
            // Later start indexes only ever use equal or larger buckets, so the durations never
            // decrease and comparing with the previous value removes every repeat. Example:
            // committedRate 100 needs 7687, so starts 0 to 2 all begin at 8191. With burstRate 200
            // that gives 0, so starts 0 to 3 all reach 16383 and yield 1; the list is 1, 2, 5, 10.
            for (int i = 0; i < _bucketSize.length; i++)
                {
                duration =  calculateBurstDuration(committedRate,
                    burstRate, i);

                /*
                 * If the computed duration value is
                 * different from the previous one, add
                 * it to the list.
                 */
                if (duration != previous)
                    {
                    previous = duration;
                    _durationCBox.addItem(new String(Integer.toString(
                        (int)duration)));
                    }
                }

            }

        catch (Exception e)
            {
            // One failure discards the values already added and leaves only the placeholder.
            _durationCBox.removeAllItems();
            _durationCBox.addItem(new String("XXXXXXXX"));

            JOptionPane.showMessageDialog(
                (JFrame) SwingUtilities.windowForComponent(_parent),
                e.getMessage(),
                DeviceManager._AppName,
                JOptionPane.WARNING_MESSAGE);
            return;
            }

		}	

    /*
     * Handles action events from the CoS and shared port checkboxes
     * and the duration cbox: a change marks the form as changed and
     * enables the apply button.
     */
	public void actionPerformed(ActionEvent e)
		{
		// Sources are checked in the order CoS, shared port, duration. Only other events reach the
		// superclass.
		for (int i=0; i<8; i++)
			{
			if (e.getSource() == cosCbs[i])
				{
				setChanged(cosCbs[i]);
				setChanged(_cosPanel);
				// The bold font marks the checkbox as changed until resetChanges.
				cosCbs[i].setFont(_font);
				getButton('A').setEnabled(true);
				return;
				}
			}
		/* 
		 * also check for sharedPortPanel's checkbox events.
		 */
        for (int i=0; i<_numUniPorts; i++)
			{
			if (e.getSource() == sharedPortCbs[i])
				{
				setChanged(sharedPortCbs[i]);
				setChanged(_sharedPortPanel);
				sharedPortCbs[i].setFont(_font);
				getButton('A').setEnabled(true);
				return;
				}
			}
		/*
		 * Check for _durationCBox selections.
		 */
		if (e.getSource() == _durationCBox)
			{
			// Loading the box fires action events as its selection changes; those are ignored.
			// Recomputing after a rate edit marks it, so the new duration is sent with the rate.
			if (_fillingDuration)
				return;
			try
			{
			setChanged(_durationPanel);
			getButton('A').setEnabled(true);
			}
			catch (Exception ex) {}
			return;
			}

		super.actionPerformed(e);
		}
	}
