/*
 * Lets the user build a health check script for one table row a command at a time, by pressing
 * buttons that each map to an SNMP variable. Each row of _buttonsAttr22_0_1_0 gives a button's
 * icon, label and variable name. processHCSButtons uses the button number both as its switch case
 * and as the index into _hcsMibNodes, which supplies that variable's OID and limits. A press shows
 * an input dialog if the command needs a value, sends one SNMP SetRequest on the row instance,
 * then re-reads the script into the _script display. Failed sets get messages keyed to the
 * variable at the error index, and two document classes filter what can be typed into hex and
 * integer fields.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dmdb.DmUtil;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;
import com.ixrolio.fswitch.lib.ui.FieldPanel;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Toolkit;
import java.text.MessageFormat;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Extends HealthScriptInsert with a twelve-button command set; both constructors point the
 * inherited _buttonsAttr at that set after the parent constructor has run.
 */
public class HealthScriptInsert22_0_1_0 extends HealthScriptInsert {

   // Buttons attribute array: icon, label, MIB variable name
   Object[][] _buttonsAttr22_0_1_0 = 
   {
      {
         Util.loadIcon("bitmaps/Open24.gif"),
         _resources.getString("HealthScriptInsert 1"), 
         "hcsNewCfgAddOpenProtCmd"
      },
      {
         Util.loadIcon("bitmaps/Send24.gif"),
         _resources.getString("HealthScriptInsert 2"), 
         "hcsNewCfgAddLongSendCmd"
      },
      {
         Util.loadIcon("bitmaps/BinarySend24.gif"),   
         _resources.getString("HealthScriptInsert22_0_1_0 25"), 
         "hcsNewCfgAddLongBsendCmd"
      },
      {
         Util.loadIcon("bitmaps/AdditionalBinarySend24.gif"), 
         _resources.getString("HealthScriptInsert22_0_1_0 9"), 
         "hcsNewCfgAddLongNsendCmd"
      },
      {
         Util.loadIcon("bitmaps/Expect24.gif"), 
         _resources.getString("HealthScriptInsert 3"), 
         "hcsNewCfgAddLongExpectCmd"
      },
      {
         Util.loadIcon("bitmaps/BinaryExpect24.gif"),   
         _resources.getString("HealthScriptInsert22_0_1_0 26"), 
         "hcsNewCfgAddLongBexpectCmd"
      },
      {
         Util.loadIcon("bitmaps/AdditionalBinaryExpect24.gif"), 
         _resources.getString("HealthScriptInsert22_0_1_0 10"), 
         "hcsNewCfgAddLongNexpectCmd"
      },
      {
         Util.loadIcon("bitmaps/Offset24.gif"), 
         _resources.getString("HealthScriptInsert22_0_1_0 1"),
         "hcsNewCfgAddOffsetCmd"
      },
      {
         Util.loadIcon("bitmaps/Depth24.gif"), 
         _resources.getString("HealthScriptInsert22_0_1_0 11"),
         "hcsNewCfgAddDepthCmd"
      },
      {
         Util.loadIcon("bitmaps/Wait24.gif"), 
         _resources.getString("HealthScriptInsert22_0_1_0 2"),
         "hcsNewCfgAddWaitCmd"
      },
      {
         Util.loadIcon("bitmaps/AddClose24.gif"), 
         _resources.getString("HealthScriptInsert 4"), 
         "hcsNewCfgAddCloseCmd"
      },
      {
         Util.loadIcon("bitmaps/Undo24.gif"), 
         _resources.getString("HealthScriptInsert 5"), 
         "hcsNewCfgRemLastCmd"
      }
   };


   public HealthScriptInsert22_0_1_0(InsertDialog parent, EditTable table)
   {
      // Any use of _buttonsAttr inside the parent constructor still sees the value it had before
      // the assignment below, since Java runs super first.
      super(parent, table);
      _buttonsAttr = _buttonsAttr22_0_1_0;
      // Sized one slot larger than the button count, giving 13 slots for 12 buttons; a button
      // number indexes this array directly.
      _hcsMibNodes = new MibNode[_buttonsAttr.length + 1];
   }


