/*
 * Insert form for ATM PVC rows in which the cell-rate and burst fields are enabled only for the
 * vbr service type. build() attaches a ToggleListener to the first two service-type buttons and
 * starts with those fields disabled. The listener switches them on for "vbr" and off for "ubr".
 * buildComponent appends the owning AtmPvcTable's peak cell rate note to the peak and sustained
 * rate labels, so this form must be opened from an AtmPvcTable.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.ui.FieldPanel;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JToggleButton;

/**
 * ATM PVC insert form class <p>
 * <p>
 */
public class AtmPvcInsert extends AtmInsert
{
    int _ServiceType        = getVarIndex("rc2kAtmPvcServiceType");
    int _PeakCellRate       = getVarIndex("rc2kAtmPvcPeakCellRate");
    int _SustainedCellRate  = getVarIndex("rc2kAtmPvcSustainedCellRate");
    int _MaxBurstSize       = getVarIndex("rc2kAtmPvcMaxBurstSize");


    /**
     * Default Constructor
     */
    public AtmPvcInsert(InsertDialog dialog, EditTable table)
	{
		super(dialog, table);
	}


    public void build()
    {
        super.build();

        ToggleListener listener = new ToggleListener();
        ((RadioButtonPanel)(getComponentAt(_ServiceType))).getButton(0).addActionListener(listener);
        ((RadioButtonPanel)(getComponentAt(_ServiceType))).getButton(1).addActionListener(listener);

        enableCtrls(false); // Initially - disable controls
    }

    /**
     * Appends the table's peak cell rate note to the labels of the cell rate fields
     */
    public JComponent buildComponent(String shortName, MibNode mibNode, int index)
    {
        if (index == _PeakCellRate || index == _SustainedCellRate)
        {
            // The label is child 1 of the FieldPanel and is extended in place, so the original
            // label text is followed directly by the table's note string.
            FieldPanel panel = (FieldPanel)super.buildComponent(shortName, mibNode, index);
            JLabel label = (JLabel)(panel.getComponent(1));
            String str = label.getText();
            label.setText(str + ((AtmPvcTable)_table).getPeakCellRateNote());

            return panel;
        }
        else
        {
            return super.buildComponent(shortName, mibNode, index);
        }
    }


    /**
     * flag true enables and false disables the three traffic fields together.
     */
    protected void enableCtrls(boolean flag)
    {
        setEnabled(_PeakCellRate, flag);
        setEnabled(_SustainedCellRate, flag);
        setEnabled(_MaxBurstSize, flag);
    }


    /**
     * Listeners for service type radio buttons
     */
    class ToggleListener implements ActionListener
    {
        public void actionPerformed(ActionEvent event)
        {
            JToggleButton groupBtn = (JToggleButton)event.getSource();
            // Any other button text leaves the fields unchanged.
            if (groupBtn.getText().equals("ubr"))
            {
                enableCtrls(false);
            }
            else if (groupBtn.getText().equals("vbr"))
            {
                enableCtrls(true);
            }
        }
    }
}
