/*
 * Shows a Signature's version and creation date as two editable text fields and writes the edited
 * values back to it. The constructor fills the fields from the signature and lays them out.
 * isModified compares the field text with the signature's current values. validateData checks the
 * input and shows a warning dialog on the first bad field. Call validateData before finish,
 * because finish parses the version without catching errors.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.tools;

import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.Signature;
import com.jgoodies.forms.builder.PanelBuilder;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.FormLayout;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.ResourceBundle;
import java.util.logging.Logger;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class SignaturePanel extends RuleBuilderPanel
{
  /**
   * Supplies the warning texts and the title used by validateData.
   */
  static ResourceBundle _resources = ResourceBundle.getBundle(
      "com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.tools.resources.Resources");
  
  private Signature _signature = null;
  private Calendar _creationDate = null;
  
  static Logger _logger = Logger
  .getLogger("com.ixrolio.fswitch.dmdb.alteon.wizard.trafficmanagement.tools.RuleBuilder");
  
  /**
   * Shared by every panel: it formats the date for display, is the reference string for
   * isModified, and parses the date in validateData and finish.
   */
  protected static DateFormat _dateFormat = DateFormat
      .getDateInstance(DateFormat.SHORT);
  
  private PanelBuilder       _builder;
  private JTextField         _versionField;
  private JTextField         _creationField;
  
  private JPanel               _panel;
  
  public SignaturePanel (Signature signature)
  {
    _signature = signature;
    
    _versionField = new JTextField();
    _versionField.setText(Integer.toString(signature.getVersion()));
    
    _creationField = new JTextField();
    // The displayed date is the signature's calendar rendered in the short date style of the
    // default locale.
    _creationField.setText(_dateFormat.format(signature.getCreationDate().getTime()));
    
    // Create the layout and add the components to it
    FormLayout layout = new FormLayout(
        "right:pref, 3dlu, pref",// 3 columns
        "pref, 3dlu, pref"); // 3 rows
    
    
    // Columns 1 and 3 hold the labels and fields, and rows 1 and 3 hold the two entries; column 2
    // and row 2 are 3dlu gaps.
    _builder = new PanelBuilder(layout);
    _builder.setDefaultDialogBorder();
    
    CellConstraints cc = new CellConstraints();
    
    // Starting panel
    _builder.addLabel("Version", cc.xy(1,1));
    _builder.add(_versionField, cc.xy(3,1));
    
    _builder.addLabel("Creation Date", cc.xy(1,3));
    _builder.add(_creationField, cc.xy(3,3));
    
    _panel = _builder.getPanel();
  }


  public JPanel getPanel()
  {
    return _panel;
  }
  
  public boolean isModified()
  {
    // The check is on text, so "02" counts as modified against version 2 even though it parses to
    // the same number.
    if (_versionField.getText().compareToIgnoreCase (
        Integer.toString(_signature.getVersion())) != 0)
      return true;
    
    // Typing the same date in another accepted form also counts as modified, because only the
    // formatted string is compared.
    if (_creationField.getText().compareToIgnoreCase(
        _dateFormat.format(_signature.getCreationDate().getTime())) != 0)
      return true;
    
    return false;
  }

  public boolean validateData()
  {
    // version is always supposed to be 2, so give the user
    // an error message if its not 2
    int version=2;
    try
    {
      version = Integer.parseInt(_versionField.getText());
      // Only 2 passes. Text that is not a number fails the same way in the catch, with the same
      // message key.
      if (version != 2)
      {
    String errorMessage =
          _resources.getString("SignaturePanel 1");
      String errorTitle =
          _resources.getString("SignaturePanel 3");
      JOptionPane
          .showMessageDialog(
              _panel,
              errorMessage, // msg
              errorTitle, // title
              JOptionPane.WARNING_MESSAGE);
    
      // put the keyboard focus in the correct spot
      _versionField.requestFocusInWindow();
      // Focusing and selecting the field lets the user type over the bad value at once.
      _versionField.selectAll();
      return false;
      }
    }
    catch (NumberFormatException nfe)
    {
      String errorMessage =
          _resources.getString("SignaturePanel 1");
      String errorTitle =
          _resources.getString("SignaturePanel 3");
      JOptionPane
          .showMessageDialog(
              _panel,
              errorMessage, // msg
              errorTitle, // title
              JOptionPane.WARNING_MESSAGE);
    
      // put the keyboard focus in the correct spot
      _versionField.requestFocusInWindow();
      _versionField.selectAll();
      return false;
    }
    
    // The date is checked only after the version passes, so at most one dialog appears per call.
    try
    {
      _dateFormat.parse(_creationField.getText());
      return true;
    }
    catch (ParseException pe) {
      String errorMessage =
          _resources.getString("SignaturePanel 2");
      String errorTitle =
          _resources.getString("SignaturePanel 3");
      JOptionPane
          .showMessageDialog(
              _panel,
              errorMessage, // msg
              errorTitle, // title
              JOptionPane.WARNING_MESSAGE);
    
      // put the keyboard focus in the correct spot
      _creationField.requestFocusInWindow();
      _creationField.selectAll();
      return false;
    }
  }

  public void finish()
  {
    // This throws NumberFormatException on non-numeric text, which is why validateData has to
    // succeed first.
    _signature.setVersion(Integer.parseInt(_versionField.getText()));
    // The new calendar starts at the current time, and setTime then replaces it with the parsed
    // date.
    GregorianCalendar calendar = new GregorianCalendar();
    try
    {
      calendar.setTime(_dateFormat.parse(_creationField.getText()));
      // If the parse fails, the version is already stored but the signature keeps its old creation
      // date.
      _signature.setCreationDate(calendar);
    }
    catch (ParseException e)
    {
    }
  }

}
