/*
 * Builds an insert form for port mirroring entries with two port browsers, one for the monitoring
 * port and one for the mirrored port. Set errors on the three mirroring variables are replaced by
 * one fixed bundle message. After the superclass handles a button whose command starts with 'I',
 * the table is refreshed.
 */
package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.SelectionBrowserInfo;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.EMSInsertForm;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;

/**
  * MirrorInsertForm is used to allow users to add mirrors
  *
  */

public class MirrorInsertForm extends EMSInsertForm
{
	/**
	 * Loaded once at class initialisation and shared by every instance; a missing bundle or key
	 * makes getBundle or getString throw MissingResourceException.
	 */
	static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");


/**
 * MirrorInsertForm constructor describes what the form looks
 * like and how it behaves
 * @param parent the insert dialog
 * @param table the EditTable
 */

	public MirrorInsertForm(InsertDialog parent, EditTable table)
	{
		super(parent, table);
		initForm();
	}

	public MirrorInsertForm(InsertDialog parent, EditTable table, Object [] row)
	{
		super(parent, table, row);
		initForm();
	}

	private void initForm()
	{
		// Both browsers list the same two columns from the agPortNewCfg table, so each port is
		// shown by its index and name.
		String [] varNames = { "agPortNewCfgIndx",
													 "agPortNewCfgPortName" };

		SelectionBrowserInfo info;

		info = new SelectionBrowserInfo("pmNewCfgPmirrMoniPortIndex", false, null, null, 
																		getSession(), varNames, 
																		null, null, _table, 
																		_resources.getString("MirrorInsertForm 1"),
																		"agPortNewCfg", 
																		_resources.getString("MirrorInsertForm 2"),
																		_resources.getString("MirrorInsertForm 3"));
		// Help text is attached only when the device manager reports WSM capability; otherwise the
		// browser gets no help here.
		if (DmId.isWSMCapable(getDeviceManager()))
			info.setHelp(_resources.getString("MirrorInsertForm 4"));

		addBrowser(info);

		info = new SelectionBrowserInfo("pmNewCfgPmirrMirrPortIndex", false, null, null, 
																		getSession(), varNames, 
																		null, null, _table, 
																		_resources.getString("MirrorInsertForm 5"),
																		"agPortNewCfg", 
					_resources.getString("MirrorInsertForm 6"),
					_resources.getString("MirrorInsertForm 7"));
		if (DmId.isWSMCapable(getDeviceManager()))
			info.setHelp(_resources.getString("MirrorInsertForm 8"));

		addBrowser(info);
	}

	protected String formatSnmpVarBindExceptionMessage(SnmpVarBindException ex)
	{
        // Only errors with codes 3, 10 or 12 are examined; any other code, or any variable outside
        // the three mirroring ones, falls through to the superclass message.
        if(ex.getError() == 3 || 
           ex.getError() == 10 || 
           ex.getError() == 12)
        {
            PhysicalElement pe = getTable().getParent().getFirstPhysicalElement();
            String mibVariableName = ex.getMibVariableNameAtErrorIndex(pe.getPEInfo().getMibNodes(),pe.getPEInfo().getKeys());
            
            // The name is cut at its first '.', so a name such as pmNewCfgPmirrDirection.4 becomes
            // pmNewCfgPmirrDirection before the comparison below.
            int endIndex = mibVariableName.indexOf('.');
            if (endIndex != -1) {
            		mibVariableName = mibVariableName.substring(0, endIndex);
						
            		endIndex = mibVariableName.indexOf('.');
            		if (endIndex != -1) {
            			mibVariableName = mibVariableName.substring(0, endIndex);
            		}
            }
						
            if ( mibVariableName.equals("pmNewCfgPmirrDirection")    || 
                 mibVariableName.equals("pmNewCfgPmirrMoniPortIndex") || 
                 mibVariableName.equals("pmNewCfgPmirrMirrPortIndex") )
            {
                // The message joins three bundle strings and carries no detail about which of the
                // three variables failed.
                StringBuffer message = new StringBuffer(_resources.getString("MirrorInsertForm 9"));
                
                	message.append(_resources.getString("MirrorInsertForm 10"));
                message.append(_resources.getString("MirrorInsertForm 11"));                
                
                return message.toString();
            }       

        }
        return super.formatSnmpVarBindExceptionMessage(ex);
  }

/**
 * actionPerformed handles events generated from the panel
 * @param e action event
 */
  public void actionPerformed(ActionEvent e)
  {
      super.actionPerformed(e);
      
      // The superclass acts first; the command's first character then selects any extra step,
      // which assumes the source is a button with a non-empty action command.
      char command = ((AbstractButton)e.getSource()).getActionCommand().charAt(0);

      switch(command)
      {
          case 'I':
              // A null table skips the refresh.
              if(_table != null)
                  _table.refresh();
              break;

          default:
              break;
      }
  }
}
