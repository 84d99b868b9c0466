/*
 * Shows two outgoing-interface columns as dotted decimal text and turns that text back into a
 * four-byte octet string before it goes to the SNMP agent. The constructor looks up the two column
 * indexes once, and both setComponentValue and getComponentValue compare the row index against
 * them to decide which variables need conversion. Any other variable goes to the base form's
 * handling unchanged. Each column has its own pair of static converters, and the two pairs work
 * the same way.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;

import java.util.StringTokenizer;

import javax.swing.JTextField;

/**
 * <code>AdmForm</code> implements custom Forms.
 */
public class AdmForm extends EditForm {
    
   

    /**
     * Column index of the primary outgoing interface, set in the constructor and compared against
     * in both value hooks.
     */
    int _outgoingInterface;
                   
    /**
     * Column index of the secondary outgoing interface, used in the same way as the primary one.
     */
    int _secOutgoingInterface;

    /**
     * Instantiate an <code>AdmForm</code>.
     *
     * @param vars The MIB variable names of the Table.
     * @param parent The parent of the <code>Dialog</code>.
     */
    public AdmForm(String[] vars, DMDialog parent) {
        super(vars, parent);

     
       _outgoingInterface = getVarIndex("rcOeAdmPEEdgeOutgoingInterface");

   
        _secOutgoingInterface = getVarIndex("rcOeAdmPEEdgeSecOutgoingInterface");

    }

    /**
     * Intercept customized Vars by converting their octet string value from
     * the SNMP agent to dotted text; otherwise pass off to normal handler.
     *
     * @param i Index of var being set.
     * @param var SNMP var to have its value set.
     */
    protected void setComponentValue(int i, SnmpVar var) {
        // The base handler fills the field first, so the dotted text written below replaces
        // whatever it put there for the two interface columns.
        super.setComponentValue(i, var);

      
       if (i == _outgoingInterface) {
            String rcOeAdmPEEdgeOutgoingInterface = rcOeAdmPEEdgeOutgoingInterfaceToText(var);
            ((JTextField)_values[i]).setText(rcOeAdmPEEdgeOutgoingInterface);
        }

      
         if (i == _secOutgoingInterface) {
            String rcOeAdmPEEdgeSecOutgoingInterface = rcOeAdmPEEdgeSecOutgoingInterfaceToText(var);
            ((JTextField)_values[i]).setText(rcOeAdmPEEdgeSecOutgoingInterface);
        }

    }

    /**
     * Intercept customized vars by converting the dotted text entered to the
     * appropriate octet string before releasing it to the SNMP agent;
     * otherwise pass off to normal handler.
     *
     * @param i Index of var being read.
     * @return An SNMP var with the converted value.
     */
    protected SnmpVar getComponentValue(int i) 
        throws NumberFormatException, SnmpException {

       if (i == _outgoingInterface) {
            String value = ((JTextField)_values[i]).getText();

            // More than four dot-separated parts are rejected before conversion, because the
            // converter's four-byte result has no slot for a fifth part.
            StringTokenizer st = new StringTokenizer(value, ".");
            if (st.countTokens() > 4) {
                throw new SnmpException("Please enter IP Address in correct format.");
            }

            try {
                byte[] converted = rcOeAdmPEEdgeOutgoingInterfaceFromText(value);

                return new SnmpString(converted);
            } catch (NumberFormatException e) {
                // A parse failure on non-numeric input may have no message, so a generic "expected
                // integer" text is used in that case.
                if (e.getMessage() != null) {
                    throw new SnmpException(_vars[i] + ": " +
                                            e.getMessage());

                } else {
                    throw new SnmpException(_vars[i] +
                                            ": expected integer");

                }
            }
           
        }

     
       // Same checks and conversion as the primary interface, using the secondary column's
       // converter.
       if (i == _secOutgoingInterface) {
            String value = ((JTextField)_values[i]).getText();

            StringTokenizer st = new StringTokenizer(value, ".");
            if (st.countTokens() > 4) {
                throw new SnmpException("Please enter IP Address in correct format.");
            }

            try {
                byte[] converted = rcOeAdmPEEdgeSecOutgoingInterfaceFromText(value);

                return new SnmpString(converted);
            } catch (NumberFormatException e) {
                if (e.getMessage() != null) {
                    throw new SnmpException(_vars[i] + ": " +
                                            e.getMessage());

                } else {
                    throw new SnmpException(_vars[i] +
                                            ": expected integer");

                }
            }
        }

        // Columns that are not interface columns fall through to the base form's conversion.
        return super.getComponentValue(i);
    }
 

