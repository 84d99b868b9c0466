/*
 * Turns queued SNMP poll responses into rows of a statistics table in which a counter split across
 * a high-word and a low-word variable is shown as one 64-bit value. The constructor finds the
 * column positions of the two named variables, and buildTable hides the low-word column. run
 * drains the response queue. The first PDU variable is read as the agent's uptime and used to work
 * out the poll interval. The values then go either into the Object[] rows of _data (single table)
 * or into the per-row arrays _absolutes, _lastValues, _cumulatives, _minimums and _maximums
 * (multiple tables). Deltas are taken against the previous raw value, with 32-bit wraparound
 * handled.
 */
package com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMTrapLog;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dm.Response;
import com.ixrolio.fswitch.lib.snmp.SnmpCounter;
import com.ixrolio.fswitch.lib.snmp.SnmpCounter64;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpNull;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpTimeticks;
import com.ixrolio.fswitch.lib.snmp.SnmpUnsignedInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;
import com.ixrolio.fswitch.lib.util.Array;

import java.text.MessageFormat;
import java.util.Date;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.swing.table.TableColumn;

/**
 * HiLoGraphTable is an extension to the DM GraphTable that can poll objects represented by SnmpCounter (32 bit) in the Alteon Agent
 * that actually represent or operate as SnmpCounter64s.
 * The high word variable is polled directly before the low word variable; both are combined into a SnmpCounter64
 * and the low word column is hidden from the view.
 *
 *	The variable names for the high and low objects are taken as constructor args.
 */
public class HiLoGraphTable extends GraphTable
{
  /**
   * Alteon-specific messages; used only for the Counter32 negative-delta warnings in the
   * single-table path.
   */
  static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");
  /**
   * Shared DM messages, used for status text, log lines and the n/a filler.
   */
  static ResourceBundle _dmResources = ResourceBundle.getBundle("com.ixrolio.fswitch.dm.resources.DmResources");
  
  /**
   * A single space matches no column unless a variable is literally named " ", so a null
   * constructor argument leaves the matching index at -1.
   */
  String _highVar = " ";
  String _lowVar = " ";
  
  /**
   * Column position in vars, or -1 when the name was not found; -1 disables hiding and word
   * combining for that side.
   */
  int _highIndex = -1;
  int _lowIndex = -1;

  /**
  * Creates a HiLoGraphTable with the variables contained in the specified array, graphed
  * against the specified DMDialog, having the specified index list.
  * @param vars variables to be added 
  * @param parent the DMDialog upon which to put the table
  * @param indexes the indices of the table
  * @param highVar the variable holding the high 32 bits
  * @param lowVar the variable holding the low 32 bits
  */
  public HiLoGraphTable(String[] vars, DMDialog parent, Array indexes, String highVar, String lowVar)
  {
    // If a name appears more than once in vars, the later match overwrites the index, so the last
    // occurrence wins.
    super(vars, parent, indexes);
    
    if (highVar != null) {
      _highVar = highVar;
    }
    
    if (lowVar != null) {
      _lowVar = lowVar;
    }
    
    for (int index = 0; index < vars.length; index++) {
      if (vars[index].equals(_highVar)) {
        _highIndex = index;
      }
      
      if (vars[index].equals(_lowVar)) {
        _lowIndex = index;
      }
    }
  }

    /**
   * Configure the table.  Set some column widths.
   */
  protected void buildTable() throws SnmpException
  {
    super.buildTable();
    
    //hide lowIndex column
    if (_lowIndex != -1) {
      // Zero widths hide the column but keep it in the model, so column positions still line up
      // with _vars and the indexes found in the constructor.
      TableColumn col = _table.getColumnModel().getColumn(_lowIndex);
      col.setMaxWidth(0);
      col.setMinWidth(0);
      col.setResizable(false);
      col.setPreferredWidth(0);
    }    
  }
 
