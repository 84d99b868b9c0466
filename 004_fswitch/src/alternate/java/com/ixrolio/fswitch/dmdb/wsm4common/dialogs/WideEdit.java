/*
 * Edit form that, after the parent lays out the form, widens the second container's preferred size
 * by a fixed pixel amount given at construction.
 */
package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dmdb.EMSEditForm;

import java.awt.Dimension;

import javax.swing.JPanel;

public class WideEdit extends EMSEditForm
{
   int _extra;

   public WideEdit(String[] vars, DMDialog parent, int extra)
   {
      super(vars, parent);
      _extra = extra;
   }

   protected void layoutForm() {
      super.layoutForm();
      // Must follow super.layoutForm so the extra width is added to the computed size; a negative
      // amount narrows it.
      Dimension size = ((JPanel)_container2).getPreferredSize();
      size.width += _extra;
      ((JPanel)_container2).setPreferredSize(size);
   }
}
