/*
 * Chassis settings form that, on Apply, checks the M-mode and R-mode choices and warns which
 * changes need a save and reboot, then passes the action to the base form. Column indices are
 * looked up once in the constructor and are -1 for columns the spec lacks. flag carries state
 * between Apply presses: selecting both modes sets it, and the next Apply that unselects R-mode
 * while M-mode stays selected clears it. Only those two cases stop the Apply; every other warning
 * is informational.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.LicenseBit;
import com.ixrolio.fswitch.dmdb.DmId;

import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JOptionPane;

public class ChassisChassisForm extends EditForm
{
  int [] _chasMode = null;
  int _rcChasNewEMMode;
  int _rcChasNewEnhancedOperMode;
  int _rcChasNewVlanOptmMode;
  int _rcChasRspMode;
  int _rcChasNewGlobalFilterOrderingEnable;
  static final String _rebootMsg = "The changes made will take effect only after " +
  "the configuration is saved and the system is rebooted.";

  /**
   * Compared with baseVersion to decide whether the M/R-mode checks run.
   */
  int [] version = DmId.getVersion();
  int [] baseVersion = {4, 0, 0 };

/**
 * True after an Apply was rejected for having both M-mode and R-mode selected.
 */
boolean flag = false;

  public ChassisChassisForm (String [] spec, DMDialog parent)
    {
    this (spec, parent, null);
    }

  public ChassisChassisForm (String [] spec, DMDialog parent, LicenseBit [] lb)
    {
    super (spec, parent, lb);

    _rcChasNewEMMode = getVarIndex ("rcChasNewEMMode");
    _rcChasNewEnhancedOperMode = getVarIndex ("rcChasNewEnhancedOperMode");
    _rcChasNewVlanOptmMode = getVarIndex ("rcChasNewVlanOptmMode");
    _rcChasNewGlobalFilterOrderingEnable = getVarIndex ("rcChasNewGlobalFilterOrderingEnable");
    _rcChasRspMode = getVarIndex ("rcChasRspMode");
    }

  public void actionPerformed (ActionEvent ae)
    {
    // Only commands starting with A get these checks; all others go straight to the base handler.
    if (((JButton)ae.getSource()).getActionCommand().charAt(0) == 'A') 
	 {
         // The M/R-mode checks run only when compareVersions(baseVersion, version) returns zero or
         // more.
         if (DmId.compareVersions (baseVersion, version) >= 0)
           {
		   // flag is set only after both indices passed their -1 checks, so these casts need no
		   // guard. For example, Apply with both boxes checked sets flag and returns; unchecking
		   // R-mode and applying again lands here, clears flag and returns; a third Apply then
		   // goes through.
		   if (flag == true && ((JCheckBox)_values[_rcChasNewEMMode]).isSelected() == true && 
		       ((JCheckBox)_values[_rcChasRspMode]).isSelected() !=true && isChanged(_rcChasRspMode))
			 {
			 flag = false;
        	 JOptionPane.showMessageDialog(null, 
                 "Please Refresh -> unselect NewRMode -> Apply -> select NewMMode -> Apply.", "Warning", JOptionPane.WARNING_MESSAGE);
			 return;
			 }
	
           	// Both modes selected: flag is set and Apply stops without reaching the base handler.
           	if ((_rcChasNewEMMode != -1) && 
               	    (((JCheckBox)_values[_rcChasNewEMMode]).isSelected() == true) &&
               	    (_rcChasRspMode != -1) && 
             	    (((JCheckBox)_values[_rcChasRspMode]).isSelected() == true)) 
              	{
		flag = true;
        	JOptionPane.showMessageDialog(null, 
                "Both M-mode and R-mode are selected. Please select either M-mode or R-mode but not both.", 
                "Warning", JOptionPane.WARNING_MESSAGE);
           	return;
           	}
           }
           // At most one of the next four warnings appears, the first whose condition holds. The
           // order is: enhanced-oper or VLAN-optimization changes with neither mode selected;
           // R-mode selected along with M-mode selected or changed; M-mode cases; then R-mode
           // cases.
           if ((((_rcChasNewEnhancedOperMode != -1) && isChanged(_rcChasNewEnhancedOperMode)) ||
                ((_rcChasNewVlanOptmMode != -1) && isChanged(_rcChasNewVlanOptmMode))) &&
               ((_rcChasNewEMMode == -1 ||
               ((JCheckBox)_values[_rcChasNewEMMode]).isSelected() == false) &&
	       (_rcChasRspMode  == -1 ||
	       ((JCheckBox)_values[_rcChasRspMode]).isSelected() == false)))
           JOptionPane.showMessageDialog(null, _rebootMsg,"Warning", JOptionPane.WARNING_MESSAGE);
           else if ((((_rcChasNewEMMode != -1) &&
               	      (((JCheckBox)_values[_rcChasNewEMMode]).isSelected() == true || 
                     isChanged(_rcChasNewEMMode)))) &&
                   (_rcChasRspMode != -1) && 
                   (((JCheckBox)_values[_rcChasRspMode]).isSelected() == true)) 
           JOptionPane.showMessageDialog(null, "The changes made will take effect only after " +
              "the configuration is saved and the system is rebooted.\n Changes not applicable " +
              "to 8690/8691 CPU/SF cards and all Pre-R modules will be taken off-line.",
              "Warning", JOptionPane.WARNING_MESSAGE);
           else if ((((_rcChasNewEMMode != -1) && 
               	      (isChanged(_rcChasNewEMMode) || 
             	      ((JCheckBox)_values[_rcChasNewEMMode]).isSelected() == true)) &&
             	     (((_rcChasNewEnhancedOperMode != -1) &&
              	       (isChanged(_rcChasNewEnhancedOperMode) || ((JCheckBox)_values[_rcChasNewEnhancedOperMode]).isSelected() == true)) ||
               	       ((_rcChasNewVlanOptmMode != -1) &&
                        (isChanged(_rcChasNewVlanOptmMode) || ((JCheckBox)_values[_rcChasNewVlanOptmMode]).isSelected() == true))))|| 
		    ((_rcChasNewEMMode != -1) &&
                        (isChanged(_rcChasNewEMMode)) &&
			(_rcChasNewEnhancedOperMode == -1 || !isChanged(_rcChasNewEnhancedOperMode)) &&
			(_rcChasNewVlanOptmMode == -1 || !isChanged(_rcChasNewVlanOptmMode))))
          JOptionPane.showMessageDialog(null, "The changes made will take effect only after " +
	      "the configuration is saved and the system is rebooted.\n Changes not applicable to " +
	      "8690 CPU/SF card and all Pre-E ticket modules will be taken off-line.", "Warning", JOptionPane.WARNING_MESSAGE);
             else if ((_rcChasRspMode != -1) &&
                       (isChanged(_rcChasRspMode) || 
                     ((JCheckBox)_values[_rcChasRspMode]).isSelected() == true) &&
                   (((_rcChasNewEnhancedOperMode != -1) &&
                     (isChanged(_rcChasNewEnhancedOperMode) || 
                       ((JCheckBox)_values[_rcChasNewEnhancedOperMode]).isSelected() == true)) ||
                    ((_rcChasNewVlanOptmMode != -1) &&
                     (isChanged(_rcChasNewVlanOptmMode) || 
                      ((JCheckBox)_values[_rcChasNewVlanOptmMode]).isSelected() == true)))|| 
                    ((_rcChasRspMode != -1) &&
                        (isChanged(_rcChasRspMode)) &&
                        (_rcChasNewEnhancedOperMode == -1 || !isChanged(_rcChasNewEnhancedOperMode)) &&
                        (_rcChasNewVlanOptmMode == -1 || !isChanged(_rcChasNewVlanOptmMode))))
          JOptionPane.showMessageDialog(null, "The changes made will take effect only after " +
                     "the configuration is saved and the system is rebooted.\n Changes not " +
		     "applicable to 8690/8691 CPU/SF cards and all Pre-R modules will be taken " +
		     "off-line.", "Warning", JOptionPane.WARNING_MESSAGE);
  	   // Checked separately from the chain above, so a filter-ordering change can add a second
  	   // reboot warning to the same Apply.
  	   if ((_rcChasNewGlobalFilterOrderingEnable != -1) &&
	      (isChanged(_rcChasNewGlobalFilterOrderingEnable)))
        JOptionPane.showMessageDialog(null, _rebootMsg, "Warning", JOptionPane.WARNING_MESSAGE);
 	}
    // Runs after any warnings, so Apply proceeds unless one of the two early returns fired.
    super.actionPerformed (ae);
    }
}
