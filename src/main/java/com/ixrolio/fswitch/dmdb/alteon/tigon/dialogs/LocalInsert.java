package com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dmdb.DmUtil;
import com.ixrolio.fswitch.dmdb.EMSInsertForm;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;

/**
 * LocalInsert is an insert form that reports insert failures with
 * its own error messages.
 *
 */
public class LocalInsert extends EMSInsertForm
{
  static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

  // NOTE: This constructor is for Tables
  public LocalInsert(InsertDialog parent, EditTable table)
  {
    super(parent, table);
  }

  // NOTE: This constructor is for Columns
  public LocalInsert(InsertDialog parent, EditTable table, Object[] row)
  {
    super(parent, table, row);
  }
  
  // need special processing of the insert event.
  // throw error directly in here
  
  public void actionPerformed(ActionEvent e)
  {
 	// Only the first character of the action command is checked. 'I' is handled here, and every
 	// other command goes to the parent.
 	switch(((AbstractButton) e.getSource()).getActionCommand().charAt(0))
    {
    case 'I':
      try
      {
        insert();
        // After a successful insert, the parent dialog, the ID name list editor if one is open,
        // and this form are all closed.
        _parent.dispose();

        if(_idNameListEditor != null)
          _idNameListEditor.dispose();

		dispose();
      }
      catch(SnmpVarBindException ex)
      {
      	DmUtil.errorMessage(formatSnmpVarBindExceptionMessage(ex));

      	// user has entered an invalid insert into the table
        // close table editor
		dispose();
      }
      catch(SnmpException snmpEx)
      {
        DmUtil.errorMessage(formatSnmpExceptionMessage(snmpEx));
        dispose();
      }
      catch (Exception ex)
      {
      	// Any other failure shows a message over the parent and leaves this form open.
      	DmUtil.errorMessage(_parent,_resources.getString("LocalInsert 1"));
      }
      break;

    default:
	  super.actionPerformed(e);
    }
  }

  protected String formatSnmpVarBindExceptionMessage(SnmpVarBindException ex)
  {

	  // if snmp exception is one of those listed below... return error message
	  if ( (ex.getError() == 2) ||
		   (ex.getError() == 6) ||
		   (ex.getError() == 11) ||
		   (ex.getError() == 17) ||
		   (ex.getError() == 18) ||
		   (ex.getError() == 16) ){

		// This group of error codes and the formatSnmpExceptionMessage path below both return the
		// same "LocalInsert 1" text.
		return _resources.getString("LocalInsert 1");
	       }

          // else create customized error message below
          else if ((ex.getError() == 3) ||
                   (ex.getError() == 10) ||
                   (ex.getError() == 12)) {

            return _resources.getString("LocalInsert 2");

        // otherwise return default exception handling
       } else {
          // Error codes outside both groups keep the parent's message.
          return super.formatSnmpVarBindExceptionMessage(ex);
        }
  }


  protected String formatSnmpExceptionMessage(SnmpException ex)
  {

	  // always returns content of LocalInsert 1
	  return _resources.getString("LocalInsert 1");

  }

}
