/*
 * Builds the insert form for an access-assignment row and turns a committed rate and a maximum
 * burst rate into a list of bucket durations for the user to choose from. The constructor finds
 * each column's index, build hides the columns the user does not enter, and buildComponent creates
 * the two rate fields and the Duration combo. Leaving either rate field triggers focusLost, which
 * checks both rates and refills the combo and allowedBucketSizes together. insert refuses to run
 * until that list is non-empty, and getComponentValue then turns the chosen duration back into its
 * bucket size in bytes.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpUnsignedInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;

import java.awt.FlowLayout;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Provide custom insert for the ntnQosAccessAsgn table.
 * <p>
 * Set some components as not visible instead of requiring the user to enter
 * them. Calculate the corresponding durations for user-entered committed rate
 * and maximum burst size values.
 */
public class NtnQosAccessAsgnInsert extends InsertForm
        implements ActionListener, FocusListener {
    // information about each row in the table
    int _ntnQosAccessAsgnId;
    int _ntnQosAccessAsgnAclType;
    int _ntnQosAccessAsgnIfIndex;
    int _ntnQosAccessAsgnStorage;
    int _ntnQosAccessAsgnRate;
    int _ntnQosAccessAsgnMaxBurstRate;
    int _ntnQosAccessAsgnBurstSize;
    int _ntnQosAccessAsgnDuration;
    // BurstSize possible values in Bytes
    long[] _bucketSize = {
            64 * 64,             // 4096
            128 * 64,
            64 * 64 * 4,            // 16k
            128 * 64 *4,
            (1024 * 1024) / (8 * 2),     // 64K
            (1024 * 1024) / (8 * 1),
            (2 * 1024 * 1024) / (8 * 1),    // 256K
            (4 * 1024 * 1024) / (8 * 1),
            (8 * 1024 * 1024) / (8 * 1),    // 1M
            (16 * 1024 * 1024) / (8 * 1),
            (32 * 1024 * 1024) / (8 * 1),   // 4M
            (64 * 1024 * 1024) / (8 * 1)
    };
    // for specific valid BurstSize as set by NM based on Committed Rate and
    // Maximum Burst Rate combinations
    Vector allowedBucketSizes = new Vector();
    /**
     * Committed rate must lie in 64..10230000 Kbps and maximum burst rate in 65..0xFFFFFFFF, the
     * largest unsigned 32-bit value; _lowLimit2 is derived from _lowLimit1 plus one, so the
     * smallest accepted burst rate lies above the smallest accepted committed rate.
     */
    long _maxLimit = 10230000L;        // size in Kbps
    long _maxLimit2 = 0xFFFFFFFFL;
    long _lowLimit1 = 64L;        // size in Kbps
    long _lowLimit2 = _lowLimit1 + 1;
    // user-interface components
    JComboBox _durationCBox;
    JLabel _durationUnits;
    JTextField _committedRateT;
    JTextField _maximumBurstSizeT;
    /**
     * Placeholder item shown in the Duration combo whenever no durations have been computed; it
     * has no matching entry in allowedBucketSizes.
     */
    String _xxxString = new String("XXXXXXXX");

    /**
     * Create the panel with data entry fields for the ntnQosAccessAsgn table.
     */
    public NtnQosAccessAsgnInsert(InsertDialog dialog, EditTable table) {
        super(dialog, table);

        _useComboBoxVars = new String[]
                {
                        "ntnQosAccessAsgnAclType"
                };

        // index values for each row in the table
        _ntnQosAccessAsgnId = getVarIndex("ntnQosAccessAsgnId");
        _ntnQosAccessAsgnAclType = getVarIndex("ntnQosAccessAsgnAclType");
        _ntnQosAccessAsgnIfIndex = getVarIndex("ntnQosAccessAsgnIfIndex");
        _ntnQosAccessAsgnStorage = getVarIndex("ntnQosAccessAsgnStorage");
        _ntnQosAccessAsgnRate = getVarIndex("ntnQosAccessAsgnRate");
        _ntnQosAccessAsgnMaxBurstRate =
                getVarIndex("ntnQosAccessAsgnMaxBurstRate");
        _ntnQosAccessAsgnBurstSize = getVarIndex("ntnQosAccessAsgnBurstSize");
        _ntnQosAccessAsgnDuration = getVarIndex("ntnQosAccessAsgnDuration");
    }

    protected void build() {
        super.build();

        // The burst size is hidden because getComponentValue takes its value from the entry chosen
        // in the Duration combo.
        setComponentVisibleAt(_ntnQosAccessAsgnId, false);
        setComponentVisibleAt(_ntnQosAccessAsgnAclType, false);
        setComponentVisibleAt(_ntnQosAccessAsgnIfIndex, false);
        setComponentVisibleAt(_ntnQosAccessAsgnStorage, false);
        // use duration (computed) instead
        setComponentVisibleAt(_ntnQosAccessAsgnBurstSize, false);
    }

    protected void insert()
            throws SnmpException, Exception {
        // allowedBucketSizes stays empty until focusLost has accepted both rates, so this check
        // stops an insert that has no bucket size to send.
        if (allowedBucketSizes.size() < 1)
            throw new SnmpException("You must select a Duration first");

        super.insert();
    }

    protected JComponent buildComponent(String varName, MibNode node, int index) {
        JComponent component;
        // The combo holds only the placeholder until focusLost fills it with durations, shown next
        // to a milliseconds label.
        if (index == _ntnQosAccessAsgnDuration) {
            _durationCBox = new JComboBox();
            _durationCBox.removeAllItems();
            _durationCBox.addItem(_xxxString);
            component = _durationCBox;
            _durationUnits = new JLabel("milliseconds");
            JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
            panel.add(component);
            panel.add(_durationUnits);
            panel.revalidate();
            return panel;
        } else if (index == _ntnQosAccessAsgnRate) {
            _committedRateT = new JTextField(10);
            // Each rate field registers this form as its focus listener, so leaving either field
            // rebuilds the duration list from the current contents of both.
            _committedRateT.addFocusListener(this);
            component = _committedRateT;
            JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
            panel.add(component);
            panel.add(new JLabel
                    ("Kbps (multiple of 1000 or 64, 1 Kbps = 1000 bits/sec)"));
            panel.revalidate();
            return panel;
        } else if (index == _ntnQosAccessAsgnMaxBurstRate) {
            _maximumBurstSizeT = new JTextField(10);
            _maximumBurstSizeT.addFocusListener(this);
            component = _maximumBurstSizeT;
            JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
            panel.add(component);
            panel.add(new JLabel
                    ("Kbps (1 Kbps = 1000 bits/sec)"));
            panel.revalidate();
            return panel;
        }
        else
            component = super.buildComponent(varName, node, index);

        return component;
    }

    protected SnmpVar getComponentValue(int index)
            throws NumberFormatException, SnmpException {
        if ((index == _ntnQosAccessAsgnMaxBurstRate) ||
                (index == _ntnQosAccessAsgnDuration))
        // not user-entered values
            return null;
        else if (index == _ntnQosAccessAsgnRate)
        // if a valid value (the range check performed in the listener which
        // accounts for negative values
            return new SnmpUnsignedInt(Long.parseLong(_committedRateT.getText()));
        else if (index == _ntnQosAccessAsgnBurstSize)
        // derived in combination with maximum burst rate; stored in Bytes
            return new SnmpInt((int)((Long)
                    allowedBucketSizes.
                            elementAt(_durationCBox.getSelectedIndex())).longValue());
        else
            return super.getComponentValue(index);
    }

    /**
     * Setup allowable list of bucket sizes.
     */
    public void focusLost(FocusEvent event) {
        // Temporary focus loss, such as another window becoming active, leaves the current list
        // unchanged.
        if (event.isTemporary()) {
            return;
        }

        long committedRate = 0;
        long maxBurstRate = 0;
        boolean foundCR = false;
        boolean foundMBR = false;
        boolean nonOverrideRound = true;

        // text values -> numbers
        try {
            if (_committedRateT.getText().length() > 0) {
                foundCR = true;
                committedRate = Long.parseLong
                        (_committedRateT.getText());

                // Multiples of 64 are kept as entered; any other value that is not already a
                // multiple of 1000 is rounded up to the next one, for example 1500 (1500 % 64 =
                // 28) becomes (2500 / 1000) * 1000 = 2000, while 1000 stays 1000.
                if (committedRate % 64 == 0)
                    nonOverrideRound = false;

                if (nonOverrideRound && (committedRate % 1000 != 0)) {
                    committedRate = ((committedRate + 1000) / 1000) * 1000;
                    JOptionPane.showMessageDialog(
                            (JFrame) SwingUtilities.windowForComponent(_parent),
                            "Committed Rate rounded up to multiple of 1000 Kbps",
                            DeviceManager._AppName,
                            JOptionPane.WARNING_MESSAGE);
                }

                // The field is rewritten with the possibly rounded value because getComponentValue
                // later parses this text for the rate it sends.
                _committedRateT.setText(Long.toString(committedRate));
                _committedRateT.invalidate();
            }

            if (_maximumBurstSizeT.getText().length() > 0) {
                foundMBR = true;
                maxBurstRate = Long.parseLong
                        (_maximumBurstSizeT.getText());
            }
        } catch (Exception e) {
            // A non-numeric entry in either field sets both rates to 0, so no durations are listed
            // below.
            committedRate = 0;
            maxBurstRate = 0;
        }

        // validate entered values
        if (foundMBR && foundCR && (maxBurstRate <= committedRate)) {
            JOptionPane.showMessageDialog
                    ((JFrame) SwingUtilities.windowForComponent(_parent),
                            "MaxBurstRate must be greater than CommittedRate",
                            DeviceManager._AppName,
                            JOptionPane.WARNING_MESSAGE);
            maxBurstRate = 0;
        } else if ( (foundCR && (committedRate < _lowLimit1)) ||
                (committedRate > _maxLimit) ) {
            JOptionPane.showMessageDialog
                    ((JFrame) SwingUtilities.windowForComponent(_parent),
                            "CommittedRate out of Range (" + _lowLimit1 +
                                    ".." + _maxLimit + ")",
                            DeviceManager._AppName,
                            JOptionPane.WARNING_MESSAGE);
            committedRate = 0;
        } else if ( (foundMBR && (maxBurstRate < _lowLimit2)) ||
                (maxBurstRate > _maxLimit2) ) {
            JOptionPane.showMessageDialog
                    ((JFrame) SwingUtilities.windowForComponent(_parent),
                            "MaxBurstRate out of Range (" + _lowLimit2 +
                                    ".." + _maxLimit2 + ")",
                            DeviceManager._AppName,
                            JOptionPane.WARNING_MESSAGE);
            maxBurstRate = 0;
        }

        // Both lists are cleared on every call, so the durations always come from the latest pair
        // of rates.
        _durationCBox.removeAllItems();
        allowedBucketSizes.removeAllElements();
        if (committedRate > 0 && maxBurstRate > 0) {
            try {
                int durationValue = 0;
                int previousValue = 0;
                int count = 0;
                for (int i = 0; i < _bucketSize.length; i++) {
                    // Duration is the bucket in bits divided by the excess rate in Kbps, rounded
                    // to the nearest whole number, which gives milliseconds; with a committed rate
                    // of 1000 and a burst rate of 2000, the first bucket gives 4096 * 8 / 1000 +
                    // 0.5 = 33.268, so 33.
                    durationValue = (int)
                            ((_bucketSize[i] * 8.0) /
                                    ((maxBurstRate* 1.0) - (committedRate * 1.0)) +
                                    0.5);
                    // The excess rate is positive and bucket sizes rise, so rounded durations
                    // never fall and repeats are adjacent; for each duration only the smallest
                    // bucket that gives it is kept.
                    if (durationValue != previousValue) {
                        _durationCBox.addItem(new String
                                (Integer.toString(durationValue)));
                        allowedBucketSizes.addElement(new Long(_bucketSize[i]));
                        previousValue = durationValue;
                        count++;
                    }
                }
            } catch (Exception e) {
                // On any exception the lists go back to the placeholder state, so insert is
                // refused until a later focus change succeeds.
                _durationCBox.removeAllItems();
                allowedBucketSizes.removeAllElements();
                _durationCBox.addItem(_xxxString);
                JOptionPane.showMessageDialog
                        ((JFrame) SwingUtilities.windowForComponent(_parent),
                                e.getMessage(),
                                DeviceManager._AppName,
                                JOptionPane.WARNING_MESSAGE);
            }
        } else {
            // Without a valid pair of rates only the placeholder is offered, and
            // allowedBucketSizes stays empty.
            _durationCBox.addItem(_xxxString);
        }
    }

    public void focusGained(FocusEvent event) {
    }
}
