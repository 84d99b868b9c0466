/*
 * Shows a modal form for editing a Policy's hard, soft and reserved rates, buffer size, user limit
 * and inbound and outbound TOS values, showing only the rows that the chosen mode needs. The
 * constructors set the mode and the user-limit flag, then buildDialog loads the fields from
 * _policy and lays them out. The Policy-taking constructor then swaps in the given policy and
 * reloads the fields. Pressing OK runs actionPerformed, which fills the hidden rate fields for
 * modes that lack them and checks everything through isPolicyValid and PolicyUtil. Only after that
 * does it copy the text back into _policy and close, and callers read the result through
 * getPolicy.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement;

import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.configuration.Policy;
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
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Dialog for editing the rate, buffer and TOS fields of a policy.
 */
public class PolicyDialog extends JDialog implements ActionListener {

   /**
    * Loaded once when the class loads and shared by every dialog; a key missing from the bundle
    * throws MissingResourceException from getString.
    */
   static private ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.resources.Resources");
   
   /**
    * The rate limit mode. Selecting this option displays the maximum rate field.
    */
   static public final int RATE_LIMIT = 1;
   
   /**
    * The deny mode. Selecting this option displays the maximum rate field.
    */
   static public final int DENY = 2;
   
   /**
    * The traffic shape mode. Selecting this option displays the maximum, minimum and reserved
    * rate fields.
    */
   static public final int TRAFFIC_SHAPE = 3;
   
   /**
    * The user rate limit mode. Selecting this option displays the user maximum field only.
    */
   static public final int USER_RATE_LIMIT = 4;
   
   /**
    * The custom mode. Selecting this option displays all fields.
    */
   static public final int CUSTOM = 5;
   
   /**
    * The mode, one of the five constants above; buildDialog, actionPerformed and isPolicyValid all
    * branch on it, and the constructor sets it before buildDialog runs.
    */
   private int _type = CUSTOM;

   private JButton _okButton = new JButton(_resources.getString("DateDialog 2"));
   
   /**
    * Set only by main; when true, closing the window or a successful OK ends the JVM instead of
    * just disposing the dialog.
    */
   boolean _fromMain = false;   
   
   private JLabel _hardLabel = new JLabel(_resources.getString("PolicyDialog 2"));
   private JTextField _hard = new JTextField(10);
   /**
    * The range hints are fixed text beside each field; the limits actually applied come from
    * PolicyUtil.isValidRate and the checks in isPolicyValid.
    */
   private JLabel _hardLabelRange = new JLabel("0K-1000M");
   
   private JLabel _softLabel = new JLabel(_resources.getString("PolicyDialog 3"));
   private JTextField _soft = new JTextField(10);
   private JLabel _softLabelRange = new JLabel("0K-1000M");
   
   private JLabel _reservedLabel = new JLabel(_resources.getString("PolicyDialog 4"));
   private JTextField _reserved = new JTextField(10);
   private JLabel _reservedLabelRange = new JLabel("0K-1000M");

   private JLabel _bufferLabel = new JLabel(_resources.getString("PolicyDialog 5"));
   private JTextField _buffer = new JTextField(10);
   private JLabel _bufferLabelRange = new JLabel("8,192-128,000");

   private JLabel _userLabel = new JLabel(_resources.getString("PolicyDialog 6"));
   private JTextField _user = new JTextField(10);
   private JLabel _userLabelRange = new JLabel("0K-1000M");
   
   private JLabel _tosInLabel = new JLabel(_resources.getString("PolicyDialog 7"));
   private JTextField _tosIn = new JTextField(10);
   private JLabel _tosInLabelRange = new JLabel("0-255");

   private JLabel _tosOutLabel = new JLabel(_resources.getString("PolicyDialog 8"));
   private JTextField _tosOut = new JTextField(10);
   private JLabel _tosOutLabelRange = new JLabel("0-255");

   private String _title = _resources.getString("PolicyDialog 9");

   private Policy _policy;
   
   private int[] _instance;

   /**
    * When false, the user-limit row is never laid out, its field is neither loaded nor validated,
    * and USER_RATE_LIMIT mode shows no rate rows at all.
    */
   private boolean _userLimitAvailable = false;
   