   public HealthScriptInsert22_0_1_0(InsertDialog parent, EditTable table, 
      Object[] row)
   {
      // Same setup as the two-argument constructor, with the existing row values passed on to the
      // parent.
      super(parent, table, row);
      _buttonsAttr = _buttonsAttr22_0_1_0;
      _hcsMibNodes = new MibNode[_buttonsAttr.length + 1];
   }


   /**
    * Handles one button press for the script at row instance index; buttons 0 to 11 match the rows
    * of _buttonsAttr22_0_1_0 in order. Button 0 hands off to AddOpenPortDialog and returns without
    * sending. Every other path that does not return early ends with one SetRequest and a fresh
    * read of the script, even when Cancel left the request with no variables. A button number with
    * no case also sends an empty request.
    */
   protected void processHCSButtons(int button, int index) 
      throws SnmpException
   {
      FieldPanel field;
      JOptionPane op;
      JDialog dlg;
      String value;
      Object input;
      int inputInt;
      // SetRequest PDU
      SnmpPDU pdu = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array());
      // The shared request gets at most one variable, bound to the OID of the button's MIB node
      // with index appended as the instance.
      switch (button)
      {
         case 0:
            // "Add Open Protocol"
            dlg = new AddOpenPortDialog(
               getParent().getDeviceManager(), index, this);
            if (dlg != null)
            {
               dlg.pack();
               dlg.show();
            }
            // Returns before the shared send and script refresh below, leaving both to whatever
            // AddOpenPortDialog does with this panel and index.
            return;


         case 1:
            // Add Send String
            op = new JOptionPane();
            // The string commands pass 50 as the first argument and the number commands pass 6;
            // lo, hi and units come from the command's MIB node.
            field = new FieldPanel(50, _hcsMibNodes[button].getLo(), 
               _hcsMibNodes[button].getHi(), 
               _hcsMibNodes[button].getUnits());
            Object[] msg = 
            {
               _resources.getString("HealthScriptInsert 8"),
               field
            };
            op.setMessage(msg);
            op.setMessageType(JOptionPane.PLAIN_MESSAGE);
            op.setOptionType(JOptionPane.OK_CANCEL_OPTION);
            dlg = op.createDialog(SwingUtilities.windowForComponent(_container), 
               _resources.getString("HealthScriptInsert 9"));
            // JOptionPane.createDialog returns a modal dialog, so show blocks until the pane is
            // closed and the field can be read right after.
            dlg.show();
            value = field.getText();
            // getValue holds the pressed option as an Integer; it is null when the window was
            // closed without a button, and nothing is added then.
            input = op.getValue();
            if ((input != null) && (input instanceof Integer))
            {
               inputInt = ((Integer) input).intValue();
               if (inputInt == JOptionPane.OK_OPTION)
               {
                  // Do validation, if necessary
                  if (value != null)
                  {
                     // Only the upper bound is checked. With hi = 10, an 11-character value is
                     // rejected and nothing is sent, while an empty string passes and is sent as
                     // is.
                     if (value.length() > _hcsMibNodes[button].getHi())
                     {
                        String message = 
                           _resources.getString("HealthScriptInsert 13");
                        // MessageFormat fills the message's first two arguments with lo and hi,
                        // boxed as Double.
                        Object[] messageArgs = 
                        {
                           new Double(_hcsMibNodes[button].getLo()), 
                           new Double(_hcsMibNodes[button].getHi())
                        };
                        // Returning here leaves the request unsent and the script display
                        // unchanged.
                        DmUtil.errorMessage(_container, 
                           MessageFormat.format(message, messageArgs));
                        return;
                     }
                     // Update
                     pdu.addVar(
                        new SnmpOID(_hcsMibNodes[button].getOid(), index), 
                        new SnmpString(value));
                  }
                  else
                     return;
               }
            }
            // Reached on OK with an accepted value, and also on Cancel or a closed window, in
            // which case the request goes out with no variables.
            break;


         case 2:
            // Add Binary Send String
            op = new JOptionPane();
            field = new FieldPanel(50, _hcsMibNodes[button].getLo(), 
               _hcsMibNodes[button].getHi(),
               _hcsMibNodes[button].getUnits());
            Object[] msg2 = 
            {
               _resources.getString("HealthScriptInsert22_0_1_0 27"),
               field
            };
            // Swapping in HexDocument before the dialog is shown limits what can be typed into the
            // field from the first keystroke.
            field.getField().setDocument(new HexDocument());
            op.setMessage(msg2);
            op.setMessageType(JOptionPane.PLAIN_MESSAGE);
            op.setOptionType(JOptionPane.OK_CANCEL_OPTION);
            dlg = op.createDialog(SwingUtilities.windowForComponent(_container), 
               _resources.getString("HealthScriptInsert22_0_1_0 28"));
            dlg.show();
            value = field.getText();
            input = op.getValue();
            if ((input != null) && (input instanceof Integer))
            {
               inputInt = ((Integer) input).intValue();
               if (inputInt == JOptionPane.OK_OPTION)
               {
                  // Do validation, if necessary
                  if (value != null)
                  {
                     // The limit counts the hex characters as typed, since the string is sent
                     // unchanged as an SnmpString.
                     if (value.length() > _hcsMibNodes[button].getHi())
                     {
                        String message = 
                           _resources.getString("HealthScriptInsert22_0_1_0 31");
                        Object[] messageArgs = 
                        {
                           new Double(_hcsMibNodes[button].getLo()), 
                           new Double(_hcsMibNodes[button].getHi())
                        };
                        // Unlike the plain send case, this error is placed relative to the input
                        // field rather than _container.
                        DmUtil.errorMessage(field, 
                           MessageFormat.format(message, messageArgs));
                        return;
                     }
                     // Update
                     pdu.addVar(
                        new SnmpOID(_hcsMibNodes[button].getOid(), index), 
                        new SnmpString(value));
                  }
                  else
                     return;
               }
            }
            break;


         // Same flow as the binary send case, with its own resource keys and variable.
         case 3:
            // Add Additional Binary Send String
            op = new JOptionPane();
            field = new FieldPanel(50, _hcsMibNodes[button].getLo(), 
               _hcsMibNodes[button].getHi(),
               _hcsMibNodes[button].getUnits());
            Object[] msg4 = 
            {
               _resources.getString("HealthScriptInsert22_0_1_0 12"),
               field
            };
            field.getField().setDocument(new HexDocument());
            op.setMessage(msg4);
            op.setMessageType(JOptionPane.PLAIN_MESSAGE);
            op.setOptionType(JOptionPane.OK_CANCEL_OPTION);
            dlg = op.createDialog(SwingUtilities.windowForComponent(_container), 
               _resources.getString("HealthScriptInsert22_0_1_0 13"));
            dlg.show();
            value = field.getText();
            input = op.getValue();
            if ((input != null) && (input instanceof Integer))
            {
               inputInt = ((Integer) input).intValue();
               if (inputInt == JOptionPane.OK_OPTION)
               {
                  // Do validation, if necessary
                  if (value != null)
                  {
                     if (value.length() > _hcsMibNodes[button].getHi())
                     {
                        String message = 
                           _resources.getString("HealthScriptInsert22_0_1_0 16");
                        Object[] messageArgs = 
                        {
                           new Double(_hcsMibNodes[button].getLo()), 
                           new Double(_hcsMibNodes[button].getHi())
                        };
                        DmUtil.errorMessage(field, 
                           MessageFormat.format(message, messageArgs));
                        return;
                     }
                     // Update
                     pdu.addVar(
                        new SnmpOID(_hcsMibNodes[button].getOid(), index), 
                        new SnmpString(value));
                  }
                  else
                     return;
               }
            }
            break;


         // Same flow as the plain send case, with no document filter on the field.
         case 4:
            // Add Expect String
            op = new JOptionPane();
            field = new FieldPanel(50, _hcsMibNodes[button].getLo(), 
               _hcsMibNodes[button].getHi(),
               _hcsMibNodes[button].getUnits());
            Object[] msg1 = 
            {
               _resources.getString("HealthScriptInsert 10"),
               field
            };
            op.setMessage(msg1);
            op.setMessageType(JOptionPane.PLAIN_MESSAGE);
            op.setOptionType(JOptionPane.OK_CANCEL_OPTION);
            dlg = op.createDialog(SwingUtilities.windowForComponent(_container), 
               _resources.getString("HealthScriptInsert 11"));
            dlg.show();
            value = field.getText();
            input = op.getValue();
            if ((input != null) && (input instanceof Integer))
            {
               inputInt = ((Integer) input).intValue();
               if (inputInt == JOptionPane.OK_OPTION)
               {
                  // Do validation, if necessary
                  if (value != null)
                  {
                     if (value.length() > _hcsMibNodes[button].getHi())
                     {
                        String message = 
                           _resources.getString("HealthScriptInsert 14");
                        Object[] messageArgs = 
                        {
                           new Double(_hcsMibNodes[button].getLo()), 
                           new Double(_hcsMibNodes[button].getHi())
                        };
                        // This error call takes no parent component, unlike the other cases.
                        DmUtil.errorMessage(
                           MessageFormat.format(message, messageArgs));
                        return;
                     }
                     // Update
                     pdu.addVar(
                        new SnmpOID(_hcsMibNodes[button].getOid(), index), 
                        new SnmpString(value));
                  }
                  else
                     return;
               }
            }
            break;


         // Hex-filtered like the binary send cases, with the binary expect variable and keys.
         case 5:
            // Add Binary Expect String
            op = new JOptionPane();
            field = new FieldPanel(50, _hcsMibNodes[button].getLo(), 
               _hcsMibNodes[button].getHi(),
               _hcsMibNodes[button].getUnits());
            Object[] msg3 = 
            {
               _resources.getString("HealthScriptInsert22_0_1_0 29"),
               field
            };
            field.getField().setDocument(new HexDocument());
            op.setMessage(msg3);
            op.setMessageType(JOptionPane.PLAIN_MESSAGE);
            op.setOptionType(JOptionPane.OK_CANCEL_OPTION);
            dlg = op.createDialog(SwingUtilities.windowForComponent(_container), 
               _resources.getString("HealthScriptInsert22_0_1_0 30"));
            dlg.show();
            value = field.getText();
            input = op.getValue();
            if ((input != null) && (input instanceof Integer))
            {
               inputInt = ((Integer) input).intValue();
               if (inputInt == JOptionPane.OK_OPTION)
               {
                  // Do validation, if necessary
                  if (value != null)
                  {
                     if (value.length() > _hcsMibNodes[button].getHi())
                     {
                        String message = 
                           _resources.getString("HealthScriptInsert22_0_1_0 32");
                        Object[] messageArgs = 
                        {
                           new Double(_hcsMibNodes[button].getLo()), 
                           new Double(_hcsMibNodes[button].getHi())
                        };
                        DmUtil.errorMessage(field, 
                           MessageFormat.format(message, messageArgs));
                        return;
                     }
                     // Update
                     pdu.addVar(
                        new SnmpOID(_hcsMibNodes[button].getOid(), index), 
                        new SnmpString(value));
                  }
                  else
                     return;
               }
            }
            break;


         // Same flow as the binary expect case, with its own resource keys and variable.
         case 6:
            // Add Additional Binary Expect String
            op = new JOptionPane();
            field = new FieldPanel(50, _hcsMibNodes[button].getLo(), 
               _hcsMibNodes[button].getHi(),
               _hcsMibNodes[button].getUnits());
            Object[] msg5 = 
            {
               _resources.getString("HealthScriptInsert22_0_1_0 14"),
               field
            };
            field.getField().setDocument(new HexDocument());
            op.setMessage(msg5);
            op.setMessageType(JOptionPane.PLAIN_MESSAGE);
            op.setOptionType(JOptionPane.OK_CANCEL_OPTION);
            dlg = op.createDialog(SwingUtilities.windowForComponent(_container), 
               _resources.getString("HealthScriptInsert22_0_1_0 15"));
            dlg.show();
            value = field.getText();
            input = op.getValue();
            if ((input != null) && (input instanceof Integer))
            {
               inputInt = ((Integer) input).intValue();
               if (inputInt == JOptionPane.OK_OPTION)
               {
                  // Do validation, if necessary
                  if (value != null)
                  {
                     if (value.length() > _hcsMibNodes[button].getHi())
                     {
                        String message = 
                           _resources.getString("HealthScriptInsert22_0_1_0 17");
                        Object[] messageArgs = 
                        {
                           new Double(_hcsMibNodes[button].getLo()), 
                           new Double(_hcsMibNodes[button].getHi())
                        };
                        DmUtil.errorMessage(field, 
                           MessageFormat.format(message, messageArgs));
                        return;
                     }
                     // Update
                     pdu.addVar(
                        new SnmpOID(_hcsMibNodes[button].getOid(), index), 
                        new SnmpString(value));
                  }
                  else
                     return;
               }
            }
            break;


         case 7:
            // Add Offset
            op = new JOptionPane();
            // The number commands use IntegerDocument, so only text that parses as a decimal int
            // can be typed.
            field = new FieldPanel(6, _hcsMibNodes[button].getLo(), 
               _hcsMibNodes[button].getHi(),
               _hcsMibNodes[button].getUnits());
            Object[] msg6 = 
            {
               _resources.getString("HealthScriptInsert22_0_1_0 3"),
               field
            };
            field.getField().setDocument(new IntegerDocument());
            op.setMessage(msg6);
            op.setMessageType(JOptionPane.PLAIN_MESSAGE);
            op.setOptionType(JOptionPane.OK_CANCEL_OPTION);
            dlg = op.createDialog(SwingUtilities.windowForComponent(_container), 
               _resources.getString("HealthScriptInsert22_0_1_0 4"));
            dlg.show();
            inputInt = (int) _hcsMibNodes[button].getLo();
            input = op.getValue();
            if ((input != null) && (input instanceof Integer))
            {
               // inputInt first holds the pressed option, then is reused for the parsed number.
               inputInt = ((Integer) input).intValue();
               if (inputInt == JOptionPane.OK_OPTION)
               {
                  // Convert to int
                  try
                  {
                     // getInt reports bad input as an SnmpException; its message is shown and the
                     // method returns without sending.
                     inputInt = field.getInt();
                  }
                  catch (SnmpException se)
                  {
                     DmUtil.errorMessage(field, se.getMessage());
                     return;
                  }
                  // Update
                  pdu.addVar(
                     new SnmpOID(_hcsMibNodes[button].getOid(), index), 
                     new SnmpInt(inputInt));
               }
            }
            break;


         // Same flow as the offset case, with the depth variable and keys.
         case 8:
            // Add Depth
            op = new JOptionPane();
            field = new FieldPanel(6, _hcsMibNodes[button].getLo(), 
               _hcsMibNodes[button].getHi(),
               _hcsMibNodes[button].getUnits());
            Object[] msg7 = 
            {
               _resources.getString("HealthScriptInsert22_0_1_0 18"),
               field
            };
            field.getField().setDocument(new IntegerDocument());
            op.setMessage(msg7);
            op.setMessageType(JOptionPane.PLAIN_MESSAGE);
            op.setOptionType(JOptionPane.OK_CANCEL_OPTION);
            dlg = op.createDialog(SwingUtilities.windowForComponent(_container), 
               _resources.getString("HealthScriptInsert22_0_1_0 19"));
            dlg.show();
            inputInt = (int) _hcsMibNodes[button].getLo();
            input = op.getValue();
            if ((input != null) && (input instanceof Integer))
            {
               inputInt = ((Integer) input).intValue();
               if (inputInt == JOptionPane.OK_OPTION)
               {
                  // Convert to int
                  try
                  {
                     inputInt = field.getInt();
                  }
                  catch (SnmpException se)
                  {
                     DmUtil.errorMessage(field, se.getMessage());
                     return;
                  }
                  // Update
                  pdu.addVar(
                     new SnmpOID(_hcsMibNodes[button].getOid(), index), 
                     new SnmpInt(inputInt));
               }
            }
            break;


         // Same flow as offset and depth; the wait value is sent as an SnmpInt on the row
         // instance.
         case 9:
            // Add Wait
            op = new JOptionPane();
            field = new FieldPanel(6, _hcsMibNodes[button].getLo(), 
               _hcsMibNodes[button].getHi(),
               _hcsMibNodes[button].getUnits());
            Object[] msg8 = 
            {
               _resources.getString("HealthScriptInsert22_0_1_0 6"),
               field
            };
            field.getField().setDocument(new IntegerDocument());
            op.setMessage(msg8);
            op.setMessageType(JOptionPane.PLAIN_MESSAGE);
            op.setOptionType(JOptionPane.OK_CANCEL_OPTION);
            dlg = op.createDialog(SwingUtilities.windowForComponent(_container), 
               _resources.getString("HealthScriptInsert22_0_1_0 7"));
            dlg.show();
            inputInt = (int) _hcsMibNodes[button].getLo();
            input = op.getValue();
            if ((input != null) && (input instanceof Integer))
            {
               inputInt = ((Integer) input).intValue();
               if (inputInt == JOptionPane.OK_OPTION)
               {
                  // Convert to int
                  try
                  {
                     inputInt = field.getInt();
                  }
                  catch (SnmpException se)
                  {
                     DmUtil.errorMessage(field, se.getMessage());
                     return;
                  }
                  pdu.addVar(
                     new SnmpOID(_hcsMibNodes[button].getOid(), index), 
                     new SnmpInt(inputInt));
               }
            }
            break;


         // Close and remove-last take no input: each writes the integer 2 to its own variable on
         // the row instance.
         case 10:
            // Add Close
            pdu.addVar(
               new SnmpOID(_hcsMibNodes[button].getOid(), index), 
               new SnmpInt(2));
            break;


         case 11:
            // Delete last item from list
            pdu.addVar(
               new SnmpOID(_hcsMibNodes[button].getOid(), index), 
               new SnmpInt(2));
            break;
      }

