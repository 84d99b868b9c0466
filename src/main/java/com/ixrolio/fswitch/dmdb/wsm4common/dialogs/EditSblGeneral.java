package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dmdb.EMSEditForm;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;

import javax.swing.JComponent;
import javax.swing.JSpinner;
import javax.swing.SpinnerListModel;
import javax.swing.event.ChangeListener;

/**
 * This class provides all the general level panels of 
 * SLB Configuration dialog.
 *
 */
public class EditSblGeneral extends EMSEditForm {

 //Alteon mib variables for which we are defining our own spinner objects.
  final String _fastageVar = "slbNewCfgFastage";
  final String _slowageVar = "slbNewCfgSlowage";
  final String _newSlowageVar = "slbNewCfgNewSlowage";
  /**
   * A value of -1 means the variable is not among the form's variables. A negative index never
   * matches a component index, so that variable falls through to the superclass.
   */
  int _fastageIndex = -1;
  int _slowageIndex = -1;
  int _newSlowageIndex = -1;

  /**
   * These arrays are built lazily by buildComponent. The slowage and newslowage spinners share
   * _slowageArray, which is built from whichever of the two nodes is built first.
   */
  Integer[] _fastageArray = null;
  Integer[] _slowageArray = null;

  /**
   * Define the object and position of object of Alteon specific mib variables.
   *
   * @param vars array of strings which are mib variable names for the objects on the panels.
   * @param parent dialog object (i.e. parent of panels) which holds the 
   * main EM interface.
   */
  public EditSblGeneral(String[] vars, DMDialog parent) {
    super(vars, parent);
    initForm();
  }

  /**
   * Defines the position of all Alteon specific mib variables.
   */
  private void initForm() {
    // The -1 checks keep the first occurrence of each name if it appears more than once.
    for (int index = 0; index < _vars.length; index++) {
      if (_fastageIndex == -1 && _vars[index].equals(_fastageVar))
        _fastageIndex = index;
      if (_slowageIndex == -1 && _vars[index].equals(_slowageVar))
          _slowageIndex = index;
      if (_newSlowageIndex == -1 && _vars[index].equals(_newSlowageVar))
        _newSlowageIndex = index;
    }
  }

  /**
   * Gets item value from the spinner object.
   *
   * @param index spinner components index.  
   * @param array values shown by the spinner.
   * @return position of the spinner value within the array, or 0 if not found.
   */
  private int getSpinnerValue(int index, Integer[] array) {
    // The spinner shows the scaled value. Its position in the array is the exponent stored in the
    // MIB. For example, with multiplier 2, the entry 16 sits at position 3, so 3 is returned. A
    // null array or an unmatched value gives 0.
    Integer value = (Integer)((JSpinner)_values[index]).getValue();
    if (array != null) {
      for (int i = 0; i < array.length; i++) {
        if (value.equals(array[i]))
          return i;
      }
    }

    return 0;
  }

  protected SnmpVar getComponentValue(int index) 
               throws NumberFormatException, SnmpException {

    //Check if the object is a fastage object
    //then get the item value from the spinner componet.
    if (_fastageIndex != -1 && _fastageIndex == index) {
        // The exponent is sent rather than the number shown, which reverses the scaling done in
        // setComponentValue.
        int realValue = getSpinnerValue(index, _fastageArray);
        return getVarFromString(Integer.toString(realValue), index);
    }
    //Check if the object is a slowage object
    //then get the item value from the spinner componet.
    else if (_slowageIndex != -1 && _slowageIndex == index) {
        int realValue = getSpinnerValue(index, _slowageArray);
        return getVarFromString(Integer.toString(realValue), index);
    }
    //Check if the object is a newslowage object
    //then get the item value from the spinner componet.
    else if (_newSlowageIndex != -1 && _newSlowageIndex == index) {
        // Newslowage uses the same doubled scale as slowage, so it is looked up in the shared
        // slowage array.
        int realValue = getSpinnerValue(index, _slowageArray);
        return getVarFromString(Integer.toString(realValue), index);
    }
    else {
        return super.getComponentValue(index);
    }
  }

