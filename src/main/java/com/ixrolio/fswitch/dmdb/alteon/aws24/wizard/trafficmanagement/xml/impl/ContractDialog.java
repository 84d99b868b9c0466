/*
 * Modal Swing form for editing one contract's settings: a name, an enabled flag, a user rate
 * limiting flag, a history flag, a WTOS flag, a precedence string and a free-text description.
 * Each constructor leads to buildDialog, which first calls setupDialog to set the title, the grid
 * layout, the tool-tips and the button listeners and to place the name rows, then adds the
 * remaining rows and packs. Subclasses replace buildDialog to change which rows appear. The node
 * constructor then copies stored contract values into the controls. Because the dialog is modal,
 * showing it blocks until OK, Cancel or the close button disposes it, and callers then read
 * isCancel and the getters.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl;

import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.ContractNode;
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
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class ContractDialog
   extends JDialog implements ActionListener
{
   /**
    * Shared bundle that supplies the labels, button texts, title and tool-tips; keys are looked up
    * while each instance's fields are initialised, so a missing key makes construction fail with a
    * MissingResourceException.
    */
   private static ResourceBundle _resources =
      ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.resources.Resources");

   protected JButton          _okButton     = new JButton(_resources.getString("ContractDialog 1"));
   protected JButton          _cancelButton = new JButton(_resources.getString("ContractDialog 2")); 

   /**
    * Package-private so ContractDialogWindowListener can set it; it is true after Cancel or a
    * window close, false after OK, and false before either happens.
    */
   boolean                    _isCancel     = false;
   /**
    * When set, every way of closing the dialog also ends the JVM; only main sets it.
    */
   protected boolean          _fromMain     = false;

   private JLabel             _nameLabel    = new JLabel(_resources.getString("ContractDialog 3"));
   protected JTextField       _name         = new JTextField(32);
   private JCheckBox          _enabled      = new JCheckBox(_resources.getString("ContractDialog 4"), true);
   private JCheckBox          _userRateLimiting = new JCheckBox(_resources.getString("ContractDialog 5"),
                                                                false);

   protected JLabel           _descriptionLabel = new JLabel(_resources.getString("ContractDialog 6"));
   protected JTextArea        _description      = new JTextArea();
   private JLabel             _precedenceLabel  = new JLabel(_resources.getString("ContractDialog 7"));
   /**
    * Precedence is kept as raw text, and nothing in this class checks that it parses as an
    * integer.
    */
   private JTextField         _precedence       = new JTextField(5); 
   private JCheckBox          _history          = new JCheckBox(_resources.getString("ContractDialog 8"),
                                                                true);

   private JCheckBox          _wtos             = new JCheckBox(_resources.getString("ContractDialog 9"),
                                                                false);

   /**
    * Default title, replaced by any non-null title passed to a constructor and applied in
    * setupDialog.
    */
   private String             _title         = _resources.getString("ContractDialog 10");

   /**
    * Inner grid for labels and fields; buildDialog puts it at the top of the content pane, above
    * the buttons.
    */
   protected JPanel           _editPane      = new JPanel(new GridBagLayout());



   /**
    * Edit-mode constructor: builds the empty form, then fills it from the node's contract.
    * node.getContract() must return a ContractTypeImpl, or the cast throws ClassCastException.
    */
   public ContractDialog(JFrame parent, String title, ContractNode node)
   {
      this(parent, title);

      ContractTypeImpl contract = (ContractTypeImpl) node.getContract();

      _name.setText(node.toString());
      // The name shown is the node's own string and cannot be edited in this mode.
      _name.setEditable(false);

      // Each has_ flag marks whether the contract carries that value, and an absent value leaves
      // the control in its initial state, so precedence stays blank and user rate limiting stays
      // unchecked. Only history is explicitly set back to checked when absent.
      if (contract.has_History)
         _history.setSelected(contract.isHistory());
      else
         _history.setSelected(true);

      if (contract.has_Enabled)
         _enabled.setSelected(contract.isEnabled());

      if (contract.has_UserRateLimiting)
         _userRateLimiting.setSelected(contract.isUserRateLimiting());

      if (contract.has_Precedence)
         _precedence.setText(Integer.toString(contract.getPrecedence()));

      if (contract.has_WTOS)
         _wtos.setSelected(contract.isWTOS());

      // The description is copied without any has_ check.
      _description.setText(contract.getDescription());
   }


   public ContractDialog(JFrame parent, String title)
   {
      super(parent, true);

      if (title != null)
         _title = title;

      buildDialog();

      // The width is the title's pixel width plus two of the font's widest characters plus 64,
      // raised to at least 370, and the height is fixed at 360 whatever pack chose. For a
      // 200-pixel title with a max advance of 12: 200+24+64=288, so the width becomes 370.
      Dimension d = getSize();
      FontMetrics fm = getFontMetrics(getFont());
      int width = fm.stringWidth(_title) + (fm.getMaxAdvance() * 2) + 64;
      width = (width < 370) ? 370 : width;
      d.width = width;
      d.height = 360;
      setSize(d);

      // Makes the close button record a cancel instead of just hiding the window.
      addWindowListener(new ContractDialogWindowListener(this));
   }

   public ContractDialog(JFrame parent)
   {
      this(parent, null);
   }

   public String getName()
   {
      return _name.getText();
   }

   public void setName(String name)
   {
      _name.setText(name);
   }

   public boolean isEnabled()
   {
      return _enabled.isSelected();
   }

   /**
    * This sets the enabled check box and is the counterpart of isEnabled.
    */
   public void setSelected(boolean select)
   {
      _enabled.setSelected(select);
   }

   public boolean isUserRateLimiting()
   {
      return _userRateLimiting.isSelected();
   }

   public void setUserRateLimiting(boolean flag)
   {
      _userRateLimiting.setSelected(flag);
   }

   public boolean isHistory()
   {
      return _history.isSelected();
   }

   public void setHistory(boolean flag)
   {
      _history.setSelected(flag);
   }

   public boolean isWTOS()
   {
      return _wtos.isSelected();
   }

   public void setWTOS(boolean flag)
   {
      _wtos.setSelected(flag);
   }

   /**
    * Returns the field text as typed, possibly empty; no numeric conversion happens here.
    */
   public String getPrecedence()
   {
      return _precedence.getText();
   }

   public void setPrecedence(String precedence)
   {
      _precedence.setText(precedence);
   }

   public String getDescription()
   {
      return _description.getText();
   }

   public void setDescription(String description)
   {
      _description.setText(description);
   }

   /**
    * Meaningful only after the modal dialog has closed; it reads false if OK was pressed.
    */
   public boolean isCancel()
   {
      return _isCancel;
   }



   /**
    * Must run before the rows that buildDialog adds. It installs the content pane's GridBagLayout
    * and sets the description to five rows, which buildDialog then reads for the grid height. It
    * also registers the button listeners, so it runs once per dialog.
    */
   public void setupDialog()
   {
      setTitle(_title);

      Container contentPane = getContentPane();
      contentPane.setLayout(new GridBagLayout());

      // Tool-tips for all fields
      _name.setToolTipText(_resources.getString("ContractDialog 11"));
      _description.setToolTipText(_resources.getString("ContractDialog 12"));
      _description.setRows(5);
      _description.setLineWrap(true);
      _description.setEditable(true);
      _precedence.setToolTipText(_resources.getString("ContractDialog 13"));
      
      _okButton.addActionListener(this);
      _cancelButton.addActionListener(this);
      Insets insets = new Insets(5,5,0,5); 

      // The name label sits in column 0 and the name field in column 1 of row 0, and the field
      // takes all the horizontal stretch. The enabled box sits under the field in column 1, row 1.
      DialogUtil.constrain(_editPane, _nameLabel,
                        new GridBagConstraints(), 0, 0, 0.0, 0.0,
                        GridBagConstraints.NONE, GridBagConstraints.EAST, insets);
      DialogUtil.constrain(_editPane, _name,
                        new GridBagConstraints(), 1, 0, 1.0, 0.0,
                        GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, insets);
      DialogUtil.constrain(_editPane, _enabled,
                        new GridBagConstraints(), 1, 1, 0.0, 0.0,
                        GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, insets);
   }


   /**
    * Places history, WTOS and precedence on rows 3 to 5 and the description from row 10;
    * GridBagLayout gives the empty rows in between no space. It then stacks the edit pane above
    * the buttons and packs, so the constructor's resize works on a laid-out window.
    */
   public void buildDialog()
   {
      setupDialog();

      Insets insets = new Insets(5,5,0,5); 
      GridBagConstraints gbc;

      DialogUtil.constrain(_editPane, _history,
                        new GridBagConstraints(), 1, 3, 1.0, 0.0,
                        GridBagConstraints.NONE, GridBagConstraints.WEST, insets);
      DialogUtil.constrain(_editPane, _wtos, 
                        new GridBagConstraints(), 1, 4, 0.0, 0.0,
                        GridBagConstraints.NONE, GridBagConstraints.WEST, insets);
      DialogUtil.constrain(_editPane, _precedenceLabel,
                        new GridBagConstraints(), 0, 5, 0.0, 0.0,
                        GridBagConstraints.NONE, GridBagConstraints.EAST, insets);
      DialogUtil.constrain(_editPane, _precedence,
                        new GridBagConstraints(), 1, 5, 0.5, 0.0,
                        GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, insets);


      // The description starts at row 10 and spans as many grid rows as the
      // text area has, so it takes up more room and grows when resized.

      gbc = new GridBagConstraints();
      // This is five, as set in setupDialog, so the description spans rows 10 to 14.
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
      // The edit pane takes all extra height (weighty 1.0), while the button row keeps its natural
      // height.
      DialogUtil.constrain(contentPane, _editPane, 
                        new GridBagConstraints(), 0, 0, 1.0, 1.0,
                        GridBagConstraints.BOTH, GridBagConstraints.CENTER, new Insets(5,5,5,5));

      DialogUtil.constrain(contentPane, buttonPanel, 
                        new GridBagConstraints(), 0, 1, 1.0, 0.0,
                        GridBagConstraints.BOTH, GridBagConstraints.CENTER, new Insets(5,5,5,5));
      pack();
   }


   
   /**
    * Both buttons dispose the dialog, which releases the caller blocked in setVisible(true); only
    * the recorded _isCancel differs. Events from any other source are ignored.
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
    * Standalone preview: opens an empty dialog with no parent. _fromMain is set before the dialog
    * is shown, so closing it ends the JVM.
    */
   public static void main(String[] args)
   {

      final ContractDialog dialog = new ContractDialog(null);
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
