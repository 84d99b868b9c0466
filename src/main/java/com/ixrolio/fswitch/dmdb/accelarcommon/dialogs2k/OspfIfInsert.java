/*
 * Insert form for OSPF interfaces or virtual interfaces that links the authentication key field to
 * the chosen authentication type. The constructor looks up the type and key column indexes under
 * both MIB names and then installs at most one rule set. The interface rules win when both
 * interface columns exist, the virtual-interface rules are used when only those exist, and
 * otherwise no rules are set. In each set, "simplePassword" maps the key column to true, while
 * "none" and "md5" map it to false.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.EnumRule;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;

public class OspfIfInsert extends InsertForm {

  int _ospfIfAuthType = getVarIndex("ospfIfAuthType");
  int _ospfIfAuthKey;
  int _ospfVirtIfAuthType;
  int _ospfVirtIfAuthKey;




  public OspfIfInsert(InsertDialog parent, EditTable table) {

    super(parent, table);


    // retry the index lookup if it failed

    if (_ospfIfAuthType == -1) {
      // try again

      _ospfIfAuthType = getVarIndex("ospfIfAuthType");
    }
    _ospfIfAuthKey = getVarIndex("ospfIfAuthKey");

    _ospfVirtIfAuthType = getVarIndex("ospfVirtIfAuthType");
    if (_ospfVirtIfAuthType == -1) {
      // try again
      _ospfVirtIfAuthType = getVarIndex("ospfVirtIfAuthType");
    }
    _ospfVirtIfAuthKey = getVarIndex("ospfVirtIfAuthKey");

    EnumRule[] ifERs = new EnumRule[] {
	new EnumRule(
		     _ospfIfAuthType,
		     "none",
		     _ospfIfAuthKey,
		     false),
	    new EnumRule(
			 _ospfIfAuthType,
			 "simplePassword",
			 _ospfIfAuthKey,
			 true),
	    new EnumRule(
			 _ospfIfAuthType,
			 "md5",
			 _ospfIfAuthKey,
			 false)
	    };

    EnumRule[] virtIfERs = new EnumRule [] {
	new EnumRule(
		     _ospfVirtIfAuthType,
		     "none",
		     _ospfVirtIfAuthKey,
		     false),
	    new EnumRule(
			 _ospfVirtIfAuthType,
			 "simplePassword",
			 _ospfVirtIfAuthKey,
			 true),
	    new EnumRule(
			 _ospfVirtIfAuthType,
			 "md5",
			 _ospfVirtIfAuthKey,
			 false)
	    };

    // An index of -1 marks a column this form does not have, so each rule set is installed only
    // when both its type and key columns were found.
    if (_ospfIfAuthType != -1 && _ospfIfAuthKey != -1) {
        setEnumRules(ifERs);
      } else if (_ospfVirtIfAuthType != -1 && _ospfVirtIfAuthKey != -1) {
        setEnumRules(virtIfERs);
      }
  }
 
}