      // Send failures are shown but not rethrown, so the script is still re-read and displayed
      // after a failed set.
      try
      {
         getSession().send(pdu);
      }
      catch (SnmpVarBindException e)
      {
         // Goes through the override below, which can name the script command that failed before
         // falling back to the parent's message.
         DmUtil.errorMessage(formatSnmpVarBindExceptionMessage(e));
      }
      catch (SnmpException e)
      {
         DmUtil.errorMessage(formatSnmpExceptionMessage(e));
      }

      // Retrieve script and update "_script" display
      String script = retrieveScript(index);
      // A null from retrieveScript leaves the display as it was.
      if (script != null)
      {
         _script.setText(script);
         _script.repaint();
      }
   }

   
   // Maps SNMP error-status codes on the script variables to specific messages
   protected String formatSnmpVarBindExceptionMessage(SnmpVarBindException ex)
   {
      PhysicalElement pe;
      String var;
      // Codes 3 and 12 are matched against four script variables and code 10 only against the
      // open-protocol one. Any other code, or a variable that matches none of these, falls back to
      // the parent's message.
      if ((ex.getError() == 3) ||
          (ex.getError() == 12))
      {
         // The failing variable's name is resolved against the MIB nodes and keys of the first
         // physical element of the table's parent.
         pe = getTable().getParent().getFirstPhysicalElement();
         var = ex.getMibVariableNameAtErrorIndex(pe.getPEInfo().getMibNodes(),
               pe.getPEInfo().getKeys());

         // A name without '.' is kept whole. For
         // example, "hcsNewCfgAddOffsetCmd.5" becomes "hcsNewCfgAddOffsetCmd".
         int n = var.indexOf('.');
         if (n >= 0) var = var.substring(0, n); // Lop off any trailing instances.
         // Row 5 is hcsNewCfgAddLongBexpectCmd, row 6 hcsNewCfgAddLongNexpectCmd, row 7
         // hcsNewCfgAddOffsetCmd and row 0 hcsNewCfgAddOpenProtCmd; reordering the button array
         // changes which variable each message applies to.
         if (var.equals(_buttonsAttr22_0_1_0[5][2]))
         {
            return _resources.getString("HealthScriptInsert22_0_1_0 21");
         }
         else if (var.equals(_buttonsAttr22_0_1_0[6][2]))
         {
            return _resources.getString("HealthScriptInsert22_0_1_0 22");
         }
         else if (var.equals(_buttonsAttr22_0_1_0[7][2]))
         {
            return _resources.getString("HealthScriptInsert22_0_1_0 24");
         }
         else if (var.equals(_buttonsAttr22_0_1_0[0][2]))
         {
            return _resources.getString("HealthScriptInsert22_0_1_0 23");
         }
      }
      else if (ex.getError() == 10)
      {
         pe = getTable().getParent().getFirstPhysicalElement();
         var = ex.getMibVariableNameAtErrorIndex(pe.getPEInfo().getMibNodes(),
               pe.getPEInfo().getKeys());

         int n = var.indexOf('.');
         if (n >= 0) var = var.substring(0, n); // Lop off any trailing instances.
         if (var.equals(_buttonsAttr22_0_1_0[0][2]))
         {
            return _resources.getString("HealthScriptInsert22_0_1_0 23");
         }
      }

      // all others
      return super.formatSnmpVarBindExceptionMessage(ex);
   }


   // Hex Document for Binary Strings
   static class HexDocument extends PlainDocument
   {
      /**
       * Inserts a string of hex decimal characters
       *
       * @param offset The starting offset into the document
       * @param string String to add to the document
       * @param attributeSet Attributes for the inserted content
       * @exception BadLocationException The given insert position
       * is not a valid position within the document
       */
      public void insertString(int offset, String string, AttributeSet attributeSet) 
      throws BadLocationException 
      {
         // A null insert is ignored without a beep.
         if (string == null) 
         {
            return;
         }
         try
         {
            // Each inserted chunk is parsed on its own as a base-16 int, not the whole text.
            // Typing a then f passes twice, while a pasted chunk above 7fffffff or an empty chunk
            // fails. Integer.parseInt also accepts a leading sign, so -1 passes.
            Integer.parseInt(string,16);
            super.insertString(offset, string, attributeSet);
         }
         catch (NumberFormatException exception) 
         {
            // Rejected input is signalled only by a beep, and the document is left as it was.
            Toolkit.getDefaultToolkit().beep();
         }
      }
   }

   // Integer Document
   static class IntegerDocument extends PlainDocument
   {
      /**
       * Inserts a string of numeric characters
       *
       * @param offset The starting offset into the document
       * @param string String to add to the document
       * @param attributeSet Attributes for the inserted content
       * @exception BadLocationException The given insert position
       * is not a valid position within the document
       */
      public void insertString(int offset, String string, AttributeSet attributeSet) 
         throws BadLocationException 
      {
         if (string == null) 
         {
            return;
         }

         // Unlike HexDocument, this checks the whole text as it would read after the insert;
         // deletions are not filtered, as only insertString is overridden.
         int length = getLength();
         String text;
         StringBuffer buf;
         if (length == 0) 
         {
            text = string;
         } else 
         {
            text = getText(0, length);
            buf = new StringBuffer(text);
            // Example: with text 12, inserting 5 at offset 1 gives 152, which parses, so the 5 is
            // kept; inserting x gives 1x2 and beeps.
            buf.insert(offset, string);
            text = buf.toString();
         }

         try
         {
            // A decimal parse of the full text refuses the keystroke that would push the value
            // past 2147483647, and refuses a lone minus sign typed first, because - alone does not
            // parse.
            Integer.parseInt(text);
            super.insertString(offset, string, attributeSet);
         }
         catch (NumberFormatException exception) 
         {
            Toolkit.getDefaultToolkit().beep();
         }
      }
   }
}
