/*
 * Keeps three global resource-usage notification options mutually exclusive: enabling trap only,
 * trap and log, or log message only greys out the other two, and choosing any other button
 * re-enables them. The constructor looks up each option's position by MIB name. After the base
 * form is built, a listener is attached to every radio button of each option.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JRadioButton;

public class MulticastResourceUsageForm extends EditForm
{

    /**
     * Positions of the three option fields within the form, found by MIB name.
     */
    int TrapOnly;
    int TrapAndLog;
    int LogAndMsg;

    public MulticastResourceUsageForm(String[] fn, DMDialog dlg)
    {
        super(fn, dlg);
        TrapOnly = getVarIndex("rcIpResourceUsageGlobalSendTrapOnly");
	TrapAndLog = getVarIndex("rcIpResourceUsageGlobalSendTrapAndLog");
	LogAndMsg = getVarIndex("rcIpResourceUsageGlobalLogMsgOnly");
    }

    protected void buildForm()
    {
       super.buildForm();
       // Must follow super.buildForm(), since the radio button panels are created there.
       createListener (new TrapOnlyActionListener(), TrapOnly);
       createListener (new TrapAndLogActionListener(), TrapAndLog);
       createListener (new LogAndMsgActionListener(), LogAndMsg);
    }

    /**
     * Adds the same listener to every button of the panel at index; the component there must be a
     * RadioButtonPanel or the cast fails.
     */
    public void createListener (ActionListener listen, int index)
    {
      int componentCount = ((RadioButtonPanel)getComponentAt(index)).getComponentCount();
	for (int i=0;i<componentCount;i++)
	{
	  ((RadioButtonPanel)getComponentAt(index)).getButton(i).addActionListener
          (listen);
	}
    }

    class TrapOnlyActionListener implements ActionListener
    {
      public void actionPerformed(ActionEvent e)
      {
        // Only a button labeled exactly "enable" locks the other two options; any other label
        // unlocks them.
        if(((JRadioButton)e.getSource()).getText().equals("enable"))
	{
           setEnabled(TrapAndLog, false);
           setEnabled(LogAndMsg, false);
        }
        else
        {
           setEnabled(TrapAndLog, true);
           setEnabled(LogAndMsg, true);
        }
      }
    }

    class TrapAndLogActionListener implements ActionListener
    {
      public void actionPerformed(ActionEvent e)
      {
        // Same rule as the trap-only listener, applied to the trap-only and log-message-only
        // options.
        if(((JRadioButton)e.getSource()).getText().equals("enable"))
	{
           setEnabled(TrapOnly, false);
           setEnabled(LogAndMsg, false);
        }
        else
        {
           setEnabled(TrapOnly, true);
           setEnabled(LogAndMsg, true);
        }
      }
    }

    class LogAndMsgActionListener implements ActionListener
    {
      public void actionPerformed(ActionEvent e)
      {
        // Same rule again, locking or unlocking the trap-only and trap-and-log options.
        if(((JRadioButton)e.getSource()).getText().equals("enable"))
	{
	   setEnabled(TrapOnly, false);
           setEnabled(TrapAndLog, false);
        }
        else
        {
	   setEnabled(TrapOnly, true);
           setEnabled(TrapAndLog, true);
        }
      }
    }
}