    /** 
     * Convert the Snmp object to a string
     */
    public static String rcOeAdmPEEdgeOutgoingInterfaceToText(SnmpVar v) 
    {
        byte[] lVal = ((SnmpString)v).getValue();
        StringBuffer sb = new StringBuffer();
        
        for (int i=0; i < lVal.length; i++) 
        {
           sb.append(lVal[i] & 0xff);
           if (i < lVal.length - 1){
              sb.append(".");
          }
        } 
        return sb.toString();
    }

    public static byte[] rcOeAdmPEEdgeOutgoingInterfaceFromText(String text) 
      throws NumberFormatException, SnmpException 
    {
       String addr = text.trim();
       StringTokenizer st = new StringTokenizer(addr, ".");
       // The number of dot-separated parts sets the scratch size: each part takes two slots, after
       // a leading count slot.
       int numComp = st.countTokens();
       byte[] tmp = new byte[2*numComp + 1];
       byte[] retBytes = new byte[4];

       // Slot 0 holds the part count and is never copied into the result.
       tmp[0] = (byte)(numComp & 0xff);

       if (numComp > 0) 
       {
           int j = 1;
           for (int i=0; i < numComp; i++) 
           {
              int tB = Integer.parseInt(st.nextToken());
              if (tB < 0 || tB > 255) {
                  throw new NumberFormatException("address component out of range 0-255");
              }
              // Accepted parts are in 0-255, so this slot is always 0; only the following low-byte
              // slot reaches the result.
              tmp[j++] = (byte)((tB & 0xff00) >> 4);
              // Only the low 8 bits are kept; components outside 0-255 are rejected above.
              tmp[j++] = (byte)(tB & 0xff);
           }
       }
       
       
       int j = 0;
       for (int i=2; i < tmp.length; i=i+2) { 
            retBytes[j]=tmp[i];
            j++;
       }
       
        return retBytes;  
       
    }
         
       public static String rcOeAdmPEEdgeSecOutgoingInterfaceToText(SnmpVar v) 
    {
        // Same unsigned dotted rendering as the primary interface converter.
        byte[] lVal = ((SnmpString)v).getValue();
        StringBuffer sb = new StringBuffer();
        
        for (int i=0; i < lVal.length; i++) 
        {
           sb.append(lVal[i] & 0xff);
           if (i < lVal.length - 1){
              sb.append(".");
          }
        } 
        return sb.toString();
    }

    public static byte[] rcOeAdmPEEdgeSecOutgoingInterfaceFromText(String text) 
      throws NumberFormatException, SnmpException 
    {
       String addr = text.trim();
       StringTokenizer st = new StringTokenizer(addr, ".");
       int numComp = st.countTokens();
       // Uses the same layout as the primary converter: a count slot, then a high and low slot for
       // each part. Callers must pass at most four parts.
       byte[] tmp = new byte[2*numComp + 1];
       byte[] retBytes = new byte[4];

       tmp[0] = (byte)(numComp & 0xff);

       if (numComp > 0) 
       {
           int j = 1;
           for (int i=0; i < numComp; i++) 
           {
              int tB = Integer.parseInt(st.nextToken());
              if (tB < 0 || tB > 255) {
                  throw new NumberFormatException("address component out of range 0-255");
              }
              tmp[j++] = (byte)((tB & 0xff00) >> 4);
              tmp[j++] = (byte)(tB & 0xff);
           }
       }
       
       
       // Gathers the low-byte slots into the four-byte result, and unused trailing bytes stay
       // zero.
       int j = 0;
       for (int i=2; i < tmp.length; i=i+2) { 
            retBytes[j]=tmp[i];
            j++;
       }
       
        return retBytes;  
       
    }
      
   
}
