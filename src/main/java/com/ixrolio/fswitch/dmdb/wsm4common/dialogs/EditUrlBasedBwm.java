package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.SelectionBrowserInfo;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.EMSInsertForm;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;

import java.util.ResourceBundle;

/**
 * This class customizes the New URL-Based Bandwidth Management configuration
 * dialog for the Alteon.
 *
 */
public class EditUrlBasedBwm extends EMSInsertForm {
  //Resource Bundle for this class
  static ResourceBundle
           _resources =
           ResourceBundle
           .getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

  /**
   * Both constructors install the same three selection browsers.
   */
  public EditUrlBasedBwm(InsertDialog parent, EditTable table) {
    super(parent, table);
    initForm();
  }

  public EditUrlBasedBwm(InsertDialog parent, EditTable table, Object[] row) {
    super(parent, table, row);
    initForm();
  }

  private void initForm() {
    
    SelectionBrowserInfo sbi = null;
    // Virtual server browser
    String[] virtServerFields =
      {"slbNewCfgVirtServerIndex", "slbNewCfgVirtServerIpAddress",
      "slbNewCfgVirtServerState", "slbNewCfgVirtServerDname"};
    // This lets the virtual server index field be picked from rows of slbNewCfgVirtServer, showing
    // the listed fields.
    sbi = new SelectionBrowserInfo(
        "slbNewCfgUrlBwmVirtServIndex", false,
        null,          // selection table
        null,          // load table names
         getSession(),  // session
         virtServerFields, // field names in select table
         null,  // index field names
         null,  // enumerated field names
         _table,  // source view, required for help file
        _resources.getString("EditUrlBasedBwm 1"),    // browser dialog title
        "slbNewCfgVirtServer", // browser table name
        _resources.getString("EditUrlBasedBwm 2"),     // title of selection column
        _resources.getString("EditUrlBasedBwm 3")      // title of description column
        );
    // Add ID to help
    if (DmId.isWSMCapable(getDeviceManager()))
      sbi.setHelp(_resources.getString("EditUrlBasedBwm 4"));
    addBrowser(sbi);

    // Virtual service browser
    String[] virtServiceFields =
      {"slbNewCfgVirtServIndex", "slbNewCfgVirtServiceIndex",
      "slbNewCfgVirtServiceVirtPort", "slbNewCfgVirtServiceRealGroup",
      "slbNewCfgVirtServiceRealPort", "slbNewCfgVirtServiceUDPBalance",
      "slbNewCfgVirtServicePBind", "slbNewCfgVirtServiceHname",
      "slbNewCfgVirtServiceHttpSlb", "slbNewCfgVirtServiceDirServerRtn"};
    sbi = new SelectionBrowserInfo(
        "slbNewCfgUrlBwmVirtServiceIndex", false,
        null,          // selection table
        null,          // load table names
         getSession(),  // session
         virtServiceFields, // field names in select table
         null,  // index field names
         null,  // enumerated field names
         _table,  // source view, required for help file
        _resources.getString("EditUrlBasedBwm 5"),    // browser dialog title
        "slbNewCfgVirtServ", // browser table name
        _resources.getString("EditUrlBasedBwm 6"),     // title of selection column
        _resources.getString("EditUrlBasedBwm 7")      // title of description column
        );
    // Add ID to help
    if (DmId.isWSMCapable(getDeviceManager()))
      sbi.setHelp(_resources.getString("EditUrlBasedBwm 8"));
    // Column 1 holds slbNewCfgVirtServiceIndex, because column 0 is the server index, so the
    // service index is what gets selected.
    sbi.setColumnIndex(1);
    addBrowser(sbi);

    // URL browser
    String[] urlFields =
      {"slbNewCfgUrlLbPathIndex", "slbNewCfgUrlLbPathString"};
    // This lets the URL id field be picked from slbNewCfgUrlLbPath rows, showing the path index
    // and string.
    sbi = new SelectionBrowserInfo(
        "slbNewCfgUrlBwmUrlId", false,
        null,          // selection table
        null,          // load table names
         getSession(),  // session
         urlFields, // field names in select table
         null,  // index field names
         null,  // enumerated field names
         _table,  // source view, required for help file
        _resources.getString("EditUrlBasedBwm 9"),    // browser dialog title
        "slbNewCfgUrlLbPath", // browser table name
        _resources.getString("EditUrlBasedBwm 10"),     // title of selection column
        _resources.getString("EditUrlBasedBwm 11")      // title of description column
        );
    // Add ID to help
    if (DmId.isWSMCapable(getDeviceManager()))
      sbi.setHelp(_resources.getString("EditUrlBasedBwm 12"));
    addBrowser(sbi);
  }

  protected String formatSnmpVarBindExceptionMessage(SnmpVarBindException ex) {
    // Errors outside the listed codes return the exception's own message without calling the
    // superclass.
    String msg = ex.getMessage();
    int error = ex.getError();
    // SNMP errors: noSuchName (2), noAccess (6), noCreation (11),
    // notWritable (17), inconsistentName (18), authorizationError (16)
    if (error == 2 ||
        error == 6 ||
        error == 11 ||
        error == 17 ||
        error == 18 ||
        error == 16)  {
      PhysicalElement pe = getParent().getFirstPhysicalElement();
      String name = ex.getMibVariableNameAtErrorIndex(pe.getPEInfo().getMibNodes(),
          pe.getPEInfo().getKeys());
      int i = name.indexOf('.');
      // The instance suffix is cut at the first '.'. A name without a '.' is kept whole.
      if (i >= 0) name = name.substring(0, i);
      // Only the contract variable gets the combined custom message. Other variables with these
      // codes use the superclass text.
      if (name.equals("slbNewCfgUrlBwmContract")) {
        StringBuffer sb = new StringBuffer(_resources.getString("EditUrlBasedBwm 17"));
        sb.append(_resources.getString("EditUrlBasedBwm 18"));
        sb.append(_resources.getString("EditUrlBasedBwm 19"));
        sb.append(_resources.getString("EditUrlBasedBwm 20"));
        sb.append(_resources.getString("EditUrlBasedBwm 21"));
        sb.append(_resources.getString("EditUrlBasedBwm 22"));
        msg = sb.toString();
      } else {
        msg = super.formatSnmpVarBindExceptionMessage(ex);
      }
    }
    return msg;
  }
}
