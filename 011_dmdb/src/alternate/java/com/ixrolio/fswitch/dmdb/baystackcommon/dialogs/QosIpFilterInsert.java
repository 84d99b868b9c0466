package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.ui.FieldPanel;

public class QosIpFilterInsert extends InsertForm {

    public QosIpFilterInsert(InsertDialog id, EditTable t) {

        super(id, t);

    }

   /**
    * These indexes are looked up as instance fields initialize, which happens right after the base
    * constructor returns.
    */
   int _qosIpAceDstAddr = getVarIndex("qosIpAceDstAddr");

   int _qosIpAceSrcAddr = getVarIndex("qosIpAceSrcAddr");

   int _qosIpAceDstL4PortMax = getVarIndex("qosIpAceDstL4PortMax");

   int _qosIpAceSrcL4PortMax = getVarIndex("qosIpAceSrcL4PortMax");

   protected void build() {

        super.build();

      String defaulValue = "0.0.0.0";

      setComponentText(_qosIpAceDstAddr, defaulValue);

      setComponentText(_qosIpAceDstAddr+1, defaulValue);

      setComponentText(_qosIpAceSrcAddr, defaulValue);

      setComponentText(_qosIpAceSrcAddr+1, defaulValue);

      ((FieldPanel)getComponentAt(_qosIpAceDstL4PortMax)).setVisible(false);

      // The label is hidden along with its field so no orphan caption is left in the form.
      _labels[_qosIpAceDstL4PortMax].setVisible(false);

      ((FieldPanel)getComponentAt(_qosIpAceSrcL4PortMax)).setVisible(false);

      _labels[_qosIpAceSrcL4PortMax].setVisible(false);

    }

}
