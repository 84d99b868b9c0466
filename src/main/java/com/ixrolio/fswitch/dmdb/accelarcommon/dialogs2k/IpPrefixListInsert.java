/*
 * Checks a new prefix list entry and fills an empty From or Upto mask length with a default before
 * passing the insert on to InsertForm.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;

public class IpPrefixListInsert extends InsertForm
{
  int _id, _name, _maskLen, _from, _upto, _prefix;

  public IpPrefixListInsert(InsertDialog parent, EditTable table) {
      super(parent, table);
      _id = getVarIndex("rcIpPrefixListId");
      _name = getVarIndex("rcIpPrefixListName");
      _maskLen = getVarIndex("rcIpPrefixListPrefixMaskLen");
      _from = getVarIndex("rcIpPrefixListMaskLenFrom");
      _upto = getVarIndex("rcIpPrefixListMaskLenUpto");
      _prefix = getVarIndex("rcIpPrefixListPrefix");
   }

   public void build() {
      super.build();
   }

   public void insert() throws SnmpException, Exception {
      String tmpStr, allowStr;

      tmpStr = getComponentText(_name);
      // allowStr holds the MaskLen text, which is reused as the default for From and Upto; it is
      // only overwritten with an error message just before a throw.
      allowStr = getComponentText(_maskLen);
      // Validates the mask length value; throws if it is not a number
      ((SnmpInt)getComponentValue(_maskLen)).getValue();
      if(tmpStr.length() == 0) {
         allowStr = "Name is required.";
         throw new SnmpException(allowStr);
      }
      if(allowStr.length() == 0) {
         allowStr = "MaskLen is required.";
         throw new SnmpException(allowStr);
      }
      // An empty From takes the MaskLen text, so MaskLen 24 gives From 24.
      if(getComponentText(_from).length() == 0){
         setComponentText(_from, allowStr);
      }
      if(getComponentText(_upto).length() == 0){
	byte[] val1 = SnmpIpAddress.parse(getComponentText(_prefix));
	int[] val2 = new int[4];
	for(int i=0;i<4;i++)
        {
           val2[i] = val1[i] & 0xff;
        }
	if ((val2[0]>=0xe0) && (val2[0]<=0xef)){
           setComponentText(_upto,"32");
        } else {
           setComponentText(_upto, allowStr);
        }
      }
      super.insert();
   }
}