  protected void setComponentValue(int i, SnmpVar v) {
    //Check if the object is a fastage, slowage or newslowage object. If yes
    //then we will be setting the item value in the spinner componet.
    if (((_fastageIndex != -1) && (_fastageIndex == i)) ||
        ((_slowageIndex != -1) && (_slowageIndex == i)) ||
        ((_newSlowageIndex != -1) && (_newSlowageIndex == i))) {
      // Remove change listener to prevent upset to listener when setValue called
        ChangeListener[] listeners = ((JSpinner)_values[i]).getChangeListeners();
      // Only listeners whose class name contains "EditForm" are detached, so the programmatic
      // setValue below is not recorded as a user edit. Other listeners still fire.
      for (int lstnr=0; lstnr<listeners.length; lstnr++) {
        // If listener is one used to register changes within form,
        // remove it while value is set, otherwise listener is upset
        if (listeners[lstnr].getClass().getName().indexOf("EditForm") != -1)
          ((JSpinner)_values[i]).removeChangeListener(listeners[lstnr]);
      }
      // Set required value
      int value = ((SnmpInt)v).getValue();
	  int multiplier = 1;
	  if((i == _slowageIndex) || (i == _newSlowageIndex)){
	     multiplier = 2;	  
	  }

	  // The shown value is multiplier * 2^value. For example, a slowage value of 3 is shown as 2 *
	  // 8 = 16. It must equal an entry built by buildSpinnerArray, because SpinnerListModel
	  // rejects values that are not in its list.
	  int displayValue = multiplier * (int)Math.pow(2,value);
      ((JSpinner)_values[i]).setValue(new Integer(displayValue));
      // Put back change listener
      for (int lstnr=0; lstnr<listeners.length; lstnr++) {
        // The same listeners are added back, so form change tracking resumes for later user edits.
        if (listeners[lstnr].getClass().getName().indexOf("EditForm") != -1)
          ((JSpinner)_values[i]).addChangeListener(listeners[lstnr]);
      }   
    } else {
      super.setComponentValue(i, v);
    }
  }

  private Integer[] buildSpinnerArray(MibNode mibNode, int multiplier) {
    // The array has hi + 1 slots, so each position equals its exponent. Slots below lo stay null,
    // and lo must not be negative. For example, lo 0, hi 3 and multiplier 2 give {2, 4, 8, 16}.
    Integer[] array = new Integer[(int)mibNode.getHi()+1];
    for (int i = ((int)mibNode.getLo()) ; i < array.length; i++)
      array[i] = new Integer(multiplier*(int)Math.pow(2,i));
    return array;
  }

  private JSpinner buildSpinner(Integer[] array) {
    SpinnerListModel model = new SpinnerListModel(array);
    JSpinner spinner = new JSpinner(model);
    ((JSpinner.ListEditor)spinner.getEditor()).getTextField().setColumns(6);
    ((JSpinner.ListEditor)spinner.getEditor()).getTextField().setEditable(false);
    spinner.validate();
  return spinner;
  }

  /**
   * Build special componets for Alteon specific mib variables.
   *
   * @param mibVar mib variable name.
   * @param mibNode mib node attributes of the mib variable.
   * @param index index of mib variable.
   *
   */
  protected JComponent buildComponent(String mibVar, MibNode mibNode, int index) {
    //Check if the object is a fastage. If it is then build spinner componet.
    if ((_fastageIndex != -1) && (_fastageIndex == index)) {
        // The array is built once and reused on later builds of the form.
        if (_fastageArray == null) {
          _fastageArray = buildSpinnerArray(mibNode,1);
	    }
        return buildSpinner(_fastageArray);

    }
    //Check if the object is a slowage object. If it is then build spinner 
    //componet.
    else if ((_slowageIndex != -1) && (_slowageIndex == index)) {
        if (_slowageArray == null) {
            _slowageArray = buildSpinnerArray(mibNode,2);
        }
      return buildSpinner(_slowageArray);

    }
	//Check if the object is a newslowage object. If it is then build spinner
    //componet.
    else if ((_newSlowageIndex != -1) && (_newSlowageIndex == index)) {
        // Whichever of slowage or newslowage is built first decides the shared array's range.
        if (_slowageArray == null) {
            _slowageArray = buildSpinnerArray(mibNode,2);
        }
      return buildSpinner(_slowageArray);

    } else
      return super.buildComponent(mibVar, mibNode, index);
}


}
