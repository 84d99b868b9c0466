/*
 * Variant of ContractDialog whose form shows only the name, the enabled box and the description,
 * because its buildDialog leaves out the history, WTOS and precedence rows. The constructors pass
 * straight through, so the superclass still sizes the window. Given a node, the superclass still
 * copies values into the hidden controls, and their getters keep returning those values.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl;

import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.ContractNode;
import com.ixrolio.fswitch.lib.ui.DialogUtil;

import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class ContractDialog22_0_1_0
   extends ContractDialog
{
   public ContractDialog22_0_1_0(JFrame parent, String title, ContractNode node)
   {
      super(parent, title, node);
   }


   public ContractDialog22_0_1_0(JFrame parent, String title)
   {
      super(parent, title);
   }


   public ContractDialog22_0_1_0(JFrame parent)
   {
      super(parent);
   }


   /**
    * Called from the superclass constructor by dynamic dispatch, before this class's constructor
    * body runs; it uses only inherited fields.
    */
   public void buildDialog()
   {
      setupDialog();

      Insets insets = new Insets(5,5,0,5); 
      GridBagConstraints gbc;

      // The description starts at row 10 and spans as many grid rows as the
      // text area has, so it takes up more room and grows when resized.

      gbc = new GridBagConstraints();
      gbc.gridheight = _description.getRows();
      DialogUtil.constrain(_editPane, _descriptionLabel,
                        new GridBagConstraints(), 0, 10, 0.0, 0.0,
                        GridBagConstraints.NONE, GridBagConstraints.EAST, insets);
      DialogUtil.constrain(_editPane, _description,
                        gbc, 1, 10, 1.0, 1.0,
                        GridBagConstraints.BOTH, GridBagConstraints.WEST, insets);

      JPanel buttonPanel = new JPanel();
      buttonPanel.setLayout(new FlowLayout());
      buttonPanel.add(_okButton);
      buttonPanel.add(_cancelButton);

      Container contentPane = getContentPane();
      DialogUtil.constrain(contentPane, _editPane, 
                        new GridBagConstraints(), 0, 0, 1.0, 1.0,
                        GridBagConstraints.BOTH, GridBagConstraints.CENTER, new Insets(5,5,5,5));

      DialogUtil.constrain(contentPane, buttonPanel, 
                        new GridBagConstraints(), 0, 1, 1.0, 0.0,
                        GridBagConstraints.BOTH, GridBagConstraints.CENTER, new Insets(5,5,5,5));

      pack();
   }

}
