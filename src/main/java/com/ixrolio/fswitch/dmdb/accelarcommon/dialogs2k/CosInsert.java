/*
 * Insert form for a COS profile row that fills in a generated name and checks the token-bucket
 * settings before passing the insert to InsertForm. Field indices are resolved by variable name as
 * the object is built. For each of the four classes, a control value of 1 (the error text calls it
 * automatic) requires the size to keep one fixed value, otherwise the insert aborts with an
 * SnmpException.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.ui.FieldPanel;

public class CosInsert extends InsertForm
{
  /**
   * Field initializers run after the superclass constructor, so getVarIndex here sees whatever
   * that constructor set up.
   */
  int _id = getVarIndex("rcCosProfileTblIndex");
  int _name = getVarIndex("rcCosProfileName");
  int _premiumTBMaxCtl = getVarIndex("rcCosProfilePremiumTBMaxCtl");
  int _goldTBMaxCtl = getVarIndex("rcCosProfileGoldTBMaxCtl");
  int _silverTBMaxCtl = getVarIndex("rcCosProfileSilverTBMaxCtl");
  int _standardTBMaxCtl = getVarIndex("rcCosProfileStandardTBMaxCtl");
  int _premiumTBMaxSize = getVarIndex("rcCosProfilePremiumTBMaxSize");
  int _goldTBMaxSize = getVarIndex("rcCosProfileGoldTBMaxSize");
  int _silverTBMaxSize = getVarIndex("rcCosProfileSilverTBMaxSize");
  int _standardTBMaxSize = getVarIndex("rcCosProfileStandardTBMaxSize");

  public CosInsert(InsertDialog parent, EditTable table)
  {
    super(parent, table);
  }

  public void build()
  {
    super.build();
  }

  protected void insert()
    throws SnmpException, Exception
  {
    // The index field must hold a decimal integer, otherwise parseInt throws NumberFormatException
    // and the insert stops.
    int id = Integer.parseInt(((FieldPanel)getComponentAt(this._id)).getText());
    String name = getComponentText(this._name);
    // An empty name, or one that still starts with the generated prefix, is replaced by the prefix
    // plus the id, so id 7 gives CosProfile-7 and an earlier generated name follows a changed id.
    if ((name.length() <= 0) || (name.startsWith("CosProfile-"))) {
      setComponentText(this._name, "CosProfile-" + id);
    }
    int premiumTBMaxCtl = ((SnmpInt)getComponentValue(this._premiumTBMaxCtl)).getValue();
    int premiumTBMaxSize = ((SnmpInt)getComponentValue(this._premiumTBMaxSize)).getValue();
    if ((premiumTBMaxCtl == 1) && (premiumTBMaxSize != 1)) {
      throw new SnmpException("PremiumTBMaxSize cannot be modified when PremiumTBMaxCtl is set to 'automatic'.");
    }
    int goldTBMaxCtl = ((SnmpInt)getComponentValue(this._goldTBMaxCtl)).getValue();
    int goldTBMaxSize = ((SnmpInt)getComponentValue(this._goldTBMaxSize)).getValue();
    if ((goldTBMaxCtl == 1) && (goldTBMaxSize != 1)) {
      throw new SnmpException("GoldTBMaxSize cannot be modified when GoldTBMaxCtl is set to 'automatic'.");
    }
    int silverTBMaxCtl = ((SnmpInt)getComponentValue(this._silverTBMaxCtl)).getValue();
    int silverTBMaxSize = ((SnmpInt)getComponentValue(this._silverTBMaxSize)).getValue();
    if ((silverTBMaxCtl == 1) && (silverTBMaxSize != 1)) {
      throw new SnmpException("SilverTBMaxSize cannot be modified when SilverTBMaxCtl is set to 'automatic'.");
    }
    int standardTBMaxCtl = ((SnmpInt)getComponentValue(this._standardTBMaxCtl)).getValue();
    int standardTBMaxSize = ((SnmpInt)getComponentValue(this._standardTBMaxSize)).getValue();
    // Unlike the other three classes, the standard class expects a size value of 8 rather than 1
    // when its control is 1.
    if ((standardTBMaxCtl == 1) && (standardTBMaxSize != 8)) {
      throw new SnmpException("StandardTBMaxSize cannot be modified when StandardTBMaxCtl is set to 'automatic'.");
    }
    super.insert();
  }
}