   public PolicyDialog(JFrame parent, String title, boolean userLimitAvailable, Policy policy) {
      
      // The chained constructors build the whole dialog around a fresh Policy first, so the fields
      // must be reloaded below once the given policy replaces it.
      this(parent, title, userLimitAvailable);
      
      _policy = policy;
      
      _hard.setText(_policy.getHard());
      _soft.setText(_policy.getSoft());
      _reserved.setText(_policy.getResv());
      _buffer.setText(Integer.toString(_policy.getBuffer()));
      // Skipped when the user limit is unavailable, so the user field keeps whatever text it
      // already had.
      if (_userLimitAvailable) _user.setText(_policy.getUserLimit());
      _tosIn.setText(Integer.toString(_policy.getTosIn()));
      _tosOut.setText(Integer.toString(_policy.getTosOut()));
      
      _instance = _policy.getInstance();
      
   }   
   
   public PolicyDialog(JFrame parent, String title, boolean userLimitAvailable) {
      
      this(parent, title, userLimitAvailable, CUSTOM);
      
   }
   
   public PolicyDialog(JFrame parent, String title, boolean userLimitAvailable, int type) {
      // Modal: for a visible dialog, setVisible(true) blocks its caller until the dialog is
      // disposed.
      super(parent, true);
      
      _userLimitAvailable = userLimitAvailable;
      
      _type = type;
      
      if (title != null) _title = title;
      
      _policy = new Policy();
      
      _policy.setUserLimitAvailable(_userLimitAvailable);
      
      // Must run before the sizing below, because buildDialog ends with pack() and that fixes the
      // size being widened.
      buildDialog(_type);
      
      Dimension d = getSize();
      FontMetrics fm = getFontMetrics(getFont());
      
      // Widens the dialog so the whole title fits in the title bar; for example, a title 200
      // pixels wide with a max advance of 10 gives 200 + 20 + 64 = 284, replacing a packed width
      // of 250.
      int width = fm.stringWidth(getTitle()) + (fm.getMaxAdvance() * 2) + 64;
      
      if (width > d.width) d.width = width;

      setSize(d);

      addWindowListener(new WindowAdapter() {
         public void windowClosing(WindowEvent e) {
            
            PolicyDialog.this.dispose();
            
            // Ends the JVM only for the standalone run started from main; an embedded dialog is
            // just disposed.
            if (_fromMain) System.exit(0);
            
         }
      });

   }
   
   public PolicyDialog(JFrame parent, boolean userLimitAvailable) {
      
      this(parent, null, userLimitAvailable);
      
   }

