/*
 * Modal Swing form that asks for a single contract group name. The constructor calls buildDialog,
 * which calls setupDialog to set the title, the grid layout, the tool-tip, the button listeners
 * and the name row, then adds the button row and packs. The constructor then widens the window if
 * the title needs more room. OK, Cancel and the close button each dispose the dialog, which
 * releases the caller blocked in setVisible(true); that caller then reads isCancel and getName.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl;

import com.ixrolio.fswitch.lib.ui.DialogUtil;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class ContractGroupDialog
   extends JDialog implements ActionListener
{
   private static ResourceBundle _resources =
      ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.resources.Resources");

   /**
    * The button texts reuse the contract dialog's resource keys.
    */
   private JButton           _okButton = new JButton(_resources.getString("ContractDialog 1"));

   private JButton           _cancelButton = new JButton(_resources.getString("ContractDialog 2"));

   /**
    * Package-private so ContractGroupDialogWindowListener can mark a window close as a cancel.
    */
   boolean                   _isCancel = false;
   protected boolean         _fromMain = false;

   private JLabel            _nameLabel = new JLabel(_resources.getString("ContractGroupDialog 3"));
   private JTextField        _name = new JTextField(16);

   protected JPanel          _editPane = new JPanel(new GridBagLayout());

   private String            _title = _resources.getString("ContractGroupDialog 1");



   public ContractGroupDialog(JFrame parent)
   {
      this(parent, null);
   }


   public ContractGroupDialog(JFrame parent, String title)
   {
      super(parent, true);

      if (title != null)
         _title = title;

      buildDialog();

      Dimension d = getSize();
      FontMetrics fm = getFontMetrics(getFont());
      // getTitle() already holds the title here because setupDialog ran inside buildDialog. Unlike
      // the contract dialog, this only widens the packed size and keeps the packed height. A
      // 150-pixel title with a max advance of 12 asks for 150+24+64=238, which is used only if
      // pack gave less.
      int width = fm.stringWidth(getTitle()) + (fm.getMaxAdvance() * 2) + 64;
      if (width > d.width)
         d.width = width;
      setSize(d);

      addWindowListener(new ContractGroupDialogWindowListener(this));
   }


   public String getName()
   {
      return _name.getText();
   }


   public void setName(String name)
   {
      _name.setText(name);
   }


   public boolean isCancel()
   {
      return _isCancel;
   }


   /**
    * Must come before the rest of buildDialog, because it installs the content pane's
    * GridBagLayout. It also adds the button listeners, so it runs once per dialog.
    */
   public void setupDialog()
   {
      setTitle(_title);

      Container contentPane = getContentPane();
      contentPane.setLayout(new GridBagLayout());

      // Tool-tips for all fields
      _name.setToolTipText(_resources.getString("ContractGroupDialog 2"));

      _okButton.addActionListener(this);
      _cancelButton.addActionListener(this);

      Insets insets = new Insets(5,5,0,5); 

      DialogUtil.constrain(_editPane, _nameLabel,
                        new GridBagConstraints(), 0, 0, 0.0, 0.0,
                        GridBagConstraints.NONE, GridBagConstraints.EAST, insets);
      DialogUtil.constrain(_editPane, _name,
                        new GridBagConstraints(), 1, 0, 1.0, 0.0,
                        GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, insets);

   }


   public void buildDialog()
   {
      setupDialog();

      JPanel buttonPanel = new JPanel();
      buttonPanel.setLayout(new FlowLayout());

      buttonPanel.add(_okButton);
      buttonPanel.add(_cancelButton);

      Container contentPane = getContentPane();

      // The edit pane absorbs extra height, and the button row keeps its natural height.
      DialogUtil.constrain(contentPane, _editPane, 
                        new GridBagConstraints(), 0, 0, 1.0, 1.0,
                        GridBagConstraints.BOTH, GridBagConstraints.CENTER, new Insets(5,5,5,5));

      DialogUtil.constrain(contentPane, buttonPanel, 
                        new GridBagConstraints(), 0, 1, 1.0, 0.0,
                        GridBagConstraints.BOTH, GridBagConstraints.CENTER, new Insets(5,5,5,5));
      pack();
   }



   /**
    * Both buttons dispose the dialog; only _isCancel differs, and it exits the JVM when the dialog
    * was started from main.
    */
   public void actionPerformed(ActionEvent e)
   {
      if (e.getSource() == _okButton)
      {
         _isCancel = false;
         dispose();

         if (_fromMain)
            System.exit(0);
      }

      else if (e.getSource() == _cancelButton)
      {
         _isCancel = true;
         dispose();

         if (_fromMain)
            System.exit(0);
      }

   }


   /**
    * Standalone preview with no parent; _fromMain makes closing the dialog end the JVM.
    */
   public static void main(String[] args)
   {
      final ContractGroupDialog dialog = new ContractGroupDialog(null);
      dialog._fromMain = true;
      dialog.setModal(true);

      // Show the dialog on the event dispatch thread.
      EventQueue.invokeLater(new Runnable() {
         public void run() {
            dialog.setVisible(true);
         }
      });
   }
}