  /**
   * Process snmp pdus in the responses vector and place them in the table.
   */
  public void run()
  {
    long upTime = 0;
    int row;

    // Responses are taken oldest first, and each is removed before it is processed.
    while(!getResponseVector().isEmpty())
    {
      Response response = (Response)getResponseVector().elementAt(0);
      getResponseVector().remove(0);

      SnmpPDU pdu = response._pdu;
      boolean timedOut = response._timedOut;

      SnmpException snmpEx;
      SnmpVarBindException snmpVarBindEx;

      if(pdu.getError() != 0)
      {
        // A positive error index points at one variable binding, so that variable can be named in
        // the message. Both branches set the status, log a warning and skip the row update.
        if(pdu.getErrorIndex() > 0)
        {
          snmpVarBindEx = new SnmpVarBindException(pdu, SnmpException.toError(pdu.getError()));
          String exceptionMessage = formatSnmpVarBindExceptionMessage(snmpVarBindEx);
          setStatus(exceptionMessage);
          StringBuffer buf = new StringBuffer(_dmResources.getString("EditForm 24"));
          buf.append(exceptionMessage);
          getLogger().log(Level.WARNING, buf.toString());
        }
        else
        {
          snmpEx = new SnmpException(pdu, SnmpException.toError(pdu.getError()));
          String exceptionMessage = formatSnmpExceptionMessage(snmpEx);
          setStatus(exceptionMessage);
          StringBuffer buf = new StringBuffer(_dmResources.getString("EditForm 24"));
          buf.append(exceptionMessage);
          getLogger().log(Level.WARNING, buf.toString());
        }

        continue;
      }
      else if(timedOut)
      {
        // On timeout the status shows the current time formatted with the trap log's date format,
        // and the table is left untouched.
        String format = _dmResources.getString("GraphTable 53");
        Object args[] = {DMTrapLog.getDateFormat().format(new Date())};
        setStatus(MessageFormat.format(format, args));
	    continue;
      }
      else
      {
        setStatus(" ");
      }

      // Variable 0 carries the agent's uptime as Timeticks. An SnmpNull there marks a calibration
      // poll, and it is skipped without moving the _sysUpTime baseline.
      SnmpVar var = pdu.getVar(0);

      // If no values then Calibration interval
      if (var instanceof SnmpNull)
      {
        continue;
      }

      double delta;
      int interval;

      upTime = ((SnmpTimeticks) pdu.getVar(0)).getValue();

      // Get time interval in seconds rounded to nearest second
      interval = (int)(upTime - _sysUpTime);
      // _cumulativeSecs accumulates raw ticks in hundredths of a second and is divided by 100 only
      // where the average is computed.
      _cumulativeSecs += upTime - _sysUpTime;
      // A difference of 1549 ticks gives 1549 % 100 = 49, so 15 seconds; 1550 ticks gives 16.
      interval = (interval % 100 >= 50) ? interval / 100 + 1 : interval / 100;

      // If this is the first PDU that ever came back
      if(_sysUpTime == 0)
      {
        _cumulativeSecs = 0;
        // With no earlier uptime there is no difference to use, so the interval comes from the
        // timer delay: 5000 ms gives 5 seconds.
        interval = _statusTimer.getDelay() / 1000;
      }
      // Else if the system uptime has gone backwards (e.g. after a reboot) start over
      else if(interval <= 0)
      {
        if(interval != 0)
        {
          clearTable();
          _sysUpTime = 0 ;
          _cumulativeSecs = 0;
          _interval = interval = 0;
 
          if(_pollInterval != null)
          {
            setDateStamp(new Date());
            String format = _dmResources.getString("GraphTable 42");
            Object args[] = {DMTrapLog.getDateFormat().format(getDateStamp())};
            _pollInterval.setToolTipText(MessageFormat.format(format, args));
          }

          _cumulativeSecsLabel.setText(SnmpTimeticks.formatTime(0));
          continue;
        }
        else
        {
          // A difference that rounds to zero seconds reuses the previous interval instead of
          // dividing the rate by zero.
          interval = _interval;
        }
      }

      _interval = interval;

      // Single-table path: binding j (from 1) goes to row j - 1 of _data, and each row holds name,
      // raw value, cumulative, average, minimum, maximum and last rate in slots 0 to 6.
      if (!_parent.isMultipleIndeces() && (getMultipleIndexes() == null))
      {
      for(int j = 1; j < pdu.getVariables().size(); j++)
      {
          SnmpVar var1 = pdu.getVar(j);
          row = j - 1;
          Object[] content = (Object[])_data.elementAt(row);

          // Initialize row with n/a instead of zero's

          if (showNa(row)) {
          content[1] = new String(_dmResources.getString("DMPanel 20"));
          content[2] = new String(_dmResources.getString("DMPanel 20"));
          content[3] = new String(_dmResources.getString("DMPanel 20"));
          content[1] = new String(_dmResources.getString("DMPanel 20"));
          content[4] = new String(_dmResources.getString("DMPanel 20"));
          content[5] = new String(_dmResources.getString("DMPanel 20"));
          content[6] = new String(_dmResources.getString("DMPanel 20"));
          continue;
          
          } // if showNa
          
          // On the first PDU nothing is computed; only the raw value is stored below, as the
          // baseline for the next poll.
          if (_sysUpTime > 0)
          {
            // Calculate the delta of the value vs. the last value
            delta = 0;
            switch (var1.getType())
            {
            // Tag 2 is INTEGER, which is shown as it stands, so the delta is the value itself and
            // is checked only for being negative.
            case  2:
              // Prevent Gauges from posting large values
              delta = ((SnmpInt) var1).getValue();
              if (delta < 0)
              {
                getLogger().log(Level.WARNING, _dmResources.getString("GraphTable 60"));
                StringBuffer buf = new StringBuffer(_dmResources.getString("GraphTable 58"));
                buf.append(((SnmpInt)var1).getValue());
                getLogger().log(Level.WARNING, buf.toString());
              }
              break;
            // Counter32 values are converted to SnmpCounter64 so the row always keeps a 64-bit
            // previous value, and an older SnmpUnsignedInt baseline is converted as well.
            case 65:
              long currentValue = ((SnmpUnsignedInt)var1).getValue();
              var1 = new SnmpCounter64(currentValue);
              if(content[1] instanceof SnmpUnsignedInt)
              {
                content[1] = new SnmpCounter64(((SnmpUnsignedInt)content[1]).getValue());
              }

              /* deal with 32 bit rollover */
              if (((SnmpCounter64)content[1]).getValue() > currentValue)
              {
                // On wraparound the count is taken through the 32-bit limit. For example, previous
                // 4294967290 and current 5 give 5 + 4294967296 - 4294967290 = 11.
                delta = currentValue + 0x100000000L - ((SnmpCounter64)content[1]).getValue();
              }
              else
              {
                delta = currentValue - ((SnmpCounter64)content[1]).getValue();
              }
              
              if (delta < 0)
              {
                getLogger().log(Level.WARNING, _resources.getString("GraphTable 57"));
                StringBuffer buf = new StringBuffer(_resources.getString("GraphTable 58"));
                buf.append(((SnmpUnsignedInt)var1).getValue());
                buf.append(_resources.getString("GraphTable 59"));
                buf.append(((SnmpUnsignedInt)content[1]).getValue());
                getLogger().log(Level.WARNING, buf.toString());
              }
              break;
            case 66:
              // Prevent Gauges from posting large values
              delta = ((SnmpUnsignedInt) var1).getValue();
              if (delta < 0)
              {
                getLogger().log(Level.WARNING, _dmResources.getString("GraphTable 61"));
                StringBuffer buf = new StringBuffer(_dmResources.getString("GraphTable 58"));
                buf.append(((SnmpUnsignedInt)var1).getValue());
                getLogger().log(Level.WARNING, buf.toString());
              }
              break;
            // Counter64 deltas come from getDelta against the stored previous value.
            case 70:
              delta = ((SnmpCounter64) var1).getDelta((SnmpCounter64)content[1]);
              break;
            default:
              // Other types are just stored, and the delta stays 0.
              content[1] = var1;
              break;
            }

            // Post the content values
            if ((delta > Double.MAX_VALUE) || (delta < 0))
            {
              // A negative or out-of-range delta ends the whole run: it is logged, the value is
              // stored as the new baseline, and the timer is restarted if polling. The responses
              // still queued, updateAll and the uptime baseline are all left as they are.
              StringBuffer buf = new StringBuffer(content[0].toString());
              buf.append("=");
              buf.append(delta);
              buf.append(_dmResources.getString("GraphTable 56"));
              getLogger().log(Level.FINE, buf.toString());
              content[1] = var1;
              if(_isPolling)
              {
                _statusTimer.start();
              }
              return;
            }
            
            // Graphs without locally calculated values
            if ((var1.getType() == 2) || (var1.getType() == 66))
            {
              // INTEGER and Gauge rows show only the raw value, with n/a in the computed columns.
              content[1] = var1;
              content[2] = new String(_dmResources.getString("DMPanel 20"));
              content[3] = new String(_dmResources.getString("DMPanel 20"));
              content[4] = new String(_dmResources.getString("DMPanel 20"));
              content[5] = new String(_dmResources.getString("DMPanel 20"));
              content[6] = new String(_dmResources.getString("DMPanel 20"));
              continue;
            }

            // Calculate cumulative
            double newTotal = delta;

            if(content[2] != null)
            {
              // The cumulative column holds the sum of all deltas since the table was last
              // cleared.
              newTotal += (Double)content[2];
            }

            content[2] = new Double(newTotal);

            // Calculate average
            long cumSecs = _cumulativeSecs / 100;

            if(cumSecs != 0)
            {
              content[3] = new Double(newTotal / cumSecs);
            }
            
            // Calculate last second
            delta /= (double)interval;

            // Calculate minimum
            if((content[4] == null) || (delta < (Double)content[4]))
            {
              content[4] = new Double(delta);
            }

            // Calculate maximum
            if((content[5] == null) || (delta > (Double)content[5]))
            {
              content[5] = new Double(delta);
            }

            // Update last date
            content[6] = new Double(delta);
          }

          // The raw value is stored as the baseline for the next delta.
          content[1] = var1;

        } // For
      }
      
      /*
       * Multiple Table Case
      */
      else
      {
        // Binding 0 is the uptime, so the rest are data bindings. Index columns get no binding, so
        // 12 bindings with 4 non-index variables give 3 table rows.
        int totalVars = pdu.getVariables().size() - 1;
        int varsPerTable = _vars.length - getNumIndexVars();
        int idIndexVar;

        int nums1 = totalVars / varsPerTable;
        int nm;

        // The row count comes from this table's own index list when it has one, and otherwise from
        // the parent dialog's.
        if (getMultipleIndexes() != null) {
          nm = getMultipleIndexes().size();
        } else {
          nm = _parent.getMultipleIndeces().size();
        }
            
        Object[] content;
        int ft = 0;
        // ft is 0, so reading starts at the binding just after the uptime.
        int varBind = ft * varsPerTable + 1;
        int rowIndex = 0;
        SnmpVar var1;
        SnmpVar var2;
      
        for(int z1 = ft; z1 < nums1; z1++)
        {
          // Do an initial search to determine which table or index this is
          SnmpVarBind vb = (SnmpVarBind) pdu.getVariables().elementAt(varBind);
          int[] ids = (vb.getOid()).getValue();

          // The last sub-identifier of the OID is the instance used for single-part indexes.
          idIndexVar = ids[ids.length - 1];

          boolean indexFound = false;

          // rowIndex is not reset for each PDU row, so the search continues from the previous
          // match and rows are expected in index order. It returns to 0 only after running past
          // the last index.
          for(; rowIndex < nm; rowIndex++) // this is how multi-tables work, iterate through the indicies
          {
            if (getMultipleIndexes() != null) {
              int index1[] = (int[]) getMultipleIndexes().elementAt(rowIndex);

              int s = index1.length;
              indexFound = true;

              // A multi-part index matches only when every one of its parts equals the matching
              // trailing sub-identifier of the OID.
              for(int z = 0; z < s; z++)
              {
                if(ids[ids.length - s + z] != index1[z])
                {
                  indexFound = false;
                }
              }
              if (indexFound) {
                break;
              }
            } else if(idIndexVar == ((int[]) _parent.getMultipleIndeces().elementAt(rowIndex))[0])  /* Now determine which index OID we are using in this table */
            {
              indexFound = true;
              break;
            }
          }
          
          if(indexFound)
          {
            content = (Object[])_data.elementAt(rowIndex);

            for(int z2 = 0; z2 < _vars.length; z2++)
            {
              var1 = pdu.getVar(varBind);
              // NULL bindings (tag 5) are skipped. Both the binding position and the column
              // position move on, so that column keeps its previous values.
              if(var1.getType() == 5)
              {
                varBind++;
                continue;
              }

              // Index columns have no binding of their own, so the column position moves past them
              // without consuming a binding.
              while(z2 < _mibNodes.length && _mibNodes[z2].isIndex())
              {
                z2++;
              }

              if (z2 == _highIndex) {
                // The low word is expected in the binding right after the high word. A high word
                // of 1 and a low word of 5 give (1 << 32) | 5 = 4294967301.
                var2 = pdu.getVar(varBind+1); // get low word
                long v1lo = ((SnmpCounter)var2).getValue();
                long snmp64lo = 0;
                long htmp = 0;
                long ltmp = 0;
                
                htmp = (((SnmpCounter)var1).getValue() << 32) &  0xFFFFFFFF00000000L;
                ltmp = (v1lo & 0x00000000FFFFFFFFL);
                snmp64lo = htmp | ltmp;

                var1 = new SnmpCounter64(snmp64lo);
              }

              if (z2 == _lowIndex) {
                // The high word is the binding just before, so the low-word column gets the same
                // 64-bit value as the high-word column.
                var2 = pdu.getVar(varBind-1); // get hi word
                long v2hi = ((SnmpCounter)var2).getValue();
                long snmp64lo = 0;
                long htmp = 0;
                long ltmp = 0;
                
                htmp = (v2hi << 32) &  0xFFFFFFFF00000000L;
                ltmp = (((SnmpCounter)var1).getValue()) & 0x00000000FFFFFFFFL;
                snmp64lo = htmp | ltmp;

                var1 = new SnmpCounter64(snmp64lo);
              }

              switch(var1.getType())
              {
              case 65:
              case 70:
                delta = 0; 

                // The graph option is whatever follows '#' in the variable name, with a resource
                // default. When it equals the "GraphTable 55" entry, the delta stays 0 and only
                // the value is stored.
                String graphOption = _dmResources.getString("GraphTable 54");
                String variable = _vars[z2];
                int index = variable.indexOf('#');
                if (index != -1)
                  graphOption = variable.substring(index + 1, variable.length());

              if (var1.getType() == 65)
              {
                if ((!graphOption.equals(_dmResources.getString("GraphTable 55"))) && (_absolutes[rowIndex][z2] != null))
                {
                  long currentValue = ((SnmpUnsignedInt)var1).getValue();
                  var1 = new SnmpCounter64(currentValue);
                  if(_absolutes[rowIndex][z2] instanceof SnmpUnsignedInt)
                  {
                    _absolutes[rowIndex][z2] = new SnmpCounter64(((SnmpUnsignedInt)_absolutes[rowIndex][z2]).getValue());
                  }
                  
                  /* deal with 32 bit rollover */
                  if (((SnmpCounter64)_absolutes[rowIndex][z2]).getValue() > currentValue)
                  {
                    // On wraparound, a previous value of 4294967290 and a current value of 5 give
                    // 5 + 4294967296 - 4294967290 = 11.
                    delta = currentValue + 0x100000000L - ((SnmpCounter64)_absolutes[rowIndex][z2]).getValue();
                  }
                  else
                  {
                    delta = currentValue - ((SnmpCounter64)_absolutes[rowIndex][z2]).getValue();
                  }
                }
              }
              else
              {
                if (((graphOption == null) || (!graphOption.equals(_dmResources.getString("GraphTable 55")))) &&
                    (_absolutes[rowIndex][z2] != null))
                {
                  delta = ((SnmpCounter64) var1).getDelta((SnmpCounter64)_absolutes[rowIndex][z2]);
                }
              }

              // As in the single-table path, a delta outside the range ends the whole run early,
              // once the value has been stored as the new baseline.
              if ((delta > Double.MAX_VALUE) || (delta < 0))
              {
                StringBuffer buf = new StringBuffer(content[0].toString());
                buf.append("=");
                buf.append(delta);
                buf.append(_dmResources.getString("GraphTable 56"));
                getLogger().log(Level.FINE, buf.toString());
                _absolutes[rowIndex][z2] = var1;
                if(_isPolling)
                {
                  _statusTimer.start();
                }
                return;
              }

              // Calculate last second
              _lastValues[rowIndex][z2] = delta / interval;

              // Calculate cumulative
              _cumulatives[rowIndex][z2] += delta;

              // Calculate minimum
              if((_lastValues[rowIndex][z2] < _minimums[rowIndex][z2]) || ((_minimums[rowIndex][z2] == 0.0) && (_lastValues[rowIndex][z2] > 0.0)))
              {
                _minimums[rowIndex][z2] = _lastValues[rowIndex][z2];
              }

              // Calculate maximum
              if(_lastValues[rowIndex][z2] > _maximums[rowIndex][z2])
              {
                _maximums[rowIndex][z2] = _lastValues[rowIndex][z2];
              }
              
              _absolutes[rowIndex][z2] = var1;
              break;

              case 66:
              case 71:
                // These types are stored only, and no rate or total is kept for them.
                _absolutes[rowIndex][z2] = var1;
              break;

              default:
                _absolutes[rowIndex][z2] = var1;
                break;
              }
              
              varBind++;
            }

          }
          
          // Once the search has passed the last index, the next PDU row starts searching from the
          // first index again.
          if(rowIndex >= nm)
          {
            rowIndex = 0;
          }
        }
        setShowValuesAs(_showValue);
      }

    // The uptime becomes the baseline for the next interval only after every binding of this PDU
    // has been used.
    updateAll(upTime);
    _sysUpTime = upTime;
  }
  if (_isPolling) {
    // The poll timer is restarted only after the queue has been fully drained.
    _statusTimer.start();
  }
} 
}