   /**
    * Rows are picked by the _type field: the hard row in every mode but USER_RATE_LIMIT, soft and
    * reserved for TRAFFIC_SHAPE and CUSTOM, buffer and both TOS rows only for CUSTOM, and user
    * only for USER_RATE_LIMIT or CUSTOM when the user limit is available.
    */
   public void buildDialog(int type) {

      setTitle(_title);

      // Fields start from the current policy, so hidden fields still hold the policy's values and
      // are still checked on OK.
      _hard.setText(_policy.getHard());
      _soft.setText(_policy.getSoft());
      _reserved.setText(_policy.getResv());
      _buffer.setText(Integer.toString(_policy.getBuffer()));
      if (_userLimitAvailable) _user.setText(_policy.getUserLimit());
      _tosIn.setText(Integer.toString(_policy.getTosIn()));
      _tosOut.setText(Integer.toString(_policy.getTosOut()));
      
      _instance = _policy.getInstance();

      Container contentPane = getContentPane();
      contentPane.setLayout(new GridBagLayout());
      
      // Each call registers this dialog as a listener on the shared OK button.
      _okButton.addActionListener(this);

      JPanel buttonPanel = new JPanel();
      buttonPanel.setLayout(new FlowLayout());
      
      JPanel editPane = new JPanel(new GridBagLayout());

      buttonPanel.add(_okButton);
      
      if (_type != USER_RATE_LIMIT) {
         DialogUtil.constrain(editPane, _hardLabel, new GridBagConstraints(), 0, 0, 0, 0,
               GridBagConstraints.NONE, GridBagConstraints.EAST, new Insets(5, 5, 0, 5));

         DialogUtil.constrain(editPane, _hard, new GridBagConstraints(), 1, 0, 1, 0,
               GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, new Insets(5, 5, 0, 5));

         DialogUtil.constrain(editPane, _hardLabelRange, new GridBagConstraints(), 2, 0, 0, 0,
               GridBagConstraints.NONE, GridBagConstraints.WEST, new Insets(5, 5, 0, 5));
      }
      
      if (_type == TRAFFIC_SHAPE || _type == CUSTOM) {

         DialogUtil.constrain(editPane, _softLabel, new GridBagConstraints(), 0, 1, 0, 0,
               GridBagConstraints.NONE, GridBagConstraints.EAST, new Insets(5, 5, 0, 5));

         DialogUtil.constrain(editPane, _soft, new GridBagConstraints(), 1, 1, 1, 0,
               GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, new Insets(5, 5, 0, 5));

         DialogUtil.constrain(editPane, _softLabelRange, new GridBagConstraints(), 2, 1, 0, 0,
               GridBagConstraints.NONE, GridBagConstraints.WEST, new Insets(5, 5, 0, 5));

         DialogUtil.constrain(editPane, _reservedLabel, new GridBagConstraints(), 0, 2, 0, 0,
               GridBagConstraints.NONE, GridBagConstraints.EAST, new Insets(5, 5, 0, 5));

         DialogUtil.constrain(editPane, _reserved, new GridBagConstraints(), 1, 2, 1, 0,
               GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, new Insets(5, 5, 0, 5));
      
         DialogUtil.constrain(editPane, _reservedLabelRange, new GridBagConstraints(), 2, 2, 0, 0,
               GridBagConstraints.NONE, GridBagConstraints.WEST, new Insets(5, 5, 0, 5));
         
      }
      
      if (_type == CUSTOM) {

         DialogUtil.constrain(editPane, _bufferLabel, new GridBagConstraints(), 0, 3, 0, 0,
               GridBagConstraints.NONE, GridBagConstraints.EAST, new Insets(5, 5, 0, 5));

         DialogUtil.constrain(editPane, _buffer, new GridBagConstraints(), 1, 3, 1, 0,
               GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, new Insets(5, 5, 0, 5));
      
         DialogUtil.constrain(editPane, _bufferLabelRange, new GridBagConstraints(), 2, 3, 0, 0,
               GridBagConstraints.NONE, GridBagConstraints.WEST, new Insets(5, 5, 0, 5));
         
      }
      
      // Both conditions must hold, so CUSTOM without the user limit leaves this row out.
      if (_userLimitAvailable && (_type == USER_RATE_LIMIT || _type == CUSTOM)) {

         DialogUtil.constrain(editPane, _userLabel, new GridBagConstraints(), 0, 4, 0, 0,
               GridBagConstraints.NONE, GridBagConstraints.EAST, new Insets(5, 5, 0, 5));
   
         DialogUtil.constrain(editPane, _user, new GridBagConstraints(), 1, 4, 1, 0,
               GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, new Insets(5, 5, 0, 5));

         DialogUtil.constrain(editPane, _userLabelRange, new GridBagConstraints(), 2, 4, 0, 0,
               GridBagConstraints.NONE, GridBagConstraints.WEST, new Insets(5, 5, 0, 5));
         
      }
      
      if (_type == CUSTOM) {

         DialogUtil.constrain(editPane, _tosInLabel, new GridBagConstraints(), 0, 5, 0, 0,
               GridBagConstraints.NONE, GridBagConstraints.EAST, new Insets(5, 5, 0, 5));
   
         DialogUtil.constrain(editPane, _tosIn, new GridBagConstraints(), 1, 5, 1, 0,
               GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, new Insets(5, 5, 0, 5));

         DialogUtil.constrain(editPane, _tosInLabelRange, new GridBagConstraints(), 2, 5, 0, 0,
               GridBagConstraints.NONE, GridBagConstraints.WEST, new Insets(5, 5, 0, 5));

         DialogUtil.constrain(editPane, _tosOutLabel, new GridBagConstraints(), 0, 6, 0, 0,
               GridBagConstraints.NONE, GridBagConstraints.EAST, new Insets(5, 5, 0, 5));
   
         DialogUtil.constrain(editPane, _tosOut, new GridBagConstraints(), 1, 6, 1, 0,
               GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, new Insets(5, 5, 0, 5));

         DialogUtil.constrain(editPane, _tosOutLabelRange, new GridBagConstraints(), 2, 6, 0, 0,
               GridBagConstraints.NONE, GridBagConstraints.WEST, new Insets(5, 5, 0, 5));
         
      }
      
      // The edit rows go above the button panel in the content pane.
      DialogUtil.constrain(contentPane, editPane, new GridBagConstraints(), 0, 0, 1, 0,
            GridBagConstraints.BOTH, GridBagConstraints.CENTER, new Insets(5, 5, 5, 5));

      DialogUtil.constrain(contentPane, buttonPanel, new GridBagConstraints(), 0, 1, 0, 0,
            GridBagConstraints.BOTH, GridBagConstraints.CENTER, new Insets(5, 5, 5, 5));

      // pack() sizes the dialog to the rows actually added, so narrower modes give a smaller
      // dialog.
      pack();

   }

   public void actionPerformed(ActionEvent e) {

      // The OK button is the only source this listener acts on; the window's close box is handled
      // by the WindowAdapter.
      if (e.getSource() == _okButton) {

         // isPolicyValid checks all four rate fields whatever the mode (the user limit only where
         // it is available), so the hidden ones get a value here. The user limit mirrors the maximum rate.
         if (_type == RATE_LIMIT) {

            _soft.setText(_resources.getString("ActionWizardPanel 16"));

            _reserved.setText(_resources.getString("ActionWizardPanel 16"));

            // The user field is copied from the hard field, so both hold the same text when
            // _policy is written.
            _user.setText(_hard.getText());

         }
         
         if (_type == USER_RATE_LIMIT) {
            
            // The reverse of RATE_LIMIT: the visible user limit also becomes the hard rate, so the
            // hard-versus-soft check below sees a real value.
            _hard.setText(_user.getText());

            _soft.setText(_resources.getString("ActionWizardPanel 16"));

            _reserved.setText(_resources.getString("ActionWizardPanel 16"));

         }

         // On any failure, isPolicyValid has already shown a message and the dialog stays open;
         // fields filled above for hidden rows keep their new text.
         if (isPolicyValid(true)) {

            try {

               _policy.setHard(_hard.getText());
               _policy.setSoft(_soft.getText());
               _policy.setResv(_reserved.getText());
               // Written even when the user limit is unavailable, taking whatever text the user
               // field holds.
               _policy.setUserLimit(_user.getText());

               // Only CUSTOM shows the buffer and TOS fields, so other modes leave those policy
               // values as they were.
               if (_type == CUSTOM) {
                  
                  _policy.setBuffer(Integer.parseInt(_buffer.getText()));
                  _policy.setTosIn(Integer.parseInt(_tosIn.getText()));
                  _policy.setTosOut(Integer.parseInt(_tosOut.getText()));
                  
               }

               dispose();
               
               if (_fromMain) System.exit(0);
               
            }
            catch (Exception ex) {
               
               // The Policy setters may throw; their message is shown and the dialog stays open so
               // the input can be fixed.
               JOptionPane.showMessageDialog(this, ex.getMessage(),
                     _resources.getString("PolicyDialog 1"), JOptionPane.WARNING_MESSAGE);
               
            }

         }

      }

   }

   /**
    * Checks run in a fixed order and stop at the first failure, which shows one warning: each rate
    * string on its own, then the CUSTOM-only numeric fields, then the relation between the hard,
    * soft and reserved rates.
    */
   private boolean isPolicyValid(boolean enforcePolicy) {
      
      if (!PolicyUtil.isValidRate(_hard.getText())) {
         
         showBadRateError(_hard);

         return false;

      }
      
      if (!PolicyUtil.isValidRate(_soft.getText())) {
         
         showBadRateError(_soft);

         return false;

      }
      
      if (!PolicyUtil.isValidRate(_reserved.getText())) {
         
         showBadRateError(_reserved);

         return false;

      }
      
      if (_userLimitAvailable && !PolicyUtil.isValidRate(_user.getText())) {
         
         showBadRateError(_user);

         return false;

      }
         
      if (_type == CUSTOM) {
      
         // Non-numeric input is treated as out of range
         int bufferLimit;
         try {
            // Text that does not parse becomes -1, so it falls into the out-of-range branch and
            // gets the same message as a bad number.
            bufferLimit = Integer.parseInt(_buffer.getText());
         }
         catch (NumberFormatException nfe) {
            bufferLimit = -1;
         }

         // The buffer must lie from 8192 to 128000 inclusive; 8192 passes and 8191 fails.
         if (bufferLimit < 8192 || bufferLimit > 128000) {
            
            _buffer.requestFocusInWindow();
            _buffer.selectAll();
            
            String msg = _resources.getString("PolicyDialog 12");
            
            JOptionPane.showMessageDialog(this, msg,
                  _resources.getString("PolicyDialog 1"), JOptionPane.WARNING_MESSAGE);

            return false;

         }
         
         int tosIn;
         try {
            tosIn = Integer.parseInt(_tosIn.getText());
         }
         catch (NumberFormatException nfe) {
            tosIn = -1;
         }

         // Each TOS value must fit in 0 to 255; the outbound check below uses the same bounds and
         // the same message.
         if (tosIn < 0 || tosIn > 255) {
            
            _tosIn.requestFocusInWindow();
            _tosIn.selectAll();
            
            String msg = _resources.getString("PolicyDialog 13");
            
            JOptionPane.showMessageDialog(this, msg,
                  _resources.getString("PolicyDialog 1"), JOptionPane.WARNING_MESSAGE);

            return false;

         }

         int tosOut;
         try {
            tosOut = Integer.parseInt(_tosOut.getText());
         }
         catch (NumberFormatException nfe) {
            tosOut = -1;
         }

         if (tosOut < 0 || tosOut > 255) {
            
            _tosOut.requestFocusInWindow();
            _tosOut.selectAll();
            
            String msg = _resources.getString("PolicyDialog 13");
            
            JOptionPane.showMessageDialog(this, msg,
                  _resources.getString("PolicyDialog 1"), JOptionPane.WARNING_MESSAGE);

            return false;

         }
         
      }

      // Give the user the option to leave this error unfixed (only used in traffic shaping)
      
      if (_type != TRAFFIC_SHAPE || (_type == TRAFFIC_SHAPE && enforcePolicy)) {

         // When this check runs, each rate must be at least minValue and they must satisfy hard >=
         // soft >= reserved once converted by PolicyUtil.convertToValue.
         int minValue = 0;
         
         // Traffic shaping needs every rate to be at least 64 K; for example, hard "10M", soft
         // "32K" and reserved "32K" fail because 32 < 64.
         if (_type == TRAFFIC_SHAPE) minValue = 64;
         
         if (!PolicyUtil.isValidRate(_hard.getText(), _soft
               .getText(), _reserved.getText(), minValue)) {
   
            showBadRatesError();
   
            return false;
   
         }

      }
      
      return true;
      
   }
   
   /**
    * Focusing and selecting the bad field lets the user type over it at once after closing the
    * warning.
    */
   private void showBadRateError(JTextField textField) {
      
      textField.requestFocusInWindow();
      textField.selectAll();
      
      String msg = _resources.getString("PolicyDialog 10");
      
      JOptionPane.showMessageDialog(this, msg, _resources.getString("PolicyDialog 1"),
            JOptionPane.WARNING_MESSAGE);

   }
  
   
   /**
    * No field is focused, because the fault lies in how three fields relate rather than in any one
    * of them.
    */
   private void showBadRatesError() {
      
      String msg = _resources.getString("PolicyDialog 11");
      
      JOptionPane.showMessageDialog(this, msg, _resources.getString("PolicyDialog 1"),
            JOptionPane.WARNING_MESSAGE);

   }
   
   /**
    * The same instance the dialog writes into; it holds the edited values only after a successful
    * OK, and the original values when the window was simply closed.
    */
   public Policy getPolicy() {
      
      return _policy;
      
   }
   
  public static void main(String[] args) {

      // CUSTOM shows every row except the user limit, which is turned off here.
      final PolicyDialog dialog = new PolicyDialog(null, "TEST", false, CUSTOM);
      
      // Makes a successful OK or closing the window end the JVM, since nothing else keeps this
      // test run alive.
      dialog._fromMain = true;
      
      dialog.setModal(true);

      // Shows the dialog on the event dispatch thread; being modal, setVisible blocks that call
      // until the dialog closes.
      EventQueue.invokeLater(new Runnable() {
         public void run() {
            
            dialog.setVisible(true);

         }
      });     
         
   }   
   
}
